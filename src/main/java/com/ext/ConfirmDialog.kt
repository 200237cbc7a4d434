package com.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A confirm dialog with message; the caller adds its buttons, then creates and shows it. */
fun Context.createConfirmDialog(message: String): AlertDialog.Builder =
    AlertDialog.Builder(this).setMessage(message)
