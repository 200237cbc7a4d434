package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.BmI.m64;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.s2x.aZT;
import com.solrenix.film.video.R$id;

/**
 * View holder for the comment list screen. Every view must be present: bind() throws rather than
 * leave a field null.
 */
public final class CommentListBinding3 implements m64 {
  public final TxtInputHitBinding comment;

  public final RecyclerView list;

  public final StateLayout lytState;

  public final CenteredTitleBar toolbar;

  public CommentListBinding3(TxtInputHitBinding comment, RecyclerView list,
      StateLayout lytState, CenteredTitleBar toolbar) {
    this.comment = comment;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentListBinding3 bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception names the first view that is
    // absent.
    int id;
    // Any break skips construction and goes straight to the exception below. Lookups run in order,
    // so only the first gap is reported.
    missingId: {
      id = R$id.comment;
      View comment = aZT.N5U(rootView, id);
      if (comment == null) {
        break missingId;
      }
      TxtInputHitBinding binding_comment = TxtInputHitBinding.bind(comment);

      id = R$id.list;
      RecyclerView list = (RecyclerView) aZT.N5U(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R$id.lyt_state;
      StateLayout lytState = (StateLayout) aZT.N5U(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R$id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) aZT.N5U(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child view
      // exists.
      LinearLayout root = (LinearLayout) rootView;
      return new CommentListBinding3(binding_comment, list, lytState, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
