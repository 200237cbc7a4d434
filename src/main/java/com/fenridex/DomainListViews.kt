/*
 * Each getter returns the matching underscored field, so both names reach the same view object and
 * nothing is copied or cached.
 */
package com.fenridex

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenor.DomainListBinding

/* The DoH and line dialogs name the binding's views without its trailing underscore. */

internal val DomainListBinding.closeButton: ImageView
    get() = closeButton_

internal val DomainListBinding.domainList: RecyclerView
    get() = domainList_
