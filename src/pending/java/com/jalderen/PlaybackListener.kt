package com.jalderen

import com.brirelia.PageChangeListener

/**
 * The progress listener of a short-video row: the player view reads the row's holder and adapter
 * through it when the time bar opens or closes and after a seek. caseIndex is the caller's branch
 * number.
 */
class PlaybackListener(val holder: Any, val adapter: Any, val caseIndex: Int) : PageChangeListener
