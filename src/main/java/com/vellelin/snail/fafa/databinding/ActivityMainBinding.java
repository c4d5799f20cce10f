/*
 * Binds the activity_main layout, whose root is a RelativeLayout holding a LinearLayout container,
 * a CommonTabLayout and a NoScrollViewPager. The inflate overloads create the tree, and bind
 * resolves the container, tab layout and pager in that order before constructing the binding. A
 * lookup that returns null stops the sequence, and the method throws with that id's resource name.
 * The three public fields and the root are final.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.vellelin.snail.adp.module.widget.viewpager.NoScrollViewPager;
import com.vellelin.snail.fafa.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mainTabContainer;

  @NonNull
  public final CommonTabLayout mainTabLayout;

  @NonNull
  public final NoScrollViewPager mainViewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mainTabContainer, @NonNull CommonTabLayout mainTabLayout,
      @NonNull NoScrollViewPager mainViewPager) {
    this.rootView = rootView;
    this.mainTabContainer = mainTabContainer;
    this.mainTabLayout = mainTabLayout;
    this.mainViewPager = mainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached, with no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be generated, and false keeps the return value as
    // the inflated root. Attaching happens in the next step when requested, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // If the container and tab layout resolve but the pager does not, id still holds
    // main_view_pager when control breaks here, so that is the name in the message.
    missingId: {
      id = R.id.main_tab_container;
      LinearLayout mainTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTabContainer == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      CommonTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.main_view_pager;
      NoScrollViewPager mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      // If the layout's root is not a RelativeLayout, this cast throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, mainTabContainer, mainTabLayout,
          mainViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
