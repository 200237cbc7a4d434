/*
 * Runs one of five actions on a VodSubHomeFragment, chosen by kind: 0 clears historyLoaded, 1
 * resets the list's skeleton, 2 builds a StateConfig for its state layout, 3 finishes the refresh,
 * and any other kind gives the banner a 15 dp bottom margin. Only kinds 1 and 2 return their
 * call's result; the others return Unit.
 */
package com.video.ui

import android.view.ViewGroup
import com.util.dpToPx as dp
import com.log.DebugLog
import com.solrenix.film.video.R
import com.stateview.StateConfig
import com.util.resetSkeletonActive

class VodSubpageAction(val target: VodSubHomeFragment, val kind: Int)
  : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        target.historyLoaded = false
        Unit
      }
      1 -> {
        target.recyclerView.resetSkeletonActive(R.layout.item_skeleton_section3)
      }
      2 -> {
        StateConfig().build(target.stateLayout)
      }
      3 -> {
        target.refreshLayout.finishRefresh()
        Unit
      }
      else -> {
        DebugLog.log("reset view")
        target.bannerView.run {
          val lp = layoutParams as ViewGroup.MarginLayoutParams
          lp.setMargins(0, 0, 0, target.resources.dp(15).toInt())
          layoutParams = lp
        }
        Unit
      }
    }
  }
}
