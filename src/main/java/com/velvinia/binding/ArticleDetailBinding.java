/*
 * Gives typed access to the views of a layout built from lists, text views, a web view and a
 * scroll view. bind walks the inflated tree, looks up each required child by resource id in a
 * fixed order, and hands the found views to the constructor, which keeps them in public final
 * fields. The lookups sit inside a labeled block: the first id that finds no view breaks out, and
 * the shared id variable then names that view in a NullPointerException. getRoot returns the same
 * root view that bind was given.
 */
package com.velvinia.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ArticleDetailBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final View backgroundArticle;

  @NonNull
  public final View backgroundComment;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final BKFrameLayout topButton;

  @NonNull
  public final RecyclerView articleList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView vodList;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final RelativeLayout descLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView datetimeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vodText;

  @NonNull
  public final WebView webView;

  /**
   * Stores each view exactly as given, with no lookups or null checks. Going through bind is what
   * guarantees that every argument was found in the tree.
   */
  public ArticleDetailBinding(View rootView, @NonNull View backgroundArticle,
      @NonNull View backgroundComment, @NonNull ImageView shareButton,
      @NonNull BKFrameLayout topButton, @NonNull RecyclerView articleList,
      @NonNull RecyclerView commentList, @NonNull RecyclerView vodList,
      @NonNull LinearLayout commentLayout, @NonNull RelativeLayout descLayout,
      @NonNull StateLayout stateLayout, @NonNull NestedScrollView scrollView,
      @NonNull CenteredTitleBar toolbar, @NonNull TextView articleText,
      @NonNull TextView commentText, @NonNull TextView contactText, @NonNull TextView datetimeText,
      @NonNull TextView descText, @NonNull TextView titleText, @NonNull TextView vodText,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backgroundArticle = backgroundArticle;
    this.backgroundComment = backgroundComment;
    this.shareButton = shareButton;
    this.topButton = topButton;
    this.articleList = articleList;
    this.commentList = commentList;
    this.vodList = vodList;
    this.commentLayout = commentLayout;
    this.descLayout = descLayout;
    this.stateLayout = stateLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.articleText = articleText;
    this.commentText = commentText;
    this.contactText = contactText;
    this.datetimeText = datetimeText;
    this.descText = descText;
    this.titleText = titleText;
    this.vodText = vodText;
    this.webView = webView;
  }

  /**
   * Every required id must resolve under rootView or no binding is produced. When several views
   * are missing, only the first one in this sequence is reported, so reordering the lookups
   * changes which id appears in the error.
   */
  @NonNull
  public static ArticleDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as a jump target: break missingId skips the constructor call and lands on
    // the error path after the block.
    missingId: {
      id = R.id.bg_article;
      // findChildViewById searches the root's descendants for the id; a null result means the
      // inflated layout has no such view, and the bind fails.
      View backgroundArticle = ViewBindings.findChildViewById(rootView, id);
      if (backgroundArticle == null) {
        break missingId;
      }

      id = R.id.bg_comment;
      View backgroundComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundComment == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. A root of any other type throws
      // ClassCastException here, after the first four lookups have already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.da_art;
      // A missing marketing box view fails the bind in the same way as the views that end up
      // stored in fields.
      MarketingBoxView videoAd = ViewBindings.findChildViewById(rootView, id);
      if (videoAd == null) {
        break missingId;
      }

      id = R.id.dot_left;
      ImageView dotLeft = ViewBindings.findChildViewById(rootView, id);
      if (dotLeft == null) {
        break missingId;
      }

      id = R.id.dot_right;
      ImageView dotRight = ViewBindings.findChildViewById(rootView, id);
      if (dotRight == null) {
        break missingId;
      }

      id = R.id.list_article;
      RecyclerView articleList = ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.list_comment;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.list_vod;
      RecyclerView vodList = ViewBindings.findChildViewById(rootView, id);
      if (vodList == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.lyt_desc;
      RelativeLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_article;
      TextView articleText = ViewBindings.findChildViewById(rootView, id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.txt_datetime;
      TextView datetimeText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeText == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txt_input_hit;
      // The BKTextView lookup is also required: if it is absent, the bind fails with this id.
      BKTextView shellText = ViewBindings.findChildViewById(rootView, id);
      if (shellText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_vod;
      TextView vodText = ViewBindings.findChildViewById(rootView, id);
      if (vodText == null) {
        break missingId;
      }

      id = R.id.web;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the same order
      // as the lookups, which matches the constructor's parameter order.
      return new ArticleDetailBinding(rootView, backgroundArticle, backgroundComment,
          shareButton, topButton, articleList, commentList, vodList, commentLayout, descLayout,
          stateLayout, scrollView, toolbar, articleText, commentText, contactText, datetimeText,
          descText, titleText, vodText, webView);
    }
    // getResourceName turns the numeric id left in id into its full resource name, so the message
    // identifies the view, for example the one declared as web.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    // Returns the view exactly as bind received it, typed as a plain View.
    return rootView;
  }
}
