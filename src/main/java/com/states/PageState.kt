/*
 * Each state is a singleton object, so a when over PageState matches them by identity and can be
 * exhaustive.
 */
package com.states

/** The states of a page's content: nothing to show, loading, failed, shown, not started. */
sealed class PageState

object EmptyState : PageState()

object LoadingState : PageState()

object ErrorState : PageState()

object SuccessState : PageState()

object IdleState : PageState()
