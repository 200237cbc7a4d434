/*
 * Binds the search screen's views to four variables (isEditing, scrollOffset, isLoading and
 * hasMore) and shows, hides or enables panels from them. Each setter stores its value, sets its
 * own bit in mDirtyFlags under the object lock, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the flags in one locked step and writes only the views
 * whose inputs are dirty. The constructor maps 25 view slots, hands most of them to the parent
 * class, keeps two layouts itself and starts with the initial-bind bit so the first pass sets
 * every view. scrollOffset values 1 to 4 each show a different set of panels, and any other value
 * hides them all.
 */
package com.velvinia.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.solrenix.film.video.R;
import com.app.adapter.ViewBindingAdapter;

public final class ActivitySearchBinding extends ActivityVodSearchBinding {

    /**
     * Maps layout ids to bindings-array slots 10 to 24 for views that have no binding expression;
     * mapBindings uses it to place those views, while slots 0 to 9 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.no_network, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.lyt_input, 12);
        sViewsWithIds.put(R.id.txt_search, 13);
        sViewsWithIds.put(R.id.btn_cancel, 14);
        sViewsWithIds.put(R.id.txt_result, 15);
        sViewsWithIds.put(R.id.list_result, 16);
        sViewsWithIds.put(R.id.txt_tip, 17);
        sViewsWithIds.put(R.id.btn_feedback, 18);
        sViewsWithIds.put(R.id.btn_clear_history, 19);
        sViewsWithIds.put(R.id.list_history, 20);
        sViewsWithIds.put(R.id.btn_change_hot, 21);
        sViewsWithIds.put(R.id.list_hot, 22);
        sViewsWithIds.put(R.id.list_block, 23);
        sViewsWithIds.put(R.id.btn_top, 24);
    }

    // bits 0-3: the four variables changed, bit 4: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Slot 2; it is visible only when scrollOffset is 4.
     */
    public final FrameLayout frameLayout;
    /**
     * Slot 3; it is visible only when scrollOffset is 2.
     */
    public final LinearLayout historyLayout;

