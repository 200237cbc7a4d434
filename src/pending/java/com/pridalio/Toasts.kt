package com.pridalio

import android.content.Context
import android.widget.Toast

/** A short toast with message. */
fun Context.toast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
