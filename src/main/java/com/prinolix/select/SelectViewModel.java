/*
 * Holds edit-mode and selection state for a list screen and mirrors changes into LiveData for
 * observers. setTotalCount and setSelectedCount each recompute the selection state from
 * selectedCount and totalCount, store it in selectionState and post it together with a matching
 * all-selected flag, while setEditMode only publishes the new flag. Each setter returns early when
 * the value is unchanged, so observers see no repeated posts. The setters use setValue, so they
 * must be called on the main thread.
 */
package com.prinolix.select;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 集中封装选择、编辑相关 LiveData 的 ViewModel。
 */
public class SelectViewModel extends androidx.lifecycle.AndroidViewModel {

    public final androidx.lifecycle.MutableLiveData deleteEvent = new androidx.lifecycle.MutableLiveData();

    /**
     * 进入/退出编辑模式。value 为 true，表示进入，false，表示退出。
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> editModeLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 勾选状态 (无、部分、全部)。
     */
    public final androidx.lifecycle.MutableLiveData<ShelfEditMode> selectionLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Whether every item is selected, posted with each selection state.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> allSelectedLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * 删除的 action。
     */
    public String deleteAction = "vodDelete";

    /**
     * Holds the last computed state for direct reads and starts at None, while selectionLiveData
     * stays empty until a setter changes a count.
     */
    public ShelfEditMode selectionState = ShelfEditMode.None;

    public final androidx.lifecycle.MutableLiveData loadingLiveData = new androidx.lifecycle.MutableLiveData();

    /** Whether a list load is running; a pull-to-refresh while it runs only closes the indicator. */
    public boolean isLoading;

    /**
     * 是否可选。
     */
    public boolean selectable = true;

    /**
     * 是否可删除。
     */
    public boolean deletable = true;

    /**
     * 是否可分享。
     */
    public boolean shareable = true;

    // item 总数。
    public int totalCount;
    // 是否进入编辑模式。true，表示进入编辑模式；false，表示退出编辑模式。
    public boolean editMode;
    // 所有被选中条目数。
    public int selectedCount;

    public SelectViewModel(@NotNull Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * 更新结果列表的行数
     *
     * @param total 结果列表的行数
     */
    public final void setTotalCount(int total) {
        if (totalCount == total) {
            return;
        }
        totalCount = total;
        // 检查是否被全选
        ShelfEditMode newState = selectedCount == 0 ? ShelfEditMode.None : (selectedCount == totalCount ? ShelfEditMode.All : ShelfEditMode.Partial);
        selectionState = newState;
        selectionLiveData.setValue(newState);
        allSelectedLiveData.setValue(newState == ShelfEditMode.All);
    }

    /**
     * 设置编辑模式
     *
     * @param enable true，表示进入编辑模式；false，表示退出编辑模式。
     */
    public final void setEditMode(boolean enable) {
        if (editMode == enable) {
            return;
        }
        editMode = enable;
        editModeLiveData.setValue(enable);
    }

    /**
     * 更新被选中条目数
     *
     * @param count 被选中条目数
     */
    public final void setSelectedCount(int count) {
        if (selectedCount == count) {
            return;
        }
        selectedCount = count;
        // This uses the same derivation as setTotalCount, and a count above totalCount, such as 7
        // of 5, yields Partial.
        ShelfEditMode newState = selectedCount == 0 ? ShelfEditMode.None : (selectedCount == totalCount ? ShelfEditMode.All : ShelfEditMode.Partial);
        selectionState = newState;
        selectionLiveData.setValue(newState);
        allSelectedLiveData.setValue(newState == ShelfEditMode.All);
    }
}
