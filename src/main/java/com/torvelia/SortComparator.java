/*
 * Provides many unrelated orderings behind one Comparator type: the kind passed to the constructor
 * selects a case in compare, and that case casts both arguments to the element type it expects.
 * Sorting elements that do not match the chosen kind fails with a ClassCastException at the first
 * comparison. Any kind not listed falls to the default case, which orders by slot. Several cases
 * reverse the usual order or add tie-breaks, as noted at each case.
 */
package com.torvelia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.c.data.Announcement;
import com.c.data.LineItem;
import com.c.data.StaticGroupItem;
import com.c.data.VodDownloadItem;
import com.list.ListItemInfo;
import com.list.RankedItem;
import com.media.BaseSampleSource;
import com.model.IndexedItem;
import com.solrenix.film.video.data.VodEpisodeItem;
import com.slots.SlotItem;
import com.sorting.CompareUtils;
import com.views.ViewHelper;
import com.views.ViewOrdering;

import java.io.File;
import java.util.Comparator;
import java.util.WeakHashMap;

public final class SortComparator implements Comparator {

    /**
     * Selects the case in compare and stays fixed for the comparator's lifetime.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                Task task = (Task) first;
                task.getClass();
                task = (Task) second;
                task.getClass();
                return CompareUtils.compareNullable(0, 0);
            }
            case 1: {
                View firstView = (View) first;
                View secondView = (View) second;
                WeakHashMap viewMap = ViewHelper.viewMap;
                // Greater depth sorts first: depths 4.0 and 2.0 give -1, so the first view leads,
                // and equal depths give 0.
                float firstDepth = ViewOrdering.depth(firstView);
                float secondDepth = ViewOrdering.depth(secondView);
                byte before = -1;
                byte after = 1;
                if (firstDepth > secondDepth) {
                    return before;
                }
                return !(firstDepth < secondDepth) ? 0 : after;
            }
            case 2: {
                VodEpisodeItem firstEpisode = (VodEpisodeItem) first;
                VodEpisodeItem secondEpisode = (VodEpisodeItem) second;
                return CompareUtils.compareNullable(firstEpisode.getServerIndex(), secondEpisode.getServerIndex());
            }
            case 3: {
                View firstView = (View) first;
                View secondView = (View) second;
                // Ascending by top edge, so higher views come first; tops 40 and 10 give 30 and
                // the second view leads.
                return firstView.getTop() - secondView.getTop();
            }
            case 4: {
                RankedItem firstItem = (RankedItem) first;
                RankedItem secondItem = (RankedItem) second;
                // Lower rank first.
                return firstItem.rank - secondItem.rank;
            }
            case 5: {
                ListItemInfo firstInfo = (ListItemInfo) first;
                ListItemInfo secondInfo = (ListItemInfo) second;
                RecyclerView recyclerView = firstInfo.recyclerView;
                // attachedDiffers is 1 when exactly one of the two items has a RecyclerView.
                int attachedDiffers = (recyclerView == null ? 1 : 0) == ((secondInfo.recyclerView == null ? 1 : 0)) ? 0 : 1;
                int result = 1;
                int before = -1;

                // Items without a RecyclerView go last.
                if (attachedDiffers != 0) {
                    if (recyclerView != null) {
                        result = -1;
                    }
                    return result;
                }

                // Items on the same side then sort pinned before unpinned; with equal pinned
                // flags, higher priority comes first, then smaller offset.
                boolean pinned = firstInfo.pinned;
                if (pinned == secondInfo.pinned) {
                    // The reversed subtraction puts higher priority first: priorities 3 and 5 give
                    // 2, so the first item sorts after the second.
                    int priorityDiff = secondInfo.priority - firstInfo.priority;
                    if (priorityDiff != 0) {
                        result = priorityDiff;
                    } else {
                        result = firstInfo.offset - secondInfo.offset;
                        if (result == 0) {
                            result = 0;
                        }
                    }
                    return result;
                } else {
                    // Here the pinned flags differ, so an unpinned first item gets 1 and a pinned
                    // one keeps -1.
                    if (!pinned) {
                        before = result;
                    }
                    return before;
                }
            }
            case 6: {
                IndexedItem firstItem = (IndexedItem) first;
                IndexedItem secondItem = (IndexedItem) second;
                return CompareUtils.compareNullable(firstItem.index, secondItem.index);
            }
            case 7: {
                LineItem firstLine = (LineItem) first;
                LineItem secondLine = (LineItem) second;
                // Ids are parsed as decimal ints, so an id that is not a number makes
                // Integer.parseInt throw NumberFormatException during the sort; cases 10 and 11
                // behave the same.
                return CompareUtils.compareNullable(Integer.parseInt(firstLine.getId()), Integer.parseInt(secondLine.getId()));
            }
            case 8: {
                com.ranking.SizedItem firstItem = (com.ranking.SizedItem) first;
                com.ranking.SizedItem secondItem = (com.ranking.SizedItem) second;
                // The reversed subtraction puts larger sizes first.
                return secondItem.getSize() - firstItem.getSize();
            }
            case 9: {
                // Case-insensitive order through String.compareToIgnoreCase.
                return ((String) first).compareToIgnoreCase((String) second);
            }
            case 10: {
                LineItem firstLine = (LineItem) first;
                LineItem secondLine = (LineItem) second;
                return CompareUtils.compareNullable(Integer.parseInt(firstLine.getId()), Integer.parseInt(secondLine.getId()));
            }
            case 11: {
                LineItem firstLine = (LineItem) first;
                LineItem secondLine = (LineItem) second;
                return CompareUtils.compareNullable(Integer.parseInt(firstLine.getId()), Integer.parseInt(secondLine.getId()));
            }
            case 12: {
                StaticGroupItem firstGroup = (StaticGroupItem) first;
                StaticGroupItem secondGroup = (StaticGroupItem) second;
                // The arguments go in second-then-first, reversing the order compareNullable gives
                // in the other cases.
                return CompareUtils.compareNullable(secondGroup.getHy(), firstGroup.getHy());
            }
            case 13: {
                Announcement firstAnnouncement = (Announcement) first;
                Announcement secondAnnouncement = (Announcement) second;
                // Cases 13 and 14 both order announcements by their last display time.
                return CompareUtils.compareNullable(firstAnnouncement.getLastDisplayAt(), secondAnnouncement.getLastDisplayAt());
            }
            case 14: {
                Announcement firstAnnouncement = (Announcement) first;
                Announcement secondAnnouncement = (Announcement) second;
                return CompareUtils.compareNullable(firstAnnouncement.getLastDisplayAt(), secondAnnouncement.getLastDisplayAt());
            }
            case 15: {
                VodDownloadItem firstDownload = (VodDownloadItem) first;
                VodDownloadItem secondDownload = (VodDownloadItem) second;
                // Cases 15 to 17 share this ordering by download index.
                return CompareUtils.compareNullable(firstDownload.getIndex(), secondDownload.getIndex());
            }
            case 16: {
                VodDownloadItem firstDownload = (VodDownloadItem) first;
                VodDownloadItem secondDownload = (VodDownloadItem) second;
                return CompareUtils.compareNullable(firstDownload.getIndex(), secondDownload.getIndex());
            }
            case 17: {
                VodDownloadItem firstDownload = (VodDownloadItem) first;
                VodDownloadItem secondDownload = (VodDownloadItem) second;
                return CompareUtils.compareNullable(firstDownload.getIndex(), secondDownload.getIndex());
            }
            case 18: {
                Comparable comparable = (Comparable) first;
                // Natural ordering; both elements must be mutually Comparable.
                return comparable.compareTo((Comparable) second);
            }
            case 19: {
                com.ordering.OrderedItem firstItem = (com.ordering.OrderedItem) first;
                com.ordering.OrderedItem secondItem = (com.ordering.OrderedItem) second;
                return firstItem.order - secondItem.order;
            }
            case 20: {
                BaseSampleSource firstSource = (BaseSampleSource) first;
                BaseSampleSource secondSource = (BaseSampleSource) second;
                // Lower priority value first.
                return firstSource.priority - secondSource.priority;
            }
            case 21: {
                if (first == null) {
                    second.getClass();
                    throw new ClassCastException();
                }
                throw new ClassCastException();
            }
            case 22: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                // Older modification time first; File.lastModified returns 0 for a missing file,
                // so missing files sort ahead of existing ones.
                long firstModified = firstFile.lastModified();
                long secondModified = secondFile.lastModified();
                byte before = -1;
                if (firstModified < secondModified) {
                    return before;
                }
                return (firstModified == secondModified) ? 0 : 1;
            }
            default: {
                SlotItem firstSlot = (SlotItem) first;
                SlotItem secondSlot = (SlotItem) second;
                // Any unlisted kind, including a negative one, orders by ascending slot.
                return firstSlot.slot - secondSlot.slot;
            }
        }
    }
}
