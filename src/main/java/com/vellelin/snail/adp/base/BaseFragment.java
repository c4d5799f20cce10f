/*
 * Base fragment where onCreateView inflates the layout given by getLayoutId and onViewCreated then
 * hands the new root view to initView. Subclasses only supply a layout id and set up their views.
 */
package com.vellelin.snail.adp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vellelin.snail.adp.utils.ToastUtil;

/**
 * Fragment 基类：getLayoutId() 给出布局，创建视图后执行 initView(rootView)
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 布局 id
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面
     */
    protected abstract void initView(View rootView);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void showToast(String msg) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        ToastUtil.show(requireActivity(), msg);
    }
}
