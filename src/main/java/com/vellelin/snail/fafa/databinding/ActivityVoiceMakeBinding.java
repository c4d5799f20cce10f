/*
 * Binds the voice-making screen layout. inflate builds the view tree from its layout resource and
 * passes the root to bind. bind looks up the back image, two ButtonBgUi buttons, three
 * IndicatorSeekBar controls and the text field by id, then wraps them with the LinearLayout root.
 * Either every view is found and a binding is returned, or bind throws, so no partly filled
 * binding is ever handed out.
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
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Instances come only from bind, since the constructor is private. Because the fields are final,
 * one binding keeps pointing at the same views for its whole life.
 */
public final class ActivityVoiceMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voiceMakeBack;

  @NonNull
  public final ButtonBgUi voiceMakeBtn;

  @NonNull
  public final IndicatorSeekBar voiceMakePitch;

  @NonNull
  public final ButtonBgUi voiceMakeSource;

  @NonNull
  public final IndicatorSeekBar voiceMakeSpeed;

  @NonNull
  public final EditText voiceMakeText;

  @NonNull
  public final IndicatorSeekBar voiceMakeVolume;

  private ActivityVoiceMakeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voiceMakeBack, @NonNull ButtonBgUi voiceMakeBtn,
      @NonNull IndicatorSeekBar voiceMakePitch, @NonNull ButtonBgUi voiceMakeSource,
      @NonNull IndicatorSeekBar voiceMakeSpeed, @NonNull EditText voiceMakeText,
      @NonNull IndicatorSeekBar voiceMakeVolume) {
    this.rootView = rootView;
    this.voiceMakeBack = voiceMakeBack;
    this.voiceMakeBtn = voiceMakeBtn;
    this.voiceMakePitch = voiceMakePitch;
    this.voiceMakeSource = voiceMakeSource;
    this.voiceMakeSpeed = voiceMakeSpeed;
    this.voiceMakeText = voiceMakeText;
    this.voiceMakeVolume = voiceMakeVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind.
    // With attachToRoot true it would return parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_voice_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceMakeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Checks run in declaration order, from back through volume. If both voice_make_pitch and
    // voice_make_text are absent, pitch is checked first, so the exception names voice_make_pitch
    // and the text field is never looked up.
    missingId: {
      id = R.id.voice_make_back;
      ImageView voiceMakeBack = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeBack == null) {
        break missingId;
      }

      id = R.id.voice_make_btn;
      ButtonBgUi voiceMakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeBtn == null) {
        break missingId;
      }

      id = R.id.voice_make_pitch;
      IndicatorSeekBar voiceMakePitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakePitch == null) {
        break missingId;
      }

      id = R.id.voice_make_source;
      ButtonBgUi voiceMakeSource = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeSource == null) {
        break missingId;
      }

      id = R.id.voice_make_speed;
      IndicatorSeekBar voiceMakeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeSpeed == null) {
        break missingId;
      }

      id = R.id.voice_make_text;
      EditText voiceMakeText = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeText == null) {
        break missingId;
      }

      id = R.id.voice_make_volume;
      IndicatorSeekBar voiceMakeVolume = ViewBindings.findChildViewById(rootView, id);
      if (voiceMakeVolume == null) {
        break missingId;
      }

      return new ActivityVoiceMakeBinding((LinearLayout) rootView, voiceMakeBack, voiceMakeBtn,
          voiceMakePitch, voiceMakeSource, voiceMakeSpeed, voiceMakeText, voiceMakeVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
