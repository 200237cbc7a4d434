package com.settingcallbacks

import com.melsatia.ResultCallback

/** A setting picked in the player's setting panel, applied by ResultCallback of the same kind. */
class SettingValueCallback(kind: Int) : (Any?) -> Any? by ResultCallback(kind)
