/*
 * Needs no backend: opens the contact screen, checks that both contact images have drawables, and
 * checks that the back button finishes the activity.
 */
package com.vellelin.snail.fafa.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.activity.ContactUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 联系我们: 抖音、微信两张联系方式图片，返回
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsJobTest {

    @Test
    public void showsBothContactImagesAndGoesBack() {
        ContactUsActivity activity = Robolectric.setupActivity(ContactUsActivity.class);
        assertNotNull(((ImageView) activity.findViewById(R.id.contact_us_dy)).getDrawable());
        assertNotNull(((ImageView) activity.findViewById(R.id.contact_us_wx)).getDrawable());
        // Only finish() is observable here; the controller does not move the activity on to
        // destroy by itself.
        activity.findViewById(R.id.contact_us_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
