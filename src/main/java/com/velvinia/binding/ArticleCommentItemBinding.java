/*
 * Binds one ArticleCommentItem to a comment row through the data-binding dirty-flag cycle. The
 * constructor maps the inflated views into an 11-slot array, hands the typed views to the parent
 * binding, clears their tags and schedules a first bind. setComment, or setVariable with id 4,
 * stores the item, sets bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under the object's lock and writes the item's fields to the views as text, visibility,
 * avatar image and text color.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.adapter.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommentItem;
import com.text.TextBindingAdapter;

/**
 * {@link ArticleCommentItem} 评论条目的数据绑定实现类
 */
public final class ArticleCommentItemBinding extends ViewArticleCommentBinding {

    /**
     * Gives the ids of views with no binding expression fixed slots 6 to 10, so mapBindings puts
     * them where the constructor's casts expect them; for example, R.id.replies lands in slot 9
     * and is cast to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 初始化ViewsWithIds映射表
        sViewsWithIds = new SparseIntArray();
        // 删除评论的视图
        sViewsWithIds.put(R.id.btn_delete, 6);
        // 视图子布局
        sViewsWithIds.put(R.id.lyt_sub, 7);
        // 视图项回复
        sViewsWithIds.put(R.id.lyt_reply, 8);
        // 回复列表
        sViewsWithIds.put(R.id.replies, 9);
        // 查看全部按钮
        sViewsWithIds.put(R.id.btn_view_all, 10);
    }
    // 脏位标志
    public long mDirtyFlags = -1L;

    public ArticleCommentItemBinding(View[] views) {
        // 11 is the bindings array length: slots 0 to 5 hold the views the bind writes to, and
        // slots 6 to 10 hold the ids listed in sViewsWithIds.
        this(views, ViewDataBinding.mapBindings(null, views, 11, null, sViewsWithIds));
    }
    private ArticleCommentItemBinding(View[] views, Object[] bindings) {
        super(views[0]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[5]
                );
        this.nameText.setTag(null);
        this.replyLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.avatar = (ShapeableImageView) bindings[1];
        this.avatar.setTag(null);
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag(null);
        this.likeText.setTag(null);
        setRootTag(views);
        synchronized(this) {
            // Bit 0x2 marks the initial bind and lies inside the 0x3 mask in executeBindings, so
            // the first pass writes every view even when no comment is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // 头像视图的绑定视图
    public final ShapeableImageView avatar;
    // 昵称文本的绑定视图
    public final TextView nickname;

    @Override
    public final void setComment(ArticleCommentItem Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false and leaves the flags untouched.
        if (4 == variableId) {
            setComment((ArticleCommentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setComment that arrives during
        // this pass sets fresh bits and causes another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean CommentAdmin = false;
        ArticleCommentItem Comment = mComment;
        String AvatarUrl = null;
        boolean CommentCanLikeX = false;
        String CommentLikeCountText = null;
        String CommentUserNickname = null;
        int CommentContentColor = 0;
        String CommentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment skips every read, so the views get null text, false visibility
                // and the secondary content color.
                if (Comment != null) {
                    // read Comment.canLikeX
                    CommentCanLikeX = Comment.getCanLikeX();
                    // read Comment.avatar
                    AvatarUrl = Comment.getAvatar();
                    // read Comment.userNickname
                    CommentUserNickname = Comment.getUserNickname();
                    // read Comment.likeCountText
                    CommentLikeCountText = Comment.getLikeCountText();
                    // read Comment.content
                    CommentContent = Comment.getContent();
                    // read Comment.adminState
                    CommentAdmin = Comment.getAdminState();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The admin state chooses the content color: true gives R.color.textPrimary and
                // false gives R.color.textSecondary.
                if(CommentAdmin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Comment.adminState ? @color/textPrimary : @color/textSecondary
                CommentContentColor = getColorFromResource(likeText, CommentAdmin ? R.color.textPrimary : R.color.textSecondary);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // nameText receives the like-count text and is shown only when canLikeX is true;
                // nickname is shown only when the admin state is true; likeText carries the
                // content in the chosen color.
                TextBindingAdapter.setText(this.nameText, CommentLikeCountText);
                ViewBindingAdapter.setVisible(this.nameText, CommentCanLikeX);
                ImageBindingAdapter.loadImage(this.avatar, AvatarUrl);
                TextBindingAdapter.setText(this.nickname, CommentUserNickname);
                com.app.adapter.ViewBindingAdapter.setVisible(this.nickname, CommentAdmin);
                TextBindingAdapter.setText(this.likeText, CommentContent);
                this.likeText.setTextColor(CommentContentColor);
        }
    }
}
