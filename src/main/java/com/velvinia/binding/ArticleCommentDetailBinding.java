/*
 * Holds the views of the comment-detail layout for data binding, together with the comment item
 * they show. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_article_comment_detail, and every bind overload ends in ViewDataBinding.bind with
 * the same layout id; each casts the result to this type. A concrete subclass supplies setComment,
 * while getComment only reads mComment back.
 */
package com.velvinia.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;

public abstract class ArticleCommentDetailBinding extends ViewDataBinding {
    /**
     * The bound comment; it stays null until something assigns it, and getComment returns it as
     * is.
     */
    public ArticleCommentItem mComment;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final TextView infoText;

    /** The view that infoText holds, under the name the screens read. */
    @NonNull
    public final TextView btnLike;

    @Nullable
    public ArticleCommentItem getComment() {
      return mComment;
    }

    /**
     * Callers pass views already resolved from the layout; since infoText is stored in two fields,
     * writing through either one changes the same widget.
     */
    public ArticleCommentDetailBinding(View _root, TextView contentText, LinearLayout commentLayout,
                                          TextView infoText) {
        // No binding component and zero observed local fields are handed to ViewDataBinding.
        super(null, _root, 0);
        this.contentText = contentText;
        this.commentLayout = commentLayout;
        this.infoText = infoText;
        this.btnLike = infoText;
    }

    public abstract void setComment(@Nullable ArticleCommentItem comment);

    /**
     * With two arguments this call resolves to the inflate(LayoutInflater, Object) overload, so
     * the view is built with no parent, attachToRoot false and a null component.
     */
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    /**
     * Passes a null binding component on to the four-argument overload.
     */
    @NonNull
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The layout id fixes which XML is inflated, and the cast requires that data binding returns
     * an instance of this type for it.
     */
    @NonNull
    @Deprecated
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        return (ArticleCommentDetailBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_article_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ArticleCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        return (ArticleCommentDetailBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.view_article_comment_detail, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, with a null component.
     */
    public static ArticleCommentDetailBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ArticleCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ArticleCommentDetailBinding) ViewDataBinding.bind(component, view, R.layout.view_article_comment_detail);
    }
}
