package com.app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Runs block for every value of signalFlow while owner is at least STARTED.
fun collectSignal(owner: LifecycleOwner, block: () -> Unit) {
    // Collection pauses below STARTED and resumes on return. Values emitted while paused may be
    // missed, depending on how signalFlow buffers.
    owner.lifecycleScope.launch {
        signalFlow
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
            .collect { block() }
    }
}
