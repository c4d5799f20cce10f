/*
 * Inflates the fragment_user layout, or binds an existing copy, and exposes eleven typed child
 * views plus the root LinearLayout as final fields set once in the private constructor. Callers
 * get instances only through inflate or bind. Both inflate overloads lead into bind, which finds
 * every child by id and throws a NullPointerException naming the first absent id. Only after all
 * lookups succeed does it build the object. Two children are ButtonBgUi and one is a
 * CircleImageView, so the views at those ids must be those classes or their subclasses.
 */
package com.vellelin.snail.fafa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.came.viewbguilib.ButtonBgUi;
import com.vellelin.snail.fafa.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout fetchCoinLayout;

  @NonNull
  public final ImageView itemCoinIcon;

  @NonNull
  public final TextView itemCoinNum;

  @NonNull
  public final TextView mineFetchAd;

  @NonNull
  public final ImageView mineFetchAdArrow;

  @NonNull
  public final ButtonBgUi mineItemBuyVip;

  @NonNull
  public final RecyclerView mineItemList;

  @NonNull
  public final CircleImageView mineProfileAvatar;

  @NonNull
  public final ButtonBgUi mineProfileLogin;

  @NonNull
  public final TextView mineProfileNick;

  @NonNull
  public final TextView mineProfileUid;

  private FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout fetchCoinLayout, @NonNull ImageView itemCoinIcon,
      @NonNull TextView itemCoinNum, @NonNull TextView mineFetchAd,
      @NonNull ImageView mineFetchAdArrow, @NonNull ButtonBgUi mineItemBuyVip,
      @NonNull RecyclerView mineItemList, @NonNull CircleImageView mineProfileAvatar,
      @NonNull ButtonBgUi mineProfileLogin, @NonNull TextView mineProfileNick,
      @NonNull TextView mineProfileUid) {
    this.rootView = rootView;
    this.fetchCoinLayout = fetchCoinLayout;
    this.itemCoinIcon = itemCoinIcon;
    this.itemCoinNum = itemCoinNum;
    this.mineFetchAd = mineFetchAd;
    this.mineFetchAdArrow = mineFetchAdArrow;
    this.mineItemBuyVip = mineItemBuyVip;
    this.mineItemList = mineItemList;
    this.mineProfileAvatar = mineProfileAvatar;
    this.mineProfileLogin = mineProfileLogin;
    this.mineProfileNick = mineProfileNick;
    this.mineProfileUid = mineProfileUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated detached, with no container to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by hand on the next lines, so
    // bind always receives the inflated LinearLayout and never the parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed. A full pass returns from inside the block, so the throw is
    // never reached.
    missingId: {
      id = R.id.fetch_coin_layout;
      RelativeLayout fetchCoinLayout = ViewBindings.findChildViewById(rootView, id);
      if (fetchCoinLayout == null) {
        break missingId;
      }

      id = R.id.item_coin_icon;
      ImageView itemCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinIcon == null) {
        break missingId;
      }

      id = R.id.item_coin_num;
      TextView itemCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (itemCoinNum == null) {
        break missingId;
      }

      id = R.id.mine_fetch_ad;
      TextView mineFetchAd = ViewBindings.findChildViewById(rootView, id);
      if (mineFetchAd == null) {
        break missingId;
      }

      id = R.id.mine_fetch_ad_arrow;
      ImageView mineFetchAdArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineFetchAdArrow == null) {
        break missingId;
      }

      id = R.id.mine_item_buy_vip;
      // findChildViewById is generic, so a view at this id that is not a ButtonBgUi fails with
      // ClassCastException on assignment rather than breaking out.
      ButtonBgUi mineItemBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (mineItemBuyVip == null) {
        break missingId;
      }

      id = R.id.mine_item_list;
      RecyclerView mineItemList = ViewBindings.findChildViewById(rootView, id);
      if (mineItemList == null) {
        break missingId;
      }

      id = R.id.mine_profile_avatar;
      CircleImageView mineProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileAvatar == null) {
        break missingId;
      }

      id = R.id.mine_profile_login;
      ButtonBgUi mineProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileLogin == null) {
        break missingId;
      }

      id = R.id.mine_profile_nick;
      TextView mineProfileNick = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileNick == null) {
        break missingId;
      }

      id = R.id.mine_profile_uid;
      TextView mineProfileUid = ViewBindings.findChildViewById(rootView, id);
      if (mineProfileUid == null) {
        break missingId;
      }

      return new FragmentUserBinding((LinearLayout) rootView, fetchCoinLayout, itemCoinIcon,
          itemCoinNum, mineFetchAd, mineFetchAdArrow, mineItemBuyVip, mineItemList,
          mineProfileAvatar, mineProfileLogin, mineProfileNick, mineProfileUid);
    }
    // Example: if the first six lookups succeed and mine_item_list is absent, id holds
    // R.id.mine_item_list. getResourceName turns it into the form package:id/mine_item_list, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
