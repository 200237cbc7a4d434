package com.user.account.ui

/** MixedItemAdapter reads the app row's adapter by this name. */
internal val AppViewHolder.adapter: MixedItemAdapter get() = presenter
