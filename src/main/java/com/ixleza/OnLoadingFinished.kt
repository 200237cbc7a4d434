package com.ixleza

import kotlin.coroutines.Continuation

/**
 * The game home's step after a refresh starts (launched in its lifecycle scope): the delayed game
 * tip request of DelayedLaunchCoroutine. The continuation is the coroutine's, handed in by the
 * launcher; null when started anew.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun OnLoadingFinished(fragment: GameHomeFragment, continuation: Continuation<*>?) = DelayedLaunchCoroutine(fragment)
