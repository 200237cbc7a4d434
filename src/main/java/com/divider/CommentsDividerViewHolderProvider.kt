/*
 * Both margins delegate to the parent's properties, so setting leftMargin changes inset itself.
 */
package com.divider

/** The article detail's name for [XuEmptyDivider], with its insets as left/right margins. */
class CommentsDividerViewHolderProvider(flags: Int) : XuEmptyDivider(flags) {
    var leftMargin by ::inset
    var rightMargin by ::edge
}
