/*
 * Binds the item_speaker layout: a RelativeLayout root holding a CircleImageView, three TextViews
 * and a CheckBox, exposed as final public fields. Inflation and binding share one path, since both
 * inflate overloads end in bind; the one-argument overload inflates with no parent and no
 * attachment. Only bind calls the private constructor, and only after all five lookups succeed, so
 * every field of a returned instance is non-null.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.CircleImageView;
import com.vellelin.snail.fafa.R;

public final class ItemSpeakerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView speakerAvatar;

  @NonNull
  public final TextView speakerGoodAt;

  @NonNull
  public final TextView speakerLabel;

  @NonNull
  public final TextView speakerMake;

  @NonNull
  public final CheckBox speakerPlay;

  private ItemSpeakerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView speakerAvatar, @NonNull TextView speakerGoodAt,
      @NonNull TextView speakerLabel, @NonNull TextView speakerMake, @NonNull CheckBox speakerPlay) {
    this.rootView = rootView;
    this.speakerAvatar = speakerAvatar;
    this.speakerGoodAt = speakerGoodAt;
    this.speakerLabel = speakerLabel;
    this.speakerMake = speakerMake;
    this.speakerPlay = speakerPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Adding the view is left to the check below, so
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeakerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. For example, if
      // speaker_good_at is absent, id still holds R.id.speaker_good_at at the break, so the
      // message names that view and speaker_label, speaker_make and speaker_play are never
      // checked.
      id = R.id.speaker_avatar;
      CircleImageView speakerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (speakerAvatar == null) {
        break missingId;
      }

      id = R.id.speaker_good_at;
      TextView speakerGoodAt = ViewBindings.findChildViewById(rootView, id);
      if (speakerGoodAt == null) {
        break missingId;
      }

      id = R.id.speaker_label;
      TextView speakerLabel = ViewBindings.findChildViewById(rootView, id);
      if (speakerLabel == null) {
        break missingId;
      }

      id = R.id.speaker_make;
      TextView speakerMake = ViewBindings.findChildViewById(rootView, id);
      if (speakerMake == null) {
        break missingId;
      }

      id = R.id.speaker_play;
      CheckBox speakerPlay = ViewBindings.findChildViewById(rootView, id);
      if (speakerPlay == null) {
        break missingId;
      }

      return new ItemSpeakerBinding((RelativeLayout) rootView, speakerAvatar, speakerGoodAt,
          speakerLabel, speakerMake, speakerPlay);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
