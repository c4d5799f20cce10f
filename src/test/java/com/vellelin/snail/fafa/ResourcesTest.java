package com.vellelin.snail.fafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The resources aapt2 packages: R keeps the first commit's numbers, and every layout inflates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    /**
     * Only these R types are checked by name. A type left out of this list is never checked.
     */
    private static final Class<?>[] TYPES = {R.anim.class, R.color.class, R.dimen.class, R.drawable.class,
            R.id.class, R.layout.class, R.mipmap.class, R.string.class, R.style.class, R.xml.class};

    @Test
    public void everyFieldNamesItsOwnResource() throws Exception {
        // a few numbers of the original R.java, first and last of their types
        assertEquals(0x7f01000c, R.anim.activity_anim_in);
        assertEquals(0x7f08007d, R.id.bad_report_back);
        assertEquals(0x7f0b018a, R.layout.view_voice_make_popup);
        assertEquals(0x7f140004, R.xml.pangle_file_paths);

        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Every mismatch is collected, so one run lists all drifted fields instead of stopping at
        // the first.
        List<String> drift = new ArrayList<>();
        for (Class<?> type : TYPES) {
            for (Field f : type.getFields()) {
                // R field names cannot contain '.', so an entry named a.b is held by the field
                // a_b.
                String entry = res.getResourceEntryName(f.getInt(null)).replace('.', '_');
                if (!f.getName().equals(entry)) {
                    drift.add(type.getSimpleName() + "." + f.getName() + " -> " + entry);
                }
            }
        }
        assertTrue(drift.toString(), drift.isEmpty());
    }

    @Test
    public void everyLayoutInflates() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set first because layouts that use theme attributes fail to inflate without
        // one.
        context.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failed = new ArrayList<>();
        for (Field f : R.layout.class.getFields()) {
            // This path is relative to the working directory, so the test must run from the module
            // directory.
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                continue; // 库的布局 (appcompat 的要它自己的主题)
            }
            try {
                // The FrameLayout parent lets root layout params resolve, and false keeps the view
                // unattached.
                inflater.inflate(f.getInt(null), new FrameLayout(context), false);
            } catch (RuntimeException e) {
                // Only the innermost cause is reported, one line per layout.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.add(f.getName() + ": " + cause);
            }
        }
        assertTrue(failed.size() + " failed: " + failed, failed.isEmpty());
    }
}
