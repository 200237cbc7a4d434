/*
 * Binds a Vod4 item to a video tile: background URL, cover image, three corner labels, a badge and
 * a title. The constructor maps seven tagged views into slots 0 to 6, clears their tags and
 * schedules an initial bind with flag 0x2. setVariable with id 4 stores the item, sets 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, reads the item
 * once and derives each view's text and visibility. An id of "0" switches the tile from cover and
 * title to the badge.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.StaticImage;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.data.Vod4;
import com.text.TextBindingAdapter;

/**
 * Vod (视频/影视) 项的数据绑定实现类
 */
public final class VodItemBinding3 extends ItemVod4Binding {

    // 脏位标志
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; its background is set from the item's url.
     */
    public final LinearLayout root;

    public VodItemBinding3(View view) {
        // 7 is the number of bound views; no id map is passed because every view here is found
        // through its binding tag.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }
    private VodItemBinding3(View view, Object[] bindings) {
        // Gives the parent a null component and zero observed fields, with view as the binding
        // root.
        super(null, 0, view);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.imgCover = (ShapeableImageView) bindings[1];
        this.imgCover.setTag(null);
        this.txtTopLeft = (BKTextView) bindings[2];
        this.txtTopLeft.setTag(null);
        this.txtTopRight = (BKTextView) bindings[3];
        this.txtTopRight.setTag(null);
        this.txtBottom = (BKTextView) bindings[4];
        this.txtBottom.setTag(null);
        this.txtBadge = (BKTextView) bindings[5];
        this.txtBadge.setTag(null);
        this.txtTitle = (TextView) bindings[6];
        this.txtTitle.setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Bit 0x2 lies inside the 0x3 mask, so the first executeBindings writes all seven
            // views even before an item is set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // 左上角标签文本的绑定视图
    public final BKTextView txtTopLeft;
    // 视频顶部右侧文本的绑定文本视图
    public final BKTextView txtTopRight;
    // bottom 文本的绑定视图
    public final BKTextView txtBottom;
    // badge 的文字绑定视图
    public final BKTextView txtBadge;
    // 文本标题视图的绑定对象
    public final TextView txtTitle;
    // 视频影视的显示封面图视图
    public final ShapeableImageView imgCover;

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Id 4 is the only variable handled; any other id returns false and changes no flags.
        if (4 == variableId) {
            this.mItem = (Vod4) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one lock lets a setVariable during this pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vod4 Item = mItem;
        String ItemBottomLabel = null;
        String ItemTopRightLabel = null;
        String ItemTopLeftLabel = null;
        String ItemTitle = null;
        StaticImage ItemImageStatic = null;
        String ItemUrl = null;
        boolean ItemBottomLabelVisible = false;
        boolean ItemTopRightLabelVisible = false;
        boolean ItemTopLeftLabelVisible = false;
        boolean ItemIdNotZero = false;
        boolean ItemIdIsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
                String ItemId = null;

                // With a null item every value stays null, so the labels get null text but stay
                // visible, and the id checks treat the tile as not "0".
                if (Item != null) {
                    // read Item.bottomLabel
                    ItemBottomLabel = Item.getBottomLabel();
                    // read Item.topRightLabel
                    ItemTopRightLabel = Item.getTopRightLabel();
                    // read Item.topLeftLabel
                    ItemTopLeftLabel = Item.getTopLeftLabel();
                    // read Item.title
                    ItemTitle = Item.getTitle();
                    // read Item.id
                    ItemId = Item.getId();
                    // read Item.imageStatic
                    ItemImageStatic = Item.getImageStatic();
                    // read Item.url
                    ItemUrl = Item.getUrl();
                }

                // 标签为空串时隐藏，为 null 时仍显示
                boolean ItemBottomLabelEmpty = ItemBottomLabel != null ? ItemBottomLabel.isEmpty() : false;
                boolean ItemTopRightLabelEmpty = ItemTopRightLabel != null ? ItemTopRightLabel.isEmpty() : false;
                boolean ItemTopLeftLabelEmpty = ItemTopLeftLabel != null ? ItemTopLeftLabel.isEmpty() : false;
                // "0".equals(...) also accepts a null id: "0" gives NotZero false and IsZero true,
                // while "15" or null gives the opposite.
                ItemIdNotZero = !"0".equals(ItemId);
                ItemIdIsZero = "0".equals(ItemId);
                // For example, a bottom label of "" is empty and hidden, while "New" or null stays
                // visible.
                ItemBottomLabelVisible = !ItemBottomLabelEmpty;
                ItemTopRightLabelVisible = !ItemTopRightLabelEmpty;
                ItemTopLeftLabelVisible = !ItemTopLeftLabelEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindingAdapter.setBackgroundUrl(this.root, ItemUrl);
                // Cover and title follow ItemIdNotZero, and the badge follows ItemIdIsZero, so the
                // two groups always receive opposite visibility flags.
                ViewBindingAdapter.setVisible(this.imgCover, ItemIdNotZero);
                ImageBindingAdapter.loadStaticImage(this.imgCover, ItemImageStatic);
                TextBindingAdapter.setText(this.txtTopLeft, ItemTopLeftLabel);
                ViewBindingAdapter.setVisible(this.txtTopLeft, ItemTopLeftLabelVisible);
                TextBindingAdapter.setText(this.txtTopRight, ItemTopRightLabel);
                ViewBindingAdapter.setVisible(this.txtTopRight, ItemTopRightLabelVisible);
                TextBindingAdapter.setText(this.txtBottom, ItemBottomLabel);
                ViewBindingAdapter.setVisible(this.txtBottom, ItemBottomLabelVisible);
                ViewBindingAdapter.setVisible(this.txtBadge, ItemIdIsZero);
                TextBindingAdapter.setText(this.txtTitle, ItemTitle);
                ViewBindingAdapter.setVisible(this.txtTitle, ItemIdNotZero);
        }
    }
}
