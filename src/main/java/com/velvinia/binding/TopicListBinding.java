/*
 * Binds a VodTopic2 to a topic section made of a title, a link text and a SimpleVodList.
 * setVariable stores the topic, and executeBindings reads its items, column count and header. It
 * then sets the list's columns and items, the link's url and visibility, and the styled title.
 * mDirtyFlags, guarded by the object's lock, carries changes from the setter to the bind pass.
 */
package com.velvinia.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.c.data.Header;
import com.c.data.VodListItem;
import com.c.ui.widget.SimpleVodList;
import com.solrenix.film.video.data.VodTopic2;

import java.util.List;

public final class TopicListBinding extends ItemVodTopic2Binding {
  public final TextView mboundView2;

  public TopicListBinding(View root) {
    // Four slots with no id table. Index 0 is the root LinearLayout, 2 is the link text and 3 is
    // the SimpleVodList; the casts below rely on this order.
    this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
  }
  private TopicListBinding(View root, Object[] bindings) {
    super(root
        , (SimpleVodList) bindings[3]
        , (TextView) bindings[1]
        );
    this.vodList.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    synchronized(this) {
        // Bit 0x2 forces a first bind; with no topic, cols is 0, the data list is null and the
        // link gets hasUrl false.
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
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (4 == variableId) {
        // Only id 4 is accepted. Other ids return false, and a non-VodTopic2 value fails the cast.
        this.topic = (VodTopic2) variable;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cols = 0;
    boolean hasUrl = false;
    java.lang.String url = null;
    java.lang.String text = null;
    List<VodListItem> data = null;
    VodTopic2 topic = this.topic;

      if ((dirtyFlags & 0x3L) != 0) {
        Header topicHeader = null;
        if (topic != null) {
          // read topic.data
          data = topic.getData();
          // read topic.header
          topicHeader = topic.getHeader();
          // read topic.cols
          cols = topic.getCols();
        }
        // The header is read only when present. A topic without a header leaves title and url
        // null, while its items and column count are still bound.
        if (topicHeader != null) {
          // read topic.header.title
          text = topicHeader.getTitle();
          // read topic.header.url
          url = topicHeader.getUrl();
        }
        // the link view is shown only for a non-empty url
        hasUrl = (url != null ? url.length() : 0) > 0;
      }

      // For example, a header url of length 4 gives hasUrl true. A null header or null url counts
      // as length 0, so setVisible receives false.
      if ((dirtyFlags & 0x3L) != 0) {
        // Columns are set before items, so the list already has its column count when the data
        // arrives.
        com.listadapter.VodListAdapters.setColumns(this.vodList, cols);
        com.listadapter.VodListAdapters.setItems(this.vodList, data);
        com.viewadapter.ViewAdapters.setOpenUrl(this.mboundView2, url);
        com.app.adapter.ViewBindingAdapter.setVisible(this.mboundView2, hasUrl);
        com.styleadapter.StyleAdapters.setStyledText(this.title, text);
      }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
