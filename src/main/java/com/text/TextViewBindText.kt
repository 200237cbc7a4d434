package com.text

import android.widget.TextView

/** Puts [text] into the view as the data bindings do (TextBindingAdapter.bindText). */
fun TextView.bindText(text: CharSequence?) = TextBindingAdapter.bindText(this, text)
