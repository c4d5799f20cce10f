/*
 * Inflates fragment_voice_actor_list, or binds an existing view tree, and checks that a
 * RecyclerView with id speaker_list sits under a LinearLayout root, keeping both as fields.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class FragmentVoiceActorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView speakerList;

  private FragmentVoiceActorListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView speakerList) {
    this.rootView = rootView;
    this.speakerList = speakerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoiceActorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceActorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the value handed to bind is always
    // the inflated root and never the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voice_actor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceActorListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    missingId: {
      id = R.id.speaker_list;
      RecyclerView speakerList = ViewBindings.findChildViewById(rootView, id);
      if (speakerList == null) {
        break missingId;
      }

      // Only reached when speaker_list was found. A root of any class other than LinearLayout
      // fails this cast with ClassCastException.
      return new FragmentVoiceActorListBinding((LinearLayout) rootView, speakerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
