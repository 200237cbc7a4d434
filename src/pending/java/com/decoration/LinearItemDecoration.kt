package com.decoration

import com.divider.XuEmptyDivider

/** The article comment detail's name for [XuEmptyDivider], with its insets as start/end margins. */
class LinearItemDecoration(flags: Int) : XuEmptyDivider(flags) {
    var startMargin by ::inset
    var endMargin by ::edge
}
