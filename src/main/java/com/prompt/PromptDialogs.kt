/*
 * Three plain Dialog subclasses that add no behaviour of their own, apart from a public camera
 * flag on CameraDialog that starts false.
 */
package com.prompt

import android.app.Dialog
import android.content.Context

/* The prompts whose close buttons ClickLambda 18, 19 and 21 handle. */

class MessageDialog(context: Context) : Dialog(context)

class NotifyDialog(context: Context) : Dialog(context)

/** showCamera tells the owner, once the dialog is gone, that the camera was chosen. */
class CameraDialog(context: Context) : Dialog(context) {
    @JvmField
    var showCamera = false
}
