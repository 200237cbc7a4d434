/*
 * Supplies the activity's ViewModelStore on demand, so the created view model is kept there.
 */
package com.solrenix.film.video.ui.article

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderTwo(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
