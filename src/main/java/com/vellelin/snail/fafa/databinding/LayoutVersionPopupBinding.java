/*
 * Binds the layout_version_popup layout, exposing its LinearLayout root and four TextViews as
 * final fields. Callers either inflate, which creates the tree and may add it to a parent, or call
 * bind on an existing tree; both routes end in the same id checks. The constructor is private and
 * reached only after every lookup succeeds, so each field of a returned binding is non-null.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vellelin.snail.fafa.R;

public final class LayoutVersionPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionGotoUpdate;

  @NonNull
  public final TextView versionNew;

  @NonNull
  public final TextView versionSkipThis;

  @NonNull
  public final TextView versionUpdateContent;

  private LayoutVersionPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionGotoUpdate, @NonNull TextView versionNew,
      @NonNull TextView versionSkipThis, @NonNull TextView versionUpdateContent) {
    this.rootView = rootView;
    this.versionGotoUpdate = versionGotoUpdate;
    this.versionNew = versionNew;
    this.versionSkipThis = versionSkipThis;
    this.versionUpdateContent = versionUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVersionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVersionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_version_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVersionPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Views are checked in the order version_goto_update, version_new, version_skip_this,
      // version_update_content. A miss at version_new, say, breaks with id equal to
      // R.id.version_new, and the message names only that view.
      id = R.id.version_goto_update;
      TextView versionGotoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (versionGotoUpdate == null) {
        break missingId;
      }

      id = R.id.version_new;
      TextView versionNew = ViewBindings.findChildViewById(rootView, id);
      if (versionNew == null) {
        break missingId;
      }

      id = R.id.version_skip_this;
      TextView versionSkipThis = ViewBindings.findChildViewById(rootView, id);
      if (versionSkipThis == null) {
        break missingId;
      }

      id = R.id.version_update_content;
      TextView versionUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (versionUpdateContent == null) {
        break missingId;
      }

      return new LayoutVersionPopupBinding((LinearLayout) rootView, versionGotoUpdate, versionNew,
          versionSkipThis, versionUpdateContent);
    }
    // The thrown NullPointerException carries the resource name rather than the number, so the
    // failing view can be identified from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
