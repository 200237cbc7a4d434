package com.pridatec.actions

/** A message the comment screens show as a toast. */
data class ToastMessage(val msg: String)
