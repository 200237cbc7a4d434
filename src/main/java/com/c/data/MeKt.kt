/*
 * Declares integer codes 1 and 2, named for phone and email binding.
 */
package com.c.data

const val ME_BIND_PHONE = 1
const val ME_BIND_EMAIL = 2
