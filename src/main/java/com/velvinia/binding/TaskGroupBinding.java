/*
 * Binds a TaskGroup to a group tile: an edit-mode marker, a cover image from a Uri, bottom and
 * top-right labels, a description and a title. setGroup and setVariable with id 4 store the group
 * and set dirty bit 0x1, and the constructor sets bit 0x2 for the first pass. executeBindings
 * copies and clears the flags under the object's lock, reads the group once and pushes every
 * value. Some views are handed to the DownloadGroupBinding constructor and the rest are held in
 * this class.
 */
package com.velvinia.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.adapter.ViewBindingAdapter;
import com.b.bk.BKTextView;
import com.c.data.TaskGroup;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.image.ImageBindingAdapter;
import com.solrenix.film.video.R;
import com.text.TextBindingAdapter;

public final class TaskGroupBinding extends DownloadGroupBinding {

  /**
   * Maps the untagged lyt_cover view to slot 7 of the array that mapBindings fills. Slots 0 to 6
   * come from binding tags, which is why the count is 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.lyt_cover, 7);
  }

  public long mDirtyFlags = -1L;

  public final BKTextView mboundView3;

  public final BKTextView mboundView4;

  public final TextView mboundView6;

  public TaskGroupBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
  }

  private TaskGroupBinding(View root, Object[] bindings) {
    super(root, (ImageView) bindings[1], (TextView) bindings[5], (ShapeableImageView) bindings[2]);
    FrameLayout coverLayout = (FrameLayout) bindings[7];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.mboundView3 = (BKTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (BKTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // super.mboundView4 is the parent's field and a different view from this class's mboundView4,
    // which shadows it. Both have their tags cleared.
    super.mboundView4.setTag(null);
    setRootTag(root);
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (4 == variableId) {
        // Delegates to setGroup, so both paths set the same dirty bit and notify id 4.
        setGroup((TaskGroup) variable);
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    TaskGroup group = this.group;
    long changedFlags = dirtyFlags & 0x3L;
    String bottomLabel = null;
    Uri coverFile = null;
    String topRightLabel;
    String title;
    String groupDesc;
    boolean editMod;
    boolean bottomVisible;
    boolean topRightVisible;

    if (changedFlags != 0L) {
        if (group != null) {
            bottomLabel = group.getBottomLabel();
            topRightLabel = group.getTopRightLabel();
            title = group.getTitle();
            groupDesc = group.getGroupDesc();
            editMod = group.isEditMod();
            coverFile = group.getCoverFile();
        } else {
            // With no group, bottomLabel keeps its null start value and the other values are
            // cleared here.
            topRightLabel = null;
            coverFile = null;
            title = null;
            groupDesc = null;
            editMod = false;
        }
        // Only an empty string hides a label; null counts as visible. So a null group shows both
        // label views with no text, while bottomLabel "" hides mboundView3.
        boolean bottomLabelIsEmpty = bottomLabel != null && bottomLabel.isEmpty();
        boolean topRightLabelIsEmpty = topRightLabel != null && topRightLabel.isEmpty();
        bottomVisible = !bottomLabelIsEmpty;
        topRightVisible = !topRightLabelIsEmpty;
    } else {
        topRightLabel = null;
        title = null;
        groupDesc = null;
        topRightVisible = false;
        editMod = false;
        bottomVisible = false;
        bottomLabel = null;
    }
    if (changedFlags != 0L) {
        ViewBindingAdapter.setVisible(this.mboundView1, editMod);
        ImageBindingAdapter.setImageUri(this.mboundView2, coverFile);
        TextBindingAdapter.setText(this.mboundView3, bottomLabel);
        ViewBindingAdapter.setVisible(this.mboundView3, bottomVisible);
        TextBindingAdapter.setText(this.mboundView4, topRightLabel);
        ViewBindingAdapter.setVisible(this.mboundView4, topRightVisible);
        TextBindingAdapter.setText(this.mboundView6, groupDesc);
        // The title goes to the parent's view, not to this class's mboundView4, which holds the
        // top-right label.
        TextBindingAdapter.setText(super.mboundView4, title);
    }
  }

  @Override
  public final void setGroup(TaskGroup group) {
    this.group = group;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }
}
