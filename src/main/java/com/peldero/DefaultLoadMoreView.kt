package com.peldero

/** The default footer of a paged list: loading, more, done, empty and error rows. */
typealias DefaultLoadMoreView = com.footer.FooterViewFactory
