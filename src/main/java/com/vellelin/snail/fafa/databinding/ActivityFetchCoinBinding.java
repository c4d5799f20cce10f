/*
 * Binds the activity_fetch_coin layout: a FrameLayout, a ButtonBgUi and a back ImageView under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the three children by ID
 * and builds the binding only if all exist, otherwise throwing NullPointerException with the first
 * missing ID's name.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivityFetchCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same ID as the container in ActivityDyAccountMonitorBinding; this binding searches only under
   * its own root, so the field refers to the view in this layout.
   */
  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final ButtonBgUi fetchCoinAdBtn;

  @NonNull
  public final ImageView fetchCoinBack;

  /**
   * Private; bind calls it after each of the three lookups returned a view.
   */
  private ActivityFetchCoinBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedAdContainer, @NonNull ButtonBgUi fetchCoinAdBtn,
      @NonNull ImageView fetchCoinBack) {
    this.rootView = rootView;
    this.feedAdContainer = feedAdContainer;
    this.fetchCoinAdBtn = fetchCoinAdBtn;
    this.fetchCoinBack = fetchCoinBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the branch below, not by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_fetch_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchCoinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // The container is checked first, so when it and fetch_coin_ad_btn are both absent the
      // message names feed_ad_container.
      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.fetch_coin_ad_btn;
      ButtonBgUi fetchCoinAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (fetchCoinAdBtn == null) {
        break missingId;
      }

      id = R.id.fetch_coin_back;
      ImageView fetchCoinBack = ViewBindings.findChildViewById(rootView, id);
      if (fetchCoinBack == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout means a root of another class throws ClassCastException
      // after the lookups pass.
      return new ActivityFetchCoinBinding((LinearLayout) rootView, feedAdContainer, fetchCoinAdBtn,
          fetchCoinBack);
    }
    // At this point id is the ID that returned null, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
