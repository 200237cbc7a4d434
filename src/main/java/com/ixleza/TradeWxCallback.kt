/*
 * One callback class serves several actions of the WeChat account form, chosen by the kind fixed
 * at construction; kinds other than 0, 2, 3 and 4 do nothing. Kind 0 adds to the fragment's own
 * imageList and then redraws the images through refreshImages.
 */
package com.ixleza

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.brilaria.dialog.ConfirmDialog
import com.brilaria.dialog.SecurityCodeDialog
import com.c.data.XuSimpleNullResult
import com.game.AppState
import com.network.ErrorUtils
import com.pridalio.ToastUtil
import com.solrenix.film.sb.data.ItemAccountImg

/**
 * The callbacks of the WeChat account form, by kind: 0 an image upload's result (the image joins
 * the list), 2 an upload's failure (its message is shown), 3 the confirm button (asks for the
 * security code, or to set one first), 4 the add-image tile (opens the image picker, request 10).
 */
class TradeWxCallback(private val fragment: TradeWxFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as XuSimpleNullResult<*>
                // A successful result whose data is not an ItemAccountImg counts as a failure, and
                // its message is toasted.
                val image = result.data as? ItemAccountImg
                if (result.isSuccess && image != null) {
                    fragment.imageList.add(image)
                    fragment.refreshImages()
                } else {
                    ToastUtil.showToast(fragment, result.message)
                }
            }
            // value must be a Throwable; a null message shows nothing.
            2 -> ErrorUtils.errorMessage(value as Throwable)?.let { ToastUtil.showToast(fragment, it) }
            // Exactly one of the two dialogs opens per tap, and the security code dialog gets an
            // empty link.
            3 -> if (AppState.isSecurityCodeSet()) {
                (fragment.lazyContent as SecurityCodeDialog).showWithLinkUrl("")
            } else {
                (fragment.lazyRoot as ConfirmDialog).show()
            }
            // The picked image comes back through the fragment's onActivityResult with request
            // code 10, which the receiving code must match.
            4 -> fragment.startActivityForResult(
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10
            )
        }
    }
}
