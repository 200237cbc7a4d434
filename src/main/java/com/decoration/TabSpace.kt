package com.decoration

/** A gap between tabs, in dp. */
class TabSpace(val dp: Int)
