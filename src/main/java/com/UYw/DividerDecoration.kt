/*
 * Exposes XuEmptyDivider's inset and edge properties as startOffset and endOffset, reading and
 * writing them directly.
 */
package com.UYw

import com.divider.XuEmptyDivider

/** The article comments' name for [XuEmptyDivider], with its insets as start/end offsets. */
class DividerDecoration(flags: Int) : XuEmptyDivider(flags) {
    var startOffset by ::inset
    var endOffset by ::edge
}
