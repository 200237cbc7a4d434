/*
 * Collects seventeen views of the video page into one ViewBinding. bind searches the given root
 * for each id in a fixed order, stops at the first one that is missing, and otherwise passes all
 * views to the constructor, which stores them as final fields. Nothing is inflated here: the
 * caller supplies an already inflated root, and getRoot returns that same view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.b.bk.BKLinearLayout;

public final class VodVideoPageBinding implements ViewBinding {
   /**
    * Kept private and exposed only through getRoot.
    */
   private final View rootView;

   @NonNull
   public final ImageView castButton;
   @NonNull
   public final ImageView danImage;
   @NonNull
   public final BKLinearLayout danLayout;
   @NonNull
   public final TextView danText;
   @NonNull
   public final LinearLayout failLayout;
   @NonNull
   public final TextView noteText;
   @NonNull
   public final ViewPager2 pager;
   @NonNull
   public final ImageView pipButton;
   @NonNull
   public final VodVideoView player;
   @NonNull
   public final TextView refreshText;
   @NonNull
   public final TextView reloadButton;
   @NonNull
   public final ImageView settingButton;
   @NonNull
   public final FrameLayout tabContainer;
   @NonNull
   public final TabLayout tabs;
   @NonNull
   public final Toolbar toolbar;
   @NonNull
   public final TextView toolbarTitle;
   @NonNull
   public final FrameLayout videoContainer;

   /**
    * The parameter order differs from the order of the field declarations. Four parameters are
    * ImageView, five are TextView and two are FrameLayout, so passing two of the same type in
    * swapped order compiles and quietly wires the wrong view.
    */
   public VodVideoPageBinding(View rootView, @NonNull ImageView castButton, @NonNull ImageView pipButton, @NonNull TextView reloadButton, @NonNull ImageView settingButton, @NonNull ImageView danImage,
         @NonNull BKLinearLayout danLayout, @NonNull LinearLayout failLayout, @NonNull FrameLayout tabContainer, @NonNull FrameLayout videoContainer, @NonNull ViewPager2 pager,
         @NonNull VodVideoView player, @NonNull TabLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView danText, @NonNull TextView noteText,
         @NonNull TextView refreshText) {
      // No null checks are done here. The @NonNull annotations do not enforce anything at runtime,
      // so callers other than bind must pass real views.
      this.rootView = rootView;
      this.castButton = castButton;
      this.pipButton = pipButton;
      this.reloadButton = reloadButton;
      this.settingButton = settingButton;
      this.danImage = danImage;
      this.danLayout = danLayout;
      this.failLayout = failLayout;
      this.tabContainer = tabContainer;
      this.videoContainer = videoContainer;
      this.pager = pager;
      this.player = player;
      this.tabs = tabs;
      this.toolbar = toolbar;
      this.toolbarTitle = toolbarTitle;
      this.danText = danText;
      this.noteText = noteText;
      this.refreshText = refreshText;
   }

   @NonNull
   public static VodVideoPageBinding bind(@NonNull View rootView) {
      // id always holds the id searched last, so after any failed lookup it names the view that is
      // missing.
      int id = R.id.btn_cast;
      // findChildViewById searches the root's descendants. A null result ends the chain and falls
      // through to the exception.
      ImageView castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton != null) {
         id = R.id.btn_pip;
         ImageView pipButton = ViewBindings.findChildViewById(rootView, id);
         if (pipButton != null) {
            id = R.id.btn_reload;
            TextView reloadButton = ViewBindings.findChildViewById(rootView, id);
            if (reloadButton != null) {
               id = R.id.btn_setting;
               ImageView settingButton = ViewBindings.findChildViewById(rootView, id);
               if (settingButton != null) {
                  id = R.id.img_dan;
                  ImageView danImage = ViewBindings.findChildViewById(rootView, id);
                  if (danImage != null) {
                     id = R.id.lyt_dan;
                     // The target type is inferred from the assignment, so a view with the right
                     // id but a different class throws ClassCastException here instead of
                     // returning null.
                     BKLinearLayout danLayout = ViewBindings.findChildViewById(rootView, id);
                     if (danLayout != null) {
                        id = R.id.lyt_fail;
                        LinearLayout failLayout = ViewBindings.findChildViewById(rootView, id);
                        if (failLayout != null) {
                           id = R.id.lyt_tab;
                           FrameLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
                           if (tabContainer != null) {
                              id = R.id.lyt_video;
                              FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
                              if (videoContainer != null) {
                                 id = R.id.pager;
                                 ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                                 if (pager != null) {
                                    id = R.id.player;
                                    // Must be a VodVideoView, the player widget the page drives.
                                    VodVideoView player = ViewBindings.findChildViewById(rootView, id);
                                    if (player != null) {
                                       id = R.id.tabs;
                                       TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
                                       if (tabs != null) {
                                          id = R.id.toolbar;
                                          // This must be the androidx.appcompat Toolbar. A
                                          // platform Toolbar under this id would fail the cast.
                                          Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                          if (toolbar != null) {
                                             id = R.id.toolbar_title;
                                             TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                             if (toolbarTitle != null) {
                                                id = R.id.txt_dan;
                                                TextView danText = ViewBindings.findChildViewById(rootView, id);
                                                if (danText != null) {
                                                   id = R.id.txt_note;
                                                   TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                   if (noteText != null) {
                                                      id = R.id.txt_refresh;
                                                      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
                                                      if (refreshText != null) {
                                                         // The root view must be a CoordinatorLayout.
                                                         CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
                                                         return new VodVideoPageBinding(rootView, castButton, pipButton, reloadButton, settingButton, danImage, danLayout,
                                                               failLayout, tabContainer, videoContainer, pager, player, tabs, toolbar, toolbarTitle, danText, noteText, refreshText);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if txt_note is absent, id holds R.id.txt_note and the message names it, even
      // though every earlier view was found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      // Returns the root passed to the constructor, not a view looked up again.
      return rootView;
   }
}
