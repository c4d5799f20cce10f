/*
 * Launches the app from its launcher intent and keeps a hand-built activity stack in step with
 * what the app starts and finishes, like the system would. start() drives the loop: every step
 * sleeps in real time so backend replies from other threads can arrive, advances the main looper
 * by the same span, builds each newly started activity through startActivity, then prunes finished
 * ones through dropFinished. The stack list is the only shared state, and its last entry is always
 * the activity treated as foreground. Once the loop ends, the top screen's text, any showing
 * dialog and the last toast are printed, and screenshot renders them.
 */
package com.vellelin.snail.fafa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 启动应用 (不是测试): 起后台替身 (BackendRule)，像桌面点图标一样用 LAUNCHER intent 启动入口 Activity，
 * 让主线程时钟按真实时间走 startapp.seconds 秒 (默认 6)，其间把应用启动的 Activity 依次建立、结束的销毁，
 * 最后打印当前界面上可见的文字并把界面画成 PNG (构建目录下 start-screen.png)。
 * 运行: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /**
     * Step size for both the real sleep and the looper clock; with the default 6 seconds the loop
     * runs 6000 / 50 = 120 steps.
     */
    private static final long STEP_MS = 50;

    /**
     * Starts the backend before start() and stops it afterwards, so every request the app makes
     * during the loop reaches it.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Ordered bottom to top; the last entry is the resumed activity, and finished entries are
     * destroyed and removed by dropFinished.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as MAIN/LAUNCHER, the same intent a
        // home-screen icon would send.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("backend: " + backend.baseUrl() + "  launch: " + launch.getComponent().getClassName());
        startActivity(launch);

        // Long.getLong reads a system property and falls back to 6 when it is unset or not a
        // number.
        long seconds = Long.getLong("startapp.seconds", 6);
        for (long t = 0; t < seconds * 1000; t += STEP_MS) {
            // The real sleep gives network threads time to post results back, while idleFor moves
            // simulated time forward so delayed main-thread messages, such as timers, come due.
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            Intent next;
            // Drains every intent started during this step in start order; activities started
            // during another activity's setup are queued too, so the while loop also picks them
            // up.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                startActivity(next);
            }
            // Runs after the starts, so an activity that starts another and finishes itself in the
            // same step is already covered by the new top when it is destroyed, and nothing below
            // gets resumed.
            dropFinished();
        }
        // The stack is empty only when every activity has finished.
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        Activity top = stack.get(stack.size() - 1).get();
        System.out.println("screen: " + top.getClass().getSimpleName());
        print(top.getWindow().getDecorView(), "  ");
        // The shadow list also holds dismissed dialogs, so only those still showing are printed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                System.out.println("dialog:");
                print(d.getWindow().getDecorView(), "  ");
            }
        }
        // Null when no toast was shown during the whole run.
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        }
        screenshot(top);
    }

    /** 系统的一步: 新 Activity 建立到 resumed，原来的 paused/stopped */
    private void startActivity(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the intent names a class that is not an
        // Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // Pausing the old top before the new one is created and stopping it afterwards follows
            // the platform order: old onPause, new create, start and resume, then old onStop.
            stack.get(stack.size() - 1).pause();
        }
        // setup() takes the new activity through create, start, post-create and resume, and makes
        // it visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        if (stack.size() > 0) {
            stack.get(stack.size() - 1).stop();
        }
        stack.add(c);
    }

    /** finish() 了的 Activity 销毁掉；露出来的那个回到前台 */
    private void dropFinished() {
        // Set only when the foreground entry is removed, so the entry it exposes is brought back
        // just once, after the loop.
        boolean topGone = false;
        // Walks from the top down so that remove(i) never shifts an index still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing()) {
                // Compares against the current size, so once the top is removed the entry under it
                // becomes last and counts as top too; for [A, B, C] with B and C finishing, both
                // get paused and stopped before destroy, and A is then restarted.
                topGone |= i == stack.size() - 1;
                // Only the top entry is resumed; lower entries were already stopped in
                // startActivity, so they only need destroy.
                if (i == stack.size() - 1) {
                    c.pause().stop();
                }
                c.destroy();
                stack.remove(i);
            }
        }
        if (topGone && !stack.isEmpty()) {
            // restart().resume() runs onRestart, onStart and onResume on the exposed activity; it
            // is skipped when nothing is left.
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    /**
     * Depth-first: a view that is not VISIBLE hides its whole subtree, whitespace-only text is
     * skipped, and newlines are escaped so each view stays on one printed line; the indent passes
     * down unchanged.
     */
    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + v.getClass().getSimpleName() + ": " + text.toString().replace("\n", "\\n"));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), indent);
            }
        }
    }

    /** 画出 Activity 的窗口和其上显示的对话框 */
    private static void screenshot(Activity top) throws Exception {
        View decor = top.getWindow().getDecorView();
        // Display size comes from the configured qualifiers: 360 by 720 dp at xhdpi (2x) gives 720
        // by 1440 pixels.
        int w = top.getResources().getDisplayMetrics().widthPixels;
        int h = top.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White underlay so that transparent parts of the window do not come out transparent in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View dv = d.getWindow().getDecorView();
                // Each showing dialog dims everything drawn so far with translucent black, so two
                // showing dialogs stack two dim layers.
                canvas.drawColor(0x66000000);
                canvas.save();
                // Centres the dialog: for example, a dialog 600 px wide on a 720 px canvas is
                // shifted right by (720 - 600) / 2 = 60 px.
                canvas.translate((w - dv.getWidth()) / 2f, (h - dv.getHeight()) / 2f);
                dv.draw(canvas);
                canvas.restore();
            }
        }
        // Written beside the resource APK, so it lands in the build output and not in the working
        // directory.
        File out = new File(buildDir(), "start-screen.png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** 构建目录: 资源包 app-res.apk 所在的目录 (test_config.properties) */
    private static File buildDir() throws Exception {
        Properties p = new Properties();
        // Reads the test config properties from the classpath; only the directory of the
        // android_resource_apk path is used.
        try (InputStream in = StartApp.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            p.load(in);
        }
        return new File(p.getProperty("android_resource_apk")).getParentFile();
    }
}
