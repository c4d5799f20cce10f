/*
 * Binds the activity_bad_report layout to typed fields: a back ImageView, two EditTexts and a
 * ButtonBgUi under a LinearLayout root. Both inflate overloads funnel into bind, which finds the
 * four children by ID and builds the binding only when all are present; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivityBadReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badReportBack;

  @NonNull
  public final EditText badReportContact;

  @NonNull
  public final EditText badReportContent;

  @NonNull
  public final ButtonBgUi badReportSubmit;

  /**
   * Reached only through bind, so each view passed here has already been found under rootView.
   */
  private ActivityBadReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView badReportBack,
      @NonNull EditText badReportContact, @NonNull EditText badReportContent,
      @NonNull ButtonBgUi badReportSubmit) {
    this.rootView = rootView;
    this.badReportBack = badReportBack;
    this.badReportContact = badReportContact;
    this.badReportContent = badReportContent;
    this.badReportSubmit = badReportSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below rather than the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bad_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // Lookups run as back, contact, content, submit, so if both EditTexts are missing, the error
      // names bad_report_contact and the content field is not checked at all.
      id = R.id.bad_report_back;
      ImageView badReportBack = ViewBindings.findChildViewById(rootView, id);
      if (badReportBack == null) {
        break missingId;
      }

      id = R.id.bad_report_contact;
      EditText badReportContact = ViewBindings.findChildViewById(rootView, id);
      if (badReportContact == null) {
        break missingId;
      }

      id = R.id.bad_report_content;
      EditText badReportContent = ViewBindings.findChildViewById(rootView, id);
      if (badReportContent == null) {
        break missingId;
      }

      id = R.id.bad_report_submit;
      // findChildViewById is generic, so the result is cast to ButtonBgUi on assignment; a view of
      // another class under this ID throws ClassCastException instead of reaching the missing-view
      // message.
      ButtonBgUi badReportSubmit = ViewBindings.findChildViewById(rootView, id);
      if (badReportSubmit == null) {
        break missingId;
      }

      return new ActivityBadReportBinding((LinearLayout) rootView, badReportBack, badReportContact,
          badReportContent, badReportSubmit);
    }
    // Runs only after a break, when id is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
