/*
 * Builds a tabbed pager of voice categories. For each VoiceTabEnum constant, initView creates a
 * VoiceType and a VoiceFragment and appends them to two parallel lists, then links a
 * SlidingTabLayout to a ViewPager. The inner adapter reads those same lists: mFragments supplies
 * the pages and types supplies the tab titles. Because both lists are filled in the same loop
 * order, index i in one always matches index i in the other. The tab select and reselect callbacks
 * are registered but do nothing.
 */
package com.vellelin.snail.fafa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vellelin.snail.adp.base.BaseFragment;
import com.vellelin.snail.fafa.R;
import com.vellelin.snail.fafa.constants.VoiceTabEnum;
import com.vellelin.snail.fafa.model.VoiceType;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseFragment implements OnTabSelectListener {
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Parallel to mFragments, so getPageTitle can look up the title by the same position.
     */
    private List<VoiceType> types = new ArrayList<>();

    private MyPagerAdapter mAdapter;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);

    }

    @Override
    public void initImmersionBar() {

    }


    @Override
    protected void initView(View view) {
        // Entries follow the enum's declaration order, so tab 0 is the first constant declared.
        for (VoiceTabEnum e : VoiceTabEnum.values()) {
            types.add(new VoiceType(e.getType(), e.getTitle()));
        }
        for (VoiceType t : types) {
            VoiceFragment fragment = VoiceFragment.getInstance(t);
            mFragments.add(fragment);
        }
        SlidingTabLayout tabLayout = view.findViewById(R.id.voice_type_tab);
        ViewPager viewPager = view.findViewById(R.id.voice_type_vp);
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        viewPager.setAdapter(mAdapter = new MainFragment.MyPagerAdapter(getChildFragmentManager()));
        // The tab layout builds its tabs from the pager's adapter, so the adapter has to be set
        // before this call.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setOnTabSelectListener(this);
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns the prebuilt fragment instances from the outer lists instead of creating pages on
     * demand.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The position is always below getCount, and types has the same length as mFragments,
            // so this lookup stays in range.
            return types.get(position).getName();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


}
