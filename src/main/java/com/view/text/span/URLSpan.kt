/*
 * Link span drawn without underline, background or the default link color.
 */
package com.view.text.span

import android.text.TextPaint

class URLSpan protected constructor() : android.text.style.URLSpan(null as String?) {
	override fun updateDrawState(ds: TextPaint) {
		ds.isUnderlineText = false
		ds.bgColor = 0
	}
}
