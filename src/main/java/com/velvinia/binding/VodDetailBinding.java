/*
 * View-binding holder for a layout rooted in a ShadowLayout, with close and go buttons, a list, go
 * and source containers, a go text input and source, tag and title texts. bind resolves ten child
 * ids in a fixed order, stops at the first one that is absent and throws an exception naming it.
 * Otherwise it builds the holder from the nine views it keeps. getRoot hands back the view that
 * bind was given.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class VodDetailBinding implements ViewBinding {
  private final View rootView;

  public final ImageView closeButton;

  public final TextView goButton;

  public final RecyclerView list;

  public final BKLinearLayout goLayout;

  public final BKLinearLayout sourceLayout;

  public final TextInputEditText goInput;

  public final TextView sourceText;

  public final TextView tagText;

  public final TextView titleText;

  public VodDetailBinding(View rootView, ImageView closeButton,
      TextView goButton, RecyclerView list, BKLinearLayout goLayout,
      BKLinearLayout sourceLayout, TextInputEditText goInput,
      TextView sourceText, TextView tagText, TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goButton = goButton;
    this.list = list;
    this.goLayout = goLayout;
    this.sourceLayout = sourceLayout;
    this.goInput = goInput;
    this.sourceText = sourceText;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @NonNull
  public static VodDetailBinding bind(@NonNull View rootView) {
    // Tracks which id is being looked up, so the error after a break reports the right view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_go;
      // btn_go is cast to TextView, not to ImageView like btn_close; a view of an incompatible
      // type throws ClassCastException here.
      TextView goButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // required in the layout, but not kept as a field
      id = R.id.lyt_episode;
      // Example: if lyt_episode is absent, id stays R.id.lyt_episode and bind throws before lyt_go
      // is even searched.
      LinearLayout lytEpisode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytEpisode == null) {
        break missingId;
      }

      id = R.id.lyt_go;
      BKLinearLayout goLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
        break missingId;
      }

      id = R.id.lyt_source;
      BKLinearLayout sourceLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.txt_go;
      // The input is cast to the Material TextInputEditText subclass, so a plain EditText with
      // this id fails the cast.
      TextInputEditText goInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (goInput == null) {
        break missingId;
      }

      id = R.id.txt_source;
      TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.txt_tag;
      TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // the root view must be a ShadowLayout
      ShadowLayout rootView_ = (ShadowLayout) rootView;

      // The stored root is the original View argument; the ShadowLayout cast above only checks its
      // type.
      return new VodDetailBinding(rootView, closeButton, goButton, list, goLayout,
          sourceLayout, goInput, sourceText, tagText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message holds the resource name from
    // getResourceName, in package:id/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
