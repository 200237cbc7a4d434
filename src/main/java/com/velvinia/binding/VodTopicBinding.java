/*
 * Binds a VodTopic to a topic card. The header title and the description go into two text views
 * held by the superclass. The header url goes to two images and to both texts, and the topic's
 * extra list with its column count fills the superclass's SimpleVodList. setVariable stores the
 * topic and marks bit 1. executeBindings clears the bits under the lock and, on bit 1 or bit 2,
 * reads the topic and its header with null and zero fallbacks before writing every view.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import androidx.databinding.ViewDataBinding;
import com.selrevel.RecyclerBindingAdapter;
import com.solrenix.film.video.data.VodTopic;
import com.text.TextBindingAdapter;

import java.util.List;

public final class VodTopicBinding
extends ItemVodTopicBinding {
    /**
     * Pending bits: 1 for a new topic, 2 for the first bind.
     */
    public long dirtyFlags = -1;
    public final ImageView thumbImage;
    public final ImageView backgroundImage;

    public VodTopicBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    // Receives the views mapped by the public constructor.
    private VodTopicBinding(View view, Object[] objectArray) {
        // Slots 5, 4 and 1 go to the superclass as the list and two text views. Slot 0 is an outer
        // LinearLayout, and slots 2 and 3 are the two images.
        super(view, (SimpleVodList)objectArray[5], (TextView)objectArray[4], (TextView)objectArray[1]);
        this.list.setTag(null);
        ((LinearLayout)objectArray[0]).setTag(null);
        this.thumbImage = (ImageView)objectArray[2];
        this.thumbImage.setTag(null);
        this.backgroundImage = (ImageView)objectArray[3];
        this.backgroundImage.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(view);
        synchronized (this) {
            // Starting at 2 makes the first pass write every view even with no topic set.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (4 == n) {
            // The cast comes before the flag update, so a value of the wrong type throws and
            // leaves the bits unchanged.
            this.mTopic = (VodTopic)object;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            this.notifyPropertyChanged(4);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        VodTopicBinding vodTopicBinding = this;
        synchronized (vodTopicBinding) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        Object object = this;
        synchronized (object) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VodTopic vodTopic = this.mTopic;
        // Mask 3 means the views are written on the first pass (bit 2) and after each setVariable
        // (bit 1).
        long l3 = l & 3L;
        List<VodListItem> dataMoreList = null;
        String descText;
        String url;
        String title;
        int cols;
        if (l3 != 0L) {
            Header header;
            if (vodTopic != null) {
                header = vodTopic.getHeader();
                cols = vodTopic.getCols();
                descText = vodTopic.getDescText();
                dataMoreList = vodTopic.getDataMoreList();
            } else {
                // Without a topic, cols is 0 and the list gets null items. The header is null too,
                // so title and url end up null.
                dataMoreList = null;
                descText = null;
                cols = 0;
                header = null;
            }
            // The header supplies both the title and the url; the description comes from the topic
            // itself.
            if (header != null) {
                title = header.getTitle();
                url = header.getUrl();
            } else {
                url = null;
                title = null;
            }
        } else {
            title = null;
            descText = null;
            cols = 0;
            url = null;
        }
        if (l3 != 0L) {
            RecyclerBindingAdapter.setColumns(this.list, cols);
            RecyclerBindingAdapter.setItems(this.list, dataMoreList);
            // The same url goes to both images and to both texts, so all four receive the header
            // url, or null when there is no header.
            ViewBindingAdapter.setUrl(this.thumbImage, url);
            ViewBindingAdapter.setUrl(this.backgroundImage, url);
            // The header title goes to titleText and the description to countText.
            TextBindingAdapter.setText(this.titleText, title);
            // Each text view gets its text first and then the url.
            ViewBindingAdapter.setUrl(this.titleText, url);
            com.text.TextBindingAdapter.setText(this.countText, descText);
            ViewBindingAdapter.setUrl(this.countText, url);
        }
    }
}
