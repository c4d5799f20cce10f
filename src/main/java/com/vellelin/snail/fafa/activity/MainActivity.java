/*
 * Hosts the app's three tab pages in a pager paired with a tab bar, and listeners keep the two in
 * step. At startup it fills in a device id and OAID only after the privacy notice has been read.
 * It then asks the server for version info and offers an update popup when the server's version
 * code is higher than the installed one and getSkipVersion does not report that version. Back
 * presses are intercepted, so the app exits only on a second press within two seconds.
 */
package com.vellelin.snail.fafa.activity;

import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.adp.utils.CommonRequest;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.ActivityUtil;
import com.vellelin.snail.adp.utils.AppUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.adp.module.widget.viewpager.NoScrollViewPager;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.constants.TabEnum;
import com.vellelin.snail.fafa.fragments.DataFragment;
import com.vellelin.snail.fafa.fragments.ToolsFragment;
import com.vellelin.snail.fafa.fragments.UserFragment;
import com.vellelin.snail.fafa.model.TabEntity;
import com.vellelin.snail.fafa.model.VersionInfo;
import com.vellelin.snail.fafa.widget.VersionPopView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

public class MainActivity extends BaseActivity {

    /**
     * Time of the last back-key release, in milliseconds. It is zero until the first release, so
     * the very first back press always counts as a first press.
     */
    private long curTime;

    /**
     * Pages and tab entries are matched by index: the adapter reads page i from mFragments and its
     * title from mTabEntities. The tab list must therefore hold at least as many entries as there
     * are fragments, in the same order.
     */
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    private CommonTabLayout mTabLayout;
    private NoScrollViewPager mViewPager;


    @Override
    public int initLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        //tablayout change page
        initTab();
    }


    /**
     * Fragments go into the list before setAdapter because the adapter reports mFragments.size()
     * as its page count.
     */
    private void initTab() {
        //add fragments before init tab layout
        mFragments.add(ToolsFragment.newInstance());
        mFragments.add(DataFragment.newInstance());
        mFragments.add(UserFragment.newInstance());

        mTabLayout = findViewById(R.id.main_tab_layout);
        mViewPager = findViewById(R.id.main_view_pager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // One tab entry is built per TabEnum constant in declaration order, so the enum order has
        // to match the fragment order above.
        for (TabEnum te : TabEnum.values()) {
            mTabEntities.add(new TabEntity(te.getTitle(), te.getSelected(), te.getNormal()));
        }
        mTabLayout.setTabData(mTabEntities);

        // The two listeners give a two-way sync: tapping a tab moves the pager, and a page change
        // highlights the matching tab. Reselecting a tab does nothing.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //只有了解隐私条款才初始化设备号
        if (LocalSpUtil.getPrivacyRead()) {
            updateDeviceInfo();
        }
        //请求版本信息
        getVersionInfo();
    }


    /**
     * 更新设备基本信息
     */
    private void updateDeviceInfo() {
        // Only missing values are filled in. A stored device id is kept, and a new one is computed
        // and saved only when the stored one is empty. The OAID is looked up through checkOaId
        // only when none is stored.
        String deviceId = LocalSpUtil.getDeviceId();
        String oaid = LocalSpUtil.getOaid();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AppUtil.getDeviceId(this);
            LocalSpUtil.setDeviceId(deviceId);
        }
        if (TextUtils.isEmpty(oaid)) {
            checkOaId();
        }
    }


    //获取版本信息，有新版本时弹窗提示
    private void getVersionInfo() {
        // The error path of this request is ignored, so a failed check shows nothing and startup
        // carries on normally.
        Map<String, Object> map = CommonRequest.getBasicParams(this);
        HttpUtil.post("https://app.sample-host.example/api/common/version/info", map, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String responseJson) {
                MainActivity.this.runOnUiThread(() -> {
                    VersionInfo versionInfo = ResParserUtil.parseObjRes(responseJson, VersionInfo.class);
                    if (versionInfo == null) {
                        return;
                    }
                    showNewVersionDialog(versionInfo);
                });
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }


    /**
     * Compares the server's version code with the installed one. For example, installed "41"
     * against server 42 shows the popup. Server 42 against installed 42, an empty or non-numeric
     * installed code, or a version for which getSkipVersion returns true shows nothing.
     */
    private void showNewVersionDialog(VersionInfo versionInfo) {
        Integer latestVersionCode = versionInfo.getVersionCode();
        String currentVersionCode = AppUtil.getAppVersionCode(this);
        if (TextUtils.isEmpty(currentVersionCode)) {
            return;
        }
        //先判断是不是整数
        if (!isInteger(currentVersionCode)) return;
        if (LocalSpUtil.getSkipVersion(latestVersionCode)) {
            return;
        }
        int currentVersion = Integer.parseInt(currentVersionCode);
        if (currentVersion < latestVersionCode) {
            VersionPopView versionPopView = new VersionPopView(this, versionInfo);
            // The popup cannot be dismissed by tapping outside but can be by the back key. It is
            // destroyed on dismiss, so each check builds a new instance.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .asCustom(versionPopView)
                    .show();
        }
    }


    /**
     * 判断是否是整数
     */
    public static boolean isInteger(String str) {
        // Accepts an optional leading plus or minus sign followed only by digits: "123" and "-7"
        // match, while "1.2" and "12a" do not.
        return Pattern.compile("^[-\\+]?[\\d]*$").matcher(str).matches();
    }

    /**
     * On the first back press curTime is zero or more than 2000 ms old, so only the press-again
     * toast shows. Its release stores curTime, and a second press within 2000 ms finishes every
     * activity. Returning true keeps the default back handling from closing this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long time = System.currentTimeMillis() - curTime;
            if (time > 2000) {
                showToast("再按一次退出程序！");
            } else {
                ActivityUtil.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The time is stored on release, and the next key-down compares against it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            curTime = System.currentTimeMillis();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Serves pages directly from the pre-built mFragments list rather than creating them on
     * demand, with titles taken from the matching tab entries.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabEntities.get(position).getTabTitle();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
