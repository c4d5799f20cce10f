/*
 * Binds the words check screen layout. inflate creates the view tree, and bind looks up the feed
 * ad FrameLayout, back image, check button, input field and result TextView by id, storing them
 * with the LinearLayout root. Lookups run in that order, and the first one that yields null ends
 * bind with a NullPointerException carrying that id's resource name.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

public final class ActivityWordsCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final ImageView wordsCheckBack;

  @NonNull
  public final ButtonBgUi wordsCheckBtn;

  @NonNull
  public final EditText wordsCheckInput;

  @NonNull
  public final TextView wordsCheckResult;

  private ActivityWordsCheckBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedAdContainer, @NonNull ImageView wordsCheckBack,
      @NonNull ButtonBgUi wordsCheckBtn, @NonNull EditText wordsCheckInput,
      @NonNull TextView wordsCheckResult) {
    this.rootView = rootView;
    this.feedAdContainer = feedAdContainer;
    this.wordsCheckBack = wordsCheckBack;
    this.wordsCheckBtn = wordsCheckBtn;
    this.wordsCheckInput = wordsCheckInput;
    this.wordsCheckResult = wordsCheckResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root itself. Doing that
    // with addView afterwards keeps root as the layout's own top view for bind, and means a true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_words_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsCheckBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Five checks guard the constructor. For example, if only words_check_result is missing, four
    // lookups succeed, id is left at words_check_result, and the message ends with
    // id/words_check_result.
    missingId: {
      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.words_check_back;
      ImageView wordsCheckBack = ViewBindings.findChildViewById(rootView, id);
      if (wordsCheckBack == null) {
        break missingId;
      }

      id = R.id.words_check_btn;
      ButtonBgUi wordsCheckBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordsCheckBtn == null) {
        break missingId;
      }

      id = R.id.words_check_input;
      EditText wordsCheckInput = ViewBindings.findChildViewById(rootView, id);
      if (wordsCheckInput == null) {
        break missingId;
      }

      id = R.id.words_check_result;
      TextView wordsCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (wordsCheckResult == null) {
        break missingId;
      }

      return new ActivityWordsCheckBinding((LinearLayout) rootView, feedAdContainer, wordsCheckBack,
          wordsCheckBtn, wordsCheckInput, wordsCheckResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
