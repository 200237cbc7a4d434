/*
 * Acts as a bound reference to VideoGroupDialog.onClickItem. When the dialog's forceRefresh is
 * set, it resubmits the group list with only the clicked video selected. It then always passes the
 * clicked video to the dialog's onVideoSelected callback.
 */
package com.video

import com.adapters.submitListWith
import com.b.rv.itemtype.ItemHolder
import com.melsatia.DispatchFunction2 as DispatchFunction0
import com.solrenix.film.video.data.VideoDetail
import kotlin.jvm.internal.FunctionReference

class VideoItemClickHandler(groupDialog: Any?) : FunctionReference(2, groupDialog,
        VideoGroupDialog::class.java, "onClickItem",
        "onClickItem(Lcom/b/rv/itemtype/ItemHolder;Lcom/solrenix/film/video/data/VideoDetail;)V", 0),
        Function2<ItemHolder, VideoDetail, Any?> {

    override fun invoke(p1: ItemHolder, video: VideoDetail) {
        val this0 = receiver as VideoGroupDialog
        if (this0.forceRefresh) {
            // mark only the clicked video as selected
            val adapter = this0.groupAdapter
            val origin = adapter.items as List<VideoDetail>
            // Items are copied rather than changed in place and are matched by id, so every entry
            // sharing the clicked id ends up selected.
            val list = ArrayList(origin.map {
                it.copy(
                        isSelected = it.id == video.id
                )
            })
            submitListWith(DispatchFunction0(8), adapter, list)
        }
        (this0.onVideoSelected)(video)
    }
}
