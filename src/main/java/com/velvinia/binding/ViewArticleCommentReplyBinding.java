/*
 * Abstract data-binding base for view_article_comment_reply. It holds the reply's avatar, name and
 * thumbnail views and the ArticleCommentReply being shown. The constructor sets btnDelete and
 * btnLike to the same objects as avatarImage and nameText, so each pair is one view under two
 * names. Static methods inflate or bind the layout and cast the result to this type.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentReply;

public abstract class ViewArticleCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView thumbImage;

  /**
   * The bound reply, read through getReply; it is null until something assigns it.
   */
  public ArticleCommentReply mReply;

  /** The view that avatarImage holds, under the name the screens read. */
  @NonNull
  public final ImageView btnDelete;

  /** The view that nameText holds, under the name the screens read. */
  @NonNull
  public final TextView btnLike;

  @Nullable
  public ArticleCommentReply getReply() {
    return mReply;
  }

  public ViewArticleCommentReplyBinding(View _root,
      ImageView avatarImage, TextView nameText, ShapeableImageView thumbImage
      ) {
    // No binding component and zero observed local fields.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.thumbImage = thumbImage;
    // The same object as avatarImage, so a listener set through either name lands on the same
    // view.
    this.btnDelete = avatarImage;
    this.btnLike = nameText;
  }

  public abstract void setReply(@Nullable ArticleCommentReply reply);

  @NonNull
  public static ViewArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with null, which gives an unattached view.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast fails if the layout maps to a binding class that is not this type.
    return (ViewArticleCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment_reply, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewArticleCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewArticleCommentReplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_article_comment_reply, null, false, component);
  }

  public static ViewArticleCommentReplyBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ViewArticleCommentReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so bind and inflate produce the same binding type.
    return (ViewArticleCommentReplyBinding)bind(component, view, R.layout.view_article_comment_reply);
  }
}
