/*
 * Binds one article item view. The constructor maps the inflated views into slots, passes the
 * cover and two text views to the parent binding, keeps the root layout and created-at text
 * itself, and marks an initial bind. setVariable stores the article and sets a dirty bit.
 * executeBindings later copies the article's summary, title, image, url and created-at text into
 * the views through the text, image and url adapters. mDirtyFlags, guarded by the instance lock,
 * links these steps: writers set bits, hasPendingBindings reports any set bit, and executeBindings
 * takes and clears them.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.c.data.StaticImage;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ArticleCommon;

public final class ArticleItemBindingImpl extends ItemArticleListBinding  {

    /**
     * Tells mapBindings to put the view with id lyt_cover into slot 5 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_cover, 5);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView createdAtText;

    public ArticleItemBindingImpl(View root) {
        // Six slots: 0 is the root layout, 1 to 4 are the bound views, and 5 is the cover
        // container found through the id table.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ArticleItemBindingImpl(View root, Object[] bindings) {
        super(root
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The cover container is only type-checked here.
        FrameLayout coverLayout = (FrameLayout) bindings[5];
        // Mapped views have their tags cleared; cover, summary and title are the parent's fields,
        // set from the slots passed to super.
        this.cover.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdAtText = (TextView) bindings[4];
        this.createdAtText.setTag(null);
        this.summary.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with only the initial-bind bit 0x2, so the first executeBindings pass writes
        // every view even if no article is ever set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted: it replaces the article, sets bit 0x1, notifies property
        // 4 and schedules a rebind. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (4 == variableId) {
            this.mArticle = (ArticleCommon) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setVariable arriving during this
        // pass sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String articleSummary = null;
        String articleTitle = null;
        StaticImage articleImageStatic = null;
        String articleUrl = null;
        String articleCreatedAtText = null;
        ArticleCommon Article = mArticle;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, and after setVariable
        // they are 0x1 or 0x3, so any pending change refreshes all five views at once.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null article every value stays null, and the adapters below are still
                // called, each with null.
                if (Article != null) {
                    // read article.summary
                    articleSummary = Article.getSummary();
                    // read article.title
                    articleTitle = Article.getTitle();
                    // read article.imageStatic
                    articleImageStatic = Article.getImageStatic();
                    // read article.url
                    articleUrl = Article.getUrl();
                    // read article.createdAtText
                    articleCreatedAtText = Article.getCreatedAtText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.image.ImageBindingAdapter.setImage(this.cover, articleImageStatic);
            com.app.adapter.ViewBindingAdapter.setUrl(this.rootLayout, articleUrl);
            com.text.TextBindingAdapter.setText(this.createdAtText, articleCreatedAtText);
            com.text.TextBindingAdapter.setText(this.summary, articleSummary);
            com.text.TextBindingAdapter.setText(this.title, articleTitle);
        }
    }
    // dirty flags: 0x1 = article changed, 0x2 = initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
