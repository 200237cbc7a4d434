/*
 * Only kind 18 does anything; every other kind ignores the answer.
 */
package com.melsatia

import android.content.Intent
import com.prinolix.detail.VodDetailFragment
import com.solrenix.film.video.ui.detail.ScanPlayActivity

/**
 * The answer to a permission request of a screen; kind selects the branch. 18: the detail page's
 * camera permission; once granted, the QR scanner opens (as it does when it was granted before).
 */
class RequestCallback(val host: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // p1 != false treats true, null and any non-Boolean value as granted; only an explicit
            // false keeps the scanner closed.
            18 -> if (p1 != false) {
                // For kind 18, host must be a VodDetailFragment, or the cast throws.
                val fragment = host as VodDetailFragment
                fragment.scanLauncher.launch(Intent(fragment.requireContext(), ScanPlayActivity::class.java))
            }
        }
    }
}
