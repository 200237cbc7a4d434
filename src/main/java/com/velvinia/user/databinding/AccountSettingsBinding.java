/*
 * Binds the account settings layout. bind looks up thirteen required child views of a LinearLayout
 * root by id, casts each one to its widget type and hands them all to the constructor, which
 * stores them in public final fields. Callers reach the widgets through those fields and the root
 * through getRoot. If the layout lacks any of the ids, bind throws instead of returning a partial
 * binding.
 */
package com.velvinia.user.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class AccountSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received.
   */
  private final View rootView;


  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final BKFrameLayout accountLayout;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final BKFrameLayout emailLayout;

  @NonNull
  public final BKFrameLayout nickLayout;

  @NonNull
  public final BKFrameLayout phoneLayout;

  @NonNull
  public final BKFrameLayout passwordLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView userText;

  /**
   * Stores the references as given, with no checks; bind is the path that verifies each one is
   * present.
   */
  public AccountSettingsBinding(View rootView, @NonNull TextView logoutButton,
      @NonNull ShapeableImageView avatarImage, @NonNull BKFrameLayout accountLayout,
      @NonNull FrameLayout avatarLayout, @NonNull BKFrameLayout emailLayout,
      @NonNull BKFrameLayout nickLayout, @NonNull BKFrameLayout phoneLayout,
      @NonNull BKFrameLayout passwordLayout, @NonNull CenteredTitleBar toolbar,
      @NonNull TextView emailText, @NonNull TextView nicknameText, @NonNull TextView phoneText,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.logoutButton = logoutButton;
    this.avatarImage = avatarImage;
    this.accountLayout = accountLayout;
    this.avatarLayout = avatarLayout;
    this.emailLayout = emailLayout;
    this.nickLayout = nickLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.toolbar = toolbar;
    this.emailText = emailText;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.userText = userText;
  }

  /**
   * Looks up the ids in a fixed order and keeps the current one in id. When a lookup returns null,
   * the break leaves the labeled block with id naming exactly the missing view, so the error
   * reports the first missing id in that order.
   */
  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_logout;
      // The cast assumes the view with this id is a TextView; any other widget type throws
      // ClassCastException rather than the missing-view error.
      TextView logoutButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.lyt_account;
      BKFrameLayout accountLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      // lyt_avatar is cast to a plain FrameLayout, while the other lyt_ ids are cast to
      // BKFrameLayout.
      id = R.id.lyt_avatar;
      FrameLayout avatarLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.lyt_email;
      BKFrameLayout emailLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.lyt_nick;
      BKFrameLayout nickLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.lyt_phone;
      BKFrameLayout phoneLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.lyt_pwd;
      BKFrameLayout passwordLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other type throws ClassCastException
      // here, even when every child was found.
      LinearLayout root = (LinearLayout) rootView;
      return new AccountSettingsBinding(rootView, logoutButton, avatarImage,
          accountLayout, avatarLayout, emailLayout, nickLayout, phoneLayout, passwordLayout,
          toolbar, emailText, nicknameText, phoneText, userText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Gives back the root passed to bind, not a freshly inflated view.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
