package com.vellelin.snail.fafa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;


import com.google.gson.reflect.TypeToken;
import com.vellelin.snail.adp.utils.AssetsUtil;
import com.vellelin.snail.adp.utils.GsonUtils;
import com.vellelin.snail.fafa.model.UserAuthModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The aapt2 build: the app's own code reads the packaged resources and assets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // TEMPORARY: until FaFaApplication compiles
public class BuildResourcesTest {

    @Test
    public void assetsAndStringsComeFromTheAapt2Build() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("发发工具", context.getString(R.string.app_name));
        List<UserAuthModel> list = GsonUtils.GsonToBean(AssetsUtil.getFromAssets(context, "auth_mgr.json"),
                new TypeToken<List<UserAuthModel>>() { });
        assertTrue(list.size() >= 4);
        assertEquals("网络", list.get(0).getAuthName());
    }
}
