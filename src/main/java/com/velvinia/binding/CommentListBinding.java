/*
 * Gathers the views of a comment screen into one ViewBinding. bind looks up the input area, the
 * list, the state layout and the toolbar by id under a given root, then hands them to the
 * constructor. The lookups run in a fixed order and stop at the first absent view, which is
 * reported by its resource name. The input area is an included layout, so it is stored as a nested
 * TxtInputHitBinding rather than a raw view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;

public final class CommentListBinding implements ViewBinding {
   private final View rootView;

   @NonNull
   public final TxtInputHitBinding comment;
   @NonNull
   public final RecyclerView list;
   @NonNull
   public final StateLayout stateLayout;
   @NonNull
   public final CenteredTitleBar toolbar;

   public CommentListBinding(View rootView, @NonNull TxtInputHitBinding comment, @NonNull RecyclerView list, @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
      this.rootView = rootView;
      this.comment = comment;
      this.list = list;
      this.stateLayout = stateLayout;
      this.toolbar = toolbar;
   }

   @NonNull
   public static CommentListBinding bind(@NonNull View rootView) {
      // id always holds the id looked up last, so after a failed lookup it names the missing view.
      // For example, if the list is absent, the exception names R.id.list.
      int id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment != null) {
         // The comment id points at the root of an included layout, so its view is wrapped in its
         // own binding.
         TxtInputHitBinding commentBinding = TxtInputHitBinding.bind(comment);
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
               id = R.id.lyt_state;
               StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
               if (stateLayout != null) {
                  id = R.id.toolbar;
                  CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
                  if (toolbar != null) {
                     // The root view must be a LinearLayout.
                     LinearLayout rootLayout = (LinearLayout) rootView;
                     return new CommentListBinding(rootView, commentBinding, list, stateLayout, toolbar);
                  }
               }
            }
      }

      // Reached only when a lookup returned null. getResourceName turns the numeric id into its
      // package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public View getRoot() {
      return rootView;
   }
}
