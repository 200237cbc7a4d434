/*
 * Holds callbacks for the video group sheet, chosen by kind. Kinds 0 and 1 reload the group
 * videos, kind 2 dismisses the sheet, kind 3 applies a list result and any other kind handles a
 * load error. A failed result or an error switches the refresh helper to its error state. In that
 * case it also shows a dialog on the host XuArchActivity whose callback is a new handler of kind 0
 * or 1, so the dialog's item leads back into a reload.
 */
package com.video

import android.view.View
import com.adapters.submitList
import com.c.data.LineItem
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.interceptor.CdnRetryInterceptor
import com.solrenix.film.video.data.VideoDetail
import com.utils.findActivity
import kotlin.jvm.internal.Ref.IntRef

class VideoListLoadHandler(val sheet: VideoGroupDialog, val kind: Int) :
        Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
        // retry after a failed result
            0 -> {
                it as LineItem
                val sheet = sheet
                sheet.loadGroupVideos(ifNextPage = true)
            }
        // retry after a load error
            1 -> {
                it as LineItem
                sheet.loadGroupVideos(ifNextPage = true)
            }
        // view click dismisses the dialog
            2 -> {
                it as View
                val sheet = sheet
                sheet.dismiss()
            }
        // video list result
            3 -> {
                it as XuSimpleResult<*>
                // Every result, whether it succeeded or failed, resets logicFailuresDefault to 0;
                // only the error branch below increments it.
                CdnRetryInterceptor.logicFailuresDefault = 0
                if (it.isSuccess) {
                    sheet.refreshHelper.showContent()
                } else {
                    sheet.refreshHelper.showError()
                    val activity = sheet.context.findActivity()
                    if (activity is XuArchActivity) {
                        activity.showDialog(VideoListLoadHandler(sheet, 0))
                    }
                }
                if (it.isSuccess) {
                    // IntRef lets the mapping lambda record the index of the item whose id equals
                    // currentVideoId. With no match it stays 0, and with several matches the last
                    // one wins.
                    val selectedIndex = IntRef()
                    val list = (it.data as Iterable<*>).mapIndexed { index, element ->
                        val item = element as VideoDetail
                        if (item.id == sheet.currentVideoId) {
                            selectedIndex.element = index
                        }

                        item.copy(
                                isSelected = item.id == sheet.currentVideoId
                        )
                    }
                    sheet.groupAdapter.submitList(list)

                    // The scroll is posted only when the selected item sits beyond index 1: index
                    // 5 scrolls, while index 0 or 1 does not.
                    if (selectedIndex.element > 1) {
                        sheet.binding.list.post(ScrollToPositionRunnable(sheet, selectedIndex, 0))
                    }
                }
            }
        // video list load error
            else -> {
                it as Throwable
                ++CdnRetryInterceptor.logicFailuresDefault

                sheet.refreshHelper.showError()
                val activity = sheet.context.findActivity()
                if (activity is XuArchActivity) {
                    activity.showDialog(VideoListLoadHandler(sheet, 1))
                }
            }
        }
    }

}
