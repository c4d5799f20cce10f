/*
 * Builds one VoiceActorFragment per VoiceTabEnum constant and shows them in a swipeable pager
 * linked to a sliding tab strip. Each constant first becomes a VoiceType. That VoiceType is handed
 * to its fragment and its name titles the tab, so types and mFragments stay aligned by index.
 */
package com.vellelin.snail.fafa.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellelin.snail.adp.base.BaseActivity;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.constants.VoiceTabEnum;
import com.vellelin.snail.fafa.fragments.VoiceActorFragment;
import com.vellelin.snail.fafa.model.VoiceType;

import java.util.ArrayList;
import java.util.List;

public class VoiceActorListActivity extends BaseActivity {

    /**
     * Filled before the fragments and read by getPageTitle; entry i must describe page i in
     * mFragments.
     */
    private List<VoiceType> types = new ArrayList<>();

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_voice_actor_list;
    }

    @Override
    protected void initView() {

        //初始化，配置Fragment
        for (VoiceTabEnum vte : VoiceTabEnum.values()) {
            types.add(new VoiceType(vte.getType(), vte.getTitle()));
        }

        for (VoiceType voiceType : types) {
            mFragments.add(VoiceActorFragment.getInstance(voiceType));
        }

        SlidingTabLayout voiceOverTab = findViewById(R.id.voice_over_top_tab);
        ViewPager viewPager = findViewById(R.id.voice_over_view_pager);

        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);

        Log.d("FAFA_APP", "fragment size:" + mFragments.size());
        // The adapter is set before linking, so the tab strip can read the page count and titles
        // when it is attached.
        voiceOverTab.setViewPager(viewPager);
        viewPager.setCurrentItem(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment references once the screen is destroyed; nothing here reads the list
        // after that.
        mFragments.clear();
    }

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
            return types.get(position).getName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
