/*
 * Gives StateController's action slots and Skeleton's show and hide calls names that fit the page.
 * Each property reads and writes the controller's own field, and each Skeleton function forwards
 * to one call, so no state is kept here.
 */
package com.video.ui

import com.faltenreich.skeletonlayout.Skeleton
import com.lanvotro.StateController

// The home sub-pages name the state controller's actions and the skeleton's switches by what they
// do on the page.

/** The retry listener of the error state. */
var StateController.onRefresh: Any?
    get() = content
    set(value) {
        content = value
    }

/** Draws the empty state. */
var StateController.onEmpty: Any?
    get() = emptyAction
    set(value) {
        emptyAction = value
    }

/** Draws the error state. */
var StateController.onError: Any?
    get() = errorAction
    set(value) {
        errorAction = value
    }

/** Shows the skeleton rows. */
fun Skeleton.start() = showSkeleton()

/** True while the skeleton rows show. */
fun Skeleton.hasMore(): Boolean = isSkeleton()

/**
 * Another name for hasMore: both return isSkeleton().
 */
fun Skeleton.isShowing(): Boolean = isSkeleton()

/** Puts the list's own rows back. */
fun Skeleton.emptyAction() = showOriginal()

/**
 * Same as emptyAction: both call showOriginal, so either one ends the skeleton.
 */
fun Skeleton.dismiss() = showOriginal()

/** Draws the loading state. */
var StateController.onLoading: Any?
    get() = loadingAction
    set(value) {
        loadingAction = value
    }
