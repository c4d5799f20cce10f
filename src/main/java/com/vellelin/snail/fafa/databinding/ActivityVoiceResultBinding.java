/*
 * Binds the voice result screen layout to typed fields. inflate creates the view tree, and bind
 * walks seven ids in order, from the feed ad FrameLayout through the play image to the two
 * ButtonBgUi buttons, collecting each child view. A complete set yields a binding whose root is
 * the LinearLayout. A missing view ends the walk at once, and bind throws with that id's resource
 * name.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityVoiceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final ImageView voiceResultBack;

  @NonNull
  public final TextView voiceResultDuration;

  @NonNull
  public final ImageView voiceResultDurationIcon;

  @NonNull
  public final ImageView voiceResultPlay;

  @NonNull
  public final ButtonBgUi voiceResultSave;

  @NonNull
  public final ButtonBgUi voiceResultUrl;

  private ActivityVoiceResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout feedAdContainer, @NonNull ImageView voiceResultBack,
      @NonNull TextView voiceResultDuration, @NonNull ImageView voiceResultDurationIcon,
      @NonNull ImageView voiceResultPlay, @NonNull ButtonBgUi voiceResultSave,
      @NonNull ButtonBgUi voiceResultUrl) {
    this.rootView = rootView;
    this.feedAdContainer = feedAdContainer;
    this.voiceResultBack = voiceResultBack;
    this.voiceResultDuration = voiceResultDuration;
    this.voiceResultDurationIcon = voiceResultDurationIcon;
    this.voiceResultPlay = voiceResultPlay;
    this.voiceResultSave = voiceResultSave;
    this.voiceResultUrl = voiceResultUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params on the root
    // while still returning the root itself. Attaching happens next, so parent cannot be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_voice_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each break leaves the block with id set to the lookup that just failed and skips the
    // constructor call, so reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.voice_result_back;
      ImageView voiceResultBack = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultBack == null) {
        break missingId;
      }

      id = R.id.voice_result_duration;
      // findChildViewById takes its return type from the assignment. If the layout gives this id
      // to a view that is not a TextView, the implicit cast here throws ClassCastException rather
      // than yielding null.
      TextView voiceResultDuration = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultDuration == null) {
        break missingId;
      }

      id = R.id.voice_result_duration_icon;
      ImageView voiceResultDurationIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultDurationIcon == null) {
        break missingId;
      }

      id = R.id.voice_result_play;
      ImageView voiceResultPlay = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultPlay == null) {
        break missingId;
      }

      id = R.id.voice_result_save;
      ButtonBgUi voiceResultSave = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultSave == null) {
        break missingId;
      }

      id = R.id.voice_result_url;
      ButtonBgUi voiceResultUrl = ViewBindings.findChildViewById(rootView, id);
      if (voiceResultUrl == null) {
        break missingId;
      }

      // This is reached only after all seven lookups are non-null. The root is cast to
      // LinearLayout, so a layout whose top view has another type fails here with
      // ClassCastException.
      return new ActivityVoiceResultBinding((LinearLayout) rootView, feedAdContainer, voiceResultBack,
          voiceResultDuration, voiceResultDurationIcon, voiceResultPlay, voiceResultSave,
          voiceResultUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
