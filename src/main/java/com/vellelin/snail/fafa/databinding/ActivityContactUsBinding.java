/*
 * Wraps the activity_contact_us layout: a LinearLayout root holding three ImageViews, one for
 * going back plus contact_us_dy and contact_us_wx. inflate builds the view tree and hands it to
 * bind, which resolves the three IDs in order and throws NullPointerException naming the first
 * that is absent.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contactUsBack;

  @NonNull
  public final ImageView contactUsDy;

  @NonNull
  public final ImageView contactUsWx;

  /**
   * Private; bind calls it once all three lookups have returned views.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contactUsBack, @NonNull ImageView contactUsDy,
      @NonNull ImageView contactUsWx) {
    this.rootView = rootView;
    this.contactUsBack = contactUsBack;
    this.contactUsDy = contactUsDy;
    this.contactUsWx = contactUsWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // With contact_us_back and contact_us_dy present but contact_us_wx absent, the third check
      // breaks out, id equals R.id.contact_us_wx, and that resource name ends the exception
      // message.
      id = R.id.contact_us_back;
      ImageView contactUsBack = ViewBindings.findChildViewById(rootView, id);
      if (contactUsBack == null) {
        break missingId;
      }

      id = R.id.contact_us_dy;
      ImageView contactUsDy = ViewBindings.findChildViewById(rootView, id);
      if (contactUsDy == null) {
        break missingId;
      }

      id = R.id.contact_us_wx;
      ImageView contactUsWx = ViewBindings.findChildViewById(rootView, id);
      if (contactUsWx == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other class fails with
      // ClassCastException after the lookups succeed.
      return new ActivityContactUsBinding((LinearLayout) rootView, contactUsBack, contactUsDy,
          contactUsWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
