/*
 * Abstract data-binding base for the view_article_comment layout. It keeps the comment's avatar,
 * name, time, reply, action and content views, the replies list and the like view, along with the
 * ArticleCommentItem it shows. Five more fields are aliases that the constructor assigns from
 * those same views, so each pair names one View, and a change made through either name shows on
 * the same widget. Static methods inflate or bind the layout and cast the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

public abstract class ViewArticleCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final FrameLayout replyLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final TextView likeText;

  /**
   * The bound comment. getComment returns it, so it can be null before a comment is set.
   */
  public ArticleCommentItem mComment;

  /** The view that avatarImage holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that nameText holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  /** The view that timeText holds, under the name the screens read. */
  @NonNull
  public final TextView btnViewAll;

  /** The view that actionLayout holds, under the name the screens read. */
  @NonNull
  public final LinearLayout lytAvatar;

  /** The view that contentLayout holds, under the name the screens read. */
  @NonNull
  public final RelativeLayout lytSub;

  @Nullable
  public ArticleCommentItem getComment() {
    return mComment;
  }

  /**
   * Takes views that were already found in the layout; this constructor does no lookups.
   */
  public ViewArticleCommentBinding(View _root,
      ImageView avatarImage, TextView nameText, TextView timeText, FrameLayout replyLayout,
      LinearLayout actionLayout, RelativeLayout contentLayout, RecyclerView repliesList,
      TextView likeText) {
    // No binding component and zero observed local fields, so this base tracks no observable data
    // of its own.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.replyLayout = replyLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.repliesList = repliesList;
    this.likeText = likeText;
    // The aliases copy references only: btnDelete and avatarImage are one ImageView, and lytAvatar
    // and actionLayout are one LinearLayout.
    this.btnDelete = avatarImage;
    this.btnLike = nameText;
    this.btnViewAll = timeText;
    this.lytAvatar = actionLayout;
    this.lytSub = contentLayout;
  }

  /**
   * Abstract: the concrete binding decides how the comment reaches the views.
   */
  public abstract void setComment(@Nullable ArticleCommentItem comment);

  @NonNull
  public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload, passing a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class registered for this layout; if it does not match
    // this type, the cast throws.
    return (ViewArticleCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewArticleCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment, null, false, component);
  }

  public static ViewArticleCommentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewArticleCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so bind and inflate return the same binding type.
    return (ViewArticleCommentBinding)bind(component, view, R.layout.view_article_comment);
  }
}
