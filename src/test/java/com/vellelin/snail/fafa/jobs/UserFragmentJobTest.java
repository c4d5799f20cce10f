/*
 * Checks the profile tab. The @Before opens the home screen, taps the third tab and waits until
 * the nickname fetched from the backend is shown. One test reads the uid, coins and VIP label, and
 * checks the login failure without WeChat and the screens opened by the VIP row, the coin row and
 * the six menu rows. Another installs WeChat and sends a cancel reply, then a successful auth
 * reply, through WXEntryActivity. The last points the app at a local socket that holds the login
 * request, destroys the home screen before answering, and checks that no thread crashed.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.fafa.BackendRule;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.Ui;
import com.vellelin.snail.fafa.activity.*;
import com.vellelin.snail.fafa.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 个人中心标签页: 资料与金币，微信登录 (没装微信 → 失败提示；微信回调 → /api/passport/wx/login；请求未回时离开不崩溃)，会员、金币与 6 个菜单
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentJobTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Kept so a test can drive the lifecycle down to destroy while a request is still open.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity activity;

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Before
    public void openMineTab() {
        LocalSpUtil.setPrivacyRead(true);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        CommonTabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick(); // 点"个人中心"
        // Later reads and clicks need the profile filled in from the backend first.
        Ui.waitUntil(() -> text(R.id.mine_profile_nick).startsWith("发发用户"));
    }

    @Test
    public void profileCoinsAndMenus() {
        assertEquals("uid:" + LocalSpUtil.getUId(), text(R.id.mine_profile_uid));
        // The coin row shows the count followed by the unit 个.
        assertEquals("100 个", text(R.id.item_coin_num));
        assertEquals("立即开通", text(R.id.mine_item_buy_vip));
        activity.findViewById(R.id.mine_profile_login).performClick();
        // Without WeChat installed, the login tap fails at once.
        Ui.waitToast("登录失败:还未安装微信");

        activity.findViewById(R.id.mine_item_buy_vip).performClick();
        assertEquals(FetchVipActivity.class.getName(), opened());
        activity.findViewById(R.id.fetch_coin_layout).performClick();
        assertEquals(FetchCoinActivity.class.getName(), opened());
        RecyclerView menu = activity.findViewById(R.id.mine_item_list);
        // The six menu screens, in the order of the menu's adapter positions.
        Class<?>[] screens = {ContactUsActivity.class, VersionInfoActivity.class, PrivacyPolicyActivity.class,
                FunctionInfoActivity.class, BadReportActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertEquals(screens[i].getName(), opened());
        }
    }

    @Test
    public void weChatReplyLogsIn() {
        WeChatApp.install();
        // 用户在微信里取消
        activity.findViewById(R.id.mine_profile_login).performClick();
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A cancel reply gives the cancel toast and no login.
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.reply(cancel)).create();
        Ui.waitToast("登录失败:用户取消");

        activity.findViewById(R.id.mine_profile_login).performClick();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-1";
        Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.reply(resp)).create();
        // The login button's text changes to 已登录 once the backend's login reply is stored.
        Ui.waitUntil(() -> "已登录".equals(text(R.id.mine_profile_login)));
        assertEquals(true, LocalSpUtil.getOpenId().startsWith("wx_"));
    }

    @Test
    public void leavingBeforeTheLoginReplyDoesNotCrash() throws Exception {
        WeChatApp.install();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous handler is saved for the finally block; until then, exceptions on any
        // thread are collected instead of ending the run.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Port 0 picks a free port; the socket only listens on loopback, with a backlog of one
        // connection.
        try (ServerSocket slowServer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The app's login request goes to this socket, which answers only when the test allows
            // it.
            System.setProperty(BackendRule.SERVER_PROPERTY, "http://127.0.0.1:" + slowServer.getLocalPort());
            activity.findViewById(R.id.mine_profile_login).performClick();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "wx-code-1";
            Robolectric.buildActivity(WXEntryActivity.class, WeChatApp.reply(resp)).create();
            // 登录请求还没回来，用户离开了首页
            controller.pause().stop().destroy();
            // accept() blocks until the app's request has connected; the reply is a minimal 200
            // whose Content-Length of 2 matches the two body bytes.
            try (Socket call = slowServer.accept()) {
                call.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\n{}"
                        .getBytes(StandardCharsets.UTF_8));
            }
            // Gives the reply's callback time to run against the destroyed screen.
            Thread.sleep(1000);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        // An empty list means no uncaught exception reached any thread during that time.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
