package com.selection

import com.solrenix.film.video.ui.shelf.HistoryActivity

/** The history screen's selection, over its selection list. */
class SelectionStore(activity: HistoryActivity) : SelectionManager(activity.selectionAdapter)
