/*
 * Binds the voice actor list screen layout to typed fields. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind finds the tab strip and the view pager by id and
 * wraps them with the LinearLayout root. Lookups run in a fixed order and stop at the first id
 * that yields no view; that id's resource name goes into a NullPointerException, so a returned
 * binding always holds both views.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.vellelin.snail.fafa.R;

public final class ActivityVoiceActorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout voiceOverTopTab;

  @NonNull
  public final ViewPager voiceOverViewPager;

  private ActivityVoiceActorListBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout voiceOverTopTab, @NonNull ViewPager voiceOverViewPager) {
    this.rootView = rootView;
    this.voiceOverTopTab = voiceOverTopTab;
    this.voiceOverViewPager = voiceOverViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceActorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceActorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build the root's layout params from it, while
    // attaching is left to addView below. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_actor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceActorListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.voice_over_top_tab;
      SlidingTabLayout voiceOverTopTab = ViewBindings.findChildViewById(rootView, id);
      if (voiceOverTopTab == null) {
        break missingId;
      }

      id = R.id.voice_over_view_pager;
      ViewPager voiceOverViewPager = ViewBindings.findChildViewById(rootView, id);
      if (voiceOverViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVoiceActorListBinding((LinearLayout) rootView, voiceOverTopTab,
          voiceOverViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
