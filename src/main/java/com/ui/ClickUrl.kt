package com.ui

import android.view.View
import com.app.adapter.ViewBindingAdapter

/** A tap on the view opens [url] through the app's router (ViewBindingAdapter.setClickUrl). */
fun View.setClickUrl(url: String?) = ViewBindingAdapter.setClickUrl(this, url)
