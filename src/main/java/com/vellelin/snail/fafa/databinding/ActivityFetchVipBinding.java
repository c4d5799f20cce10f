/*
 * Binds the activity_fetch_vip layout, gathering eight children under a LinearLayout root: a back
 * ImageView, a CircleImageView, a ButtonBgUi, a CheckBox, three TextViews and a VipPriceView. The
 * inflate overloads inflate the layout and hand the root to bind, the single place that calls the
 * private constructor. bind looks up the eight IDs in a fixed order and stops at the first that is
 * missing, throwing NullPointerException with that ID's resource name, so a returned binding has
 * every field set to a real view.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.adp.vip.VipPriceView;
import com.vellelin.snail.fafa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFetchVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fetchVipBack;

  @NonNull
  public final CircleImageView vipGetAvatar;

  @NonNull
  public final ButtonBgUi vipGetConfirmBuy;

  /**
   * The binding only holds the CheckBox; reading or changing its checked state is left to the
   * caller.
   */
  @NonNull
  public final CheckBox vipGetDealCheck;

  @NonNull
  public final TextView vipGetDealText;

  @NonNull
  public final TextView vipGetInfoLabel;

  @NonNull
  public final TextView vipGetInfoNick;

  /**
   * VipPriceView lives in the com.vellelin.snail.adp.vip package; bind requires a view of that
   * class under vip_get_price_view just like the platform widgets.
   */
  @NonNull
  public final VipPriceView vipGetPriceView;

  /**
   * Takes the root plus eight views; bind passes them in the same order as the lookups, so an
   * added view needs a matching parameter, field and lookup.
   */
  private ActivityFetchVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView fetchVipBack,
      @NonNull CircleImageView vipGetAvatar, @NonNull ButtonBgUi vipGetConfirmBuy,
      @NonNull CheckBox vipGetDealCheck, @NonNull TextView vipGetDealText,
      @NonNull TextView vipGetInfoLabel, @NonNull TextView vipGetInfoNick,
      @NonNull VipPriceView vipGetPriceView) {
    this.rootView = rootView;
    this.fetchVipBack = fetchVipBack;
    this.vipGetAvatar = vipGetAvatar;
    this.vipGetConfirmBuy = vipGetConfirmBuy;
    this.vipGetDealCheck = vipGetDealCheck;
    this.vipGetDealText = vipGetDealText;
    this.vipGetInfoLabel = vipGetInfoLabel;
    this.vipGetInfoNick = vipGetInfoNick;
    this.vipGetPriceView = vipGetPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFetchVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFetchVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, while attaching is left to the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fetch_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFetchVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      // With eight ordered lookups, if both vip_get_deal_text and vip_get_price_view are missing,
      // the fifth check breaks first, so the message names vip_get_deal_text and the price view is
      // never searched.
      id = R.id.fetch_vip_back;
      ImageView fetchVipBack = ViewBindings.findChildViewById(rootView, id);
      if (fetchVipBack == null) {
        break missingId;
      }

      id = R.id.vip_get_avatar;
      CircleImageView vipGetAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipGetAvatar == null) {
        break missingId;
      }

      id = R.id.vip_get_confirm_buy;
      ButtonBgUi vipGetConfirmBuy = ViewBindings.findChildViewById(rootView, id);
      if (vipGetConfirmBuy == null) {
        break missingId;
      }

      id = R.id.vip_get_deal_check;
      // findChildViewById casts its result to the declared type, so a view of another class under
      // vip_get_deal_check throws ClassCastException rather than reaching the missing-view
      // message.
      CheckBox vipGetDealCheck = ViewBindings.findChildViewById(rootView, id);
      if (vipGetDealCheck == null) {
        break missingId;
      }

      id = R.id.vip_get_deal_text;
      TextView vipGetDealText = ViewBindings.findChildViewById(rootView, id);
      if (vipGetDealText == null) {
        break missingId;
      }

      id = R.id.vip_get_info_label;
      TextView vipGetInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (vipGetInfoLabel == null) {
        break missingId;
      }

      id = R.id.vip_get_info_nick;
      TextView vipGetInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (vipGetInfoNick == null) {
        break missingId;
      }

      id = R.id.vip_get_price_view;
      // Last lookup; reaching the return below needs all eight lookups to have returned views.
      VipPriceView vipGetPriceView = ViewBindings.findChildViewById(rootView, id);
      if (vipGetPriceView == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, throwing ClassCastException if the layout's top element is
      // another class.
      return new ActivityFetchVipBinding((LinearLayout) rootView, fetchVipBack, vipGetAvatar,
          vipGetConfirmBuy, vipGetDealCheck, vipGetDealText, vipGetInfoLabel, vipGetInfoNick,
          vipGetPriceView);
    }
    // id is the ID of the lookup that broke out, since each step sets it before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
