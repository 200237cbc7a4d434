/*
 * Abstract data-binding base for the view_vod_comment layout. It holds the comment's avatar, name,
 * time, reply, action and content views, the replies list and the like view, along with the
 * VodCommentItem being shown. Unlike the article comment binding, it adds no alias fields. Static
 * methods inflate or bind the layout and cast the result to this type.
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
import com.solrenix.film.video.data.VodCommentItem;

public abstract class ViewVodCommentBinding extends ViewDataBinding {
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
   * The bound comment item; it is null until something assigns it.
   */
  public VodCommentItem mCommentItem;

  public ViewVodCommentBinding(View _root,
      ImageView avatarImage, TextView nameText, TextView timeText, FrameLayout replyLayout,
      LinearLayout actionLayout, RelativeLayout contentLayout, RecyclerView repliesList,
      TextView likeText) {
    // No binding component and zero observed local fields.
    super(null, _root, 0);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.replyLayout = replyLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.repliesList = repliesList;
    this.likeText = likeText;
  }

  /**
   * Abstract: the concrete binding defines how the item reaches the views.
   */
  public abstract void setCommentItem(@Nullable VodCommentItem commentItem);

  @NonNull
  public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; the cast fails if the layout maps to a different binding class.
    return (ViewVodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVodCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_vod_comment, null, false, component);
  }

  public static ViewVodCommentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewVodCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, so bind and inflate agree on the type.
    return (ViewVodCommentBinding)bind(component, view, R.layout.view_vod_comment);
  }
}
