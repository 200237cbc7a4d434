package com.footer

/** The default footer of a paged list: loading, more, done, empty and error rows. */
typealias DefaultLoadMoreFooter = FooterViewFactory
