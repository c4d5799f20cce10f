/*
 * Robolectric tests for the preference store. Each setter's value must come back from its getter,
 * and string inputs are converted where the getter is numeric. The common request parameters must
 * include the device id only once privacy has been read.
 */
package com.vellelin.snail.adp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * Values are read back under the names they were set; CommonRequest sends what was saved.
 */
@RunWith(RobolectricTestRunner.class)
// FaFaApplication inits the WeChat SDK once privacy is read: its classes need Robolectric's rewrite to verify
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class LocalSpUtilTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Each test reinitialises the store on the same preference file, so a value from an
        // earlier test may still be present.
        LocalSpUtil.init(context, "adp_test");
    }

    @Test
    public void basicParamsCarrySavedDeviceAndUser() {
        LocalSpUtil.setPrivacyRead(false);
        LocalSpUtil.setDeviceId("dev-1");
        LocalSpUtil.setUserId("42");
        Map<String, Object> params = CommonRequest.getBasicParams(context);
        // With privacy unread, deviceId is left out of the params while userId is still sent.
        assertFalse(params.containsKey("deviceId"));
        assertEquals("42", params.get("userId"));

        LocalSpUtil.setPrivacyRead(true);
        params = CommonRequest.getBasicParams(context);
        // After privacy is read, the saved device id is sent and can still be read from the store.
        assertEquals("dev-1", params.get("deviceId"));
        assertEquals("dev-1", LocalSpUtil.getDeviceId());
    }

    @Test
    public void valuesReadBackUnderTheirNames() {
        LocalSpUtil.setUId("u1");
        LocalSpUtil.setOpenId("o1");
        LocalSpUtil.setDyOpenId("d1");
        LocalSpUtil.setNickName("nick");
        LocalSpUtil.setGoldCoin("120");
        LocalSpUtil.setLogId(9);
        LocalSpUtil.setVoicePrice("3");
        assertEquals("u1", LocalSpUtil.getUId());
        assertEquals("o1", LocalSpUtil.getOpenId());
        assertEquals("d1", LocalSpUtil.getDyOpenId());
        assertEquals("nick", LocalSpUtil.getNickName());
        assertEquals("120", LocalSpUtil.getGoldCoin());
        assertEquals(9, LocalSpUtil.getLogId());
        // Voice price is saved as a string and read back as an int, so "3" gives 3. Below, an
        // empty string gives 0.
        assertEquals(3, LocalSpUtil.getVoicePrice());
        LocalSpUtil.setVoicePrice("");
        assertEquals(0, LocalSpUtil.getVoicePrice());
    }

    @Test
    public void vipAndSkippedVersion() {
        LocalSpUtil.setIsVip(1);
        assertTrue(LocalSpUtil.getIsVip());
        // 1 reads as VIP and -1 reads as not VIP.
        LocalSpUtil.setIsVip(-1);
        assertFalse(LocalSpUtil.getIsVip());

        LocalSpUtil.setSkipVersion(5);
        // getSkipVersion tells whether the given version equals the one skipped: 5 matches and 6
        // does not.
        assertTrue(LocalSpUtil.getSkipVersion(5));
        assertFalse(LocalSpUtil.getSkipVersion(6));
    }
}
