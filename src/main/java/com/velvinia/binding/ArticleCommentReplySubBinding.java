/*
 * Abstract data-binding base for the view_article_comment_reply_sub layout, holding its three
 * views and the reply that a subclass binds through setReply. The static bind and inflate
 * overloads all end in ViewDataBinding calls for that layout. They pass a null component when none
 * is given and cast the result to this type.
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

/**
 * 文章评论回复子项的数据绑定基类（抽象类）
 */
public abstract class ArticleCommentReplySubBinding extends ViewDataBinding {

    
    /** The view that likeIcon holds, under the name the screens read. */
    @NonNull
    public final ImageView btnDelete;

    /** The view that contentText holds, under the name the screens read. */
    @NonNull
    public final TextView btnLike;

    public ArticleCommentReplySubBinding(View _root
        , ImageView likeIcon
        , TextView contentText
        , ShapeableImageView avatar
    ) {
        // Passes no binding component and 0 observed fields to ViewDataBinding, with _root as the
        // binding's root view.
        super(null, _root, 0);
        this.likeIcon = likeIcon;
        this.contentText = contentText;
        this.avatar = avatar;
        // btnDelete and btnLike refer to the same objects as likeIcon and contentText, so each
        // pair of names reaches a single view.
        this.btnDelete = likeIcon;
        this.btnLike = contentText;
    }

    // 点赞图标的绑定视图
    public final ImageView likeIcon;
    // 内容文本的绑定视图
    public final TextView contentText;
    // 头像ShapeableImageView控件的绑定视图
    public final ShapeableImageView avatar;
    // 文章评论回复数据对象
    public ArticleCommentReply reply;
    
    /** 将布局绑定到对象
     * @param view 要绑定的根视图
     * @return 绑定后的实例对象
     */
    public static ArticleCommentReplySubBinding bind(@NonNull View view) {
        // 以空组件绑定
        // A null component makes the layout bind through the default mapper.
        return bind(view, null);
    }

    @NonNull
    public static ArticleCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * The base only declares the reply field; a subclass decides how setReply stores the reply and
     * triggers a rebind.
     */
    public abstract void setReply(ArticleCommentReply reply);

    @Deprecated
    public static ArticleCommentReplySubBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the binding mapper pick the concrete class registered for
        // this layout.
        return (ArticleCommentReplySubBinding)ViewDataBinding.bind(component,view,R.layout.view_article_comment_reply_sub);
    }

    // 动态加载绑定布局（过时方法）
    @Deprecated
    @NonNull
    public static ArticleCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated layout is added to parent; with false, parent only
        // supplies layout params.
        return (ArticleCommentReplySubBinding)ViewDataBinding.inflateInternal(inflater,R.layout.view_article_comment_reply_sub,parent,attachToParent,component);
    }

    @NonNull
    public static ArticleCommentReplySubBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null component, so the layout is inflated without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ArticleCommentReplySubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated detached and without parent layout params.
        return (ArticleCommentReplySubBinding)ViewDataBinding.inflateInternal(inflater,R.layout.view_article_comment_reply_sub,null,false,component);
    }

}