    public ActivitySearchBinding(View root) {
        // 25 is the size of the bindings array, one more than the highest slot, 24.
        this(root, mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private ActivitySearchBinding(View root, Object[] bindings) {
        // The slot index decides which parent field each view fills. Slot 0 is the root
        // LinearLayout. Slot 10 is wrapped by RetryButtonBinding.bind only if that view was found,
        // and is passed as null otherwise.
        super(root
                , (MarketingBoxView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (BKTextView) bindings[18]
                , (BKFrameLayout) bindings[24]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[16]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[1]
                , (NestedScrollView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , bindings[10] != null ? RetryButtonBinding.bind((View) bindings[10]) : null
                , (CenteredTitleBar) bindings[11]
                , (TextView) bindings[15]
                , (EditText) bindings[13]
                , (TextView) bindings[17]
        );
        // Clears the tags the layout gave these views, once the views have been mapped into slots.
        this.adBox.setTag(null);
        this.lytHistory.setTag(null);
        this.listFilter.setTag(null);
        this.listTag.setTag(null);
        this.nestedScroll.setTag(null);
        this.lytEmpty.setTag(null);
        this.lytResult.setTag(null);
        this.lytHint.setTag(null);
        // Slots 2 and 3 are stored here because the parent constructor takes no parameter for
        // them.
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.historyLayout = (LinearLayout) bindings[3];
        this.historyLayout.setTag(null);
        // Tags the root with this binding, so later binding lookups on the root return this
        // object.
        setRootTag(root);
        synchronized (this) {
            // 0x10 is the initial-bind bit and replaces the -1 the field started with. Every mask
            // tested in executeBindings includes 0x10, so the first pass gives every view a value.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter. Unknown ids return false and change
        // nothing. The typed setters take primitives, so a null value for ids 1, 2, 3 or 5 throws
        // NullPointerException when it is unboxed, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setIsEditing((Boolean) variable);
        } else if (5 == variableId) {
            setScrollOffset((Integer) variable);
        } else if (1 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (3 == variableId) {
            setHasMore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsEditing(boolean EditMode) {
        // Every setter keeps the same order: store the value, set its bit under the lock (0x1
        // here, 0x2, 0x4 and 0x8 in the others), notify the property, then request a rebind. This
        // order means executeBindings finds the new value whenever it finds the bit.
        this.isEditing = EditMode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setScrollOffset(int SortOrder) {
        this.scrollOffset = SortOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void setIsLoading(boolean Loading) {
        this.isLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setHasMore(boolean SelectAll) {
        this.hasMore = SelectAll;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for a later pass, and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals, so the whole pass works from one set of values.
        boolean editMode = isEditing;
        int sortOrder = scrollOffset;
        boolean isLoading = this.isLoading;
        boolean hasMore = this.hasMore;
        boolean sortOrderIs1;
        boolean sortOrderNot1;
        boolean sortOrderIs2;
        boolean sortOrderIs4;
        boolean sortOrderIs3;

        // 0x1f covers all four variable bits plus the initial bit. Each inner mask lists the
        // inputs that a derived value feeds: 0x17 for sortOrderIs1, 0x1a for sortOrderNot1, and
        // 0x12 for the comparisons with 2, 3 and 4.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x17L) != 0) {
                sortOrderIs1 = sortOrder == 1;
                if ((dirtyFlags & 0x13L) != 0) {
                    // Bits above 0x10 record which way a comparison went. Of these bits, 0x400
                    // (sortOrder is not 1) is read below, to compute noMore.
                    dirtyFlags |= sortOrderIs1 ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    dirtyFlags |= sortOrderIs1 ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= sortOrderIs1 ? 0x1000L : 0x800L;
                }
            } else {
                sortOrderIs1 = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                sortOrderNot1 = sortOrder != 1;
                dirtyFlags |= sortOrderNot1 ? 0x400L : 0x200L;
            } else {
                sortOrderNot1 = false;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                sortOrderIs2 = sortOrder == 2;
                sortOrderIs4 = sortOrder == 4;
                sortOrderIs3 = sortOrder == 3;
                dirtyFlags |= sortOrderIs2 ? 0x4000L : 0x2000L;
            } else {
                sortOrderIs2 = false;
                sortOrderIs4 = false;
                sortOrderIs3 = false;
            }
        } else {
            sortOrderIs2 = false;
            sortOrderIs4 = false;
            sortOrderIs3 = false;
            sortOrderIs1 = false;
            sortOrderNot1 = false;
        }
        // 0x18 is hasMore or the initial bind, the only inputs that affect listFilter.
        long filterFlags = dirtyFlags & 0x18L;
        long stateFlags = dirtyFlags & 0x12L;
        boolean listTagVisible;
        boolean nestedScrollVisible;
        if (stateFlags != 0) {
            // listTag shows for 2 or 3, and nestedScroll shows for 1 or 3. For example,
            // scrollOffset 3 makes both true, and 5 makes both false.
            listTagVisible = sortOrderIs2 ? true : sortOrderIs3;
            nestedScrollVisible = sortOrderIs1 ? true : sortOrderIs3;
        } else {
            nestedScrollVisible = false;
            listTagVisible = false;
        }
        // noMore equals !hasMore only when bit 0x400 says sortOrder is not 1. For example,
        // sortOrder 2 with hasMore false gives true, and sortOrder 1 gives false whatever hasMore
        // is.
        boolean noMore = (dirtyFlags & 0x400L) != 0 ? !hasMore : false;
        long resultFlags = dirtyFlags & 0x13L;
        // The editMode local stays true only when a bit in 0x13 is dirty and sortOrder is 1, so
        // lytResult shows only while editing with scrollOffset 1.
        if (resultFlags == 0 || !sortOrderIs1) {
            editMode = false;
        }
        long historyFlags = dirtyFlags & 0x1aL;
        // lytHistory is enabled only when sortOrder is not 1 and hasMore is false. For example,
        // sortOrder 3 with hasMore true disables it.
        boolean historyEnabled = historyFlags != 0 ? (sortOrderNot1 ? noMore : false) : false;
        long hintFlags = dirtyFlags & 0x16L;
        // isLoading follows the same rule as editMode, with mask 0x16, so lytHint shows only while
        // loading with scrollOffset 1.
        if (hintFlags == 0 || !sortOrderIs1) {
            isLoading = false;
        }

        // Each group of views is written only when its mask is dirty. A change to hasMore alone
        // touches only lytHistory and listFilter.
        if (stateFlags != 0) {
            // adBox shows only for 1, lytEmpty only for 3, frameLayout only for 4 and
            // historyLayout only for 2.
            ViewBindingAdapter.setVisible(this.adBox, sortOrderIs1);
            ViewBindingAdapter.setVisible(this.listTag, listTagVisible);
            ViewBindingAdapter.setVisible(this.nestedScroll, nestedScrollVisible);
            ViewBindingAdapter.setVisible(this.lytEmpty, sortOrderIs3);
            ViewBindingAdapter.setVisible(this.frameLayout, sortOrderIs4);
            ViewBindingAdapter.setVisible(this.historyLayout, sortOrderIs2);
        }
        if (historyFlags != 0) {
            ViewBindingAdapter.setEnabled(this.lytHistory, historyEnabled);
        }
        if (filterFlags != 0) {
            ViewBindingAdapter.setVisible(this.listFilter, hasMore);
        }
        if (resultFlags != 0) {
            ViewBindingAdapter.setVisible(this.lytResult, editMode);
        }
        if (hintFlags != 0) {
            ViewBindingAdapter.setVisible(this.lytHint, isLoading);
        }
    }
}
