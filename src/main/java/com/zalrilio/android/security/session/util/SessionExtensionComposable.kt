package com.zalrilio.android.security.session.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.security.session.base.SessionViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a Flow of events with the given collector while the lifecycle is at least STARTED.
 *
 * @param eventFlow The Flow of NullModel events to collect.
 * @param collector The collector that receives each emission.
 */
@Composable
private fun collectEvents(
    eventFlow: Flow<NullModel>,
    collector: FlowCollector<NullModel>
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentCollector = rememberUpdatedState(collector)
    // Keyed on Unit, so collection is not restarted if eventFlow or lifecycleOwner change.
    LaunchedEffect(Unit) {
        // Collection is cancelled on STOP and restarted on START, so nothing is collected while
        // stopped.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            eventFlow.collect { currentCollector.value.emit(it) }
        }
    }
}

/**
 * Calls [SessionViewModel.checkSession] each time the screen resumes until the content
 * is loaded, and invokes [onSessionReady] when the session view model emits an event.
 *
 * @param onSessionReady A callback to be invoked when a session is ready and the content can be shown.
 */
@Composable
fun onSessionReady(
    onSessionReady: () -> Unit
) {
    // Saved state keeps the flag across recreation, so a loaded screen does not call checkSession
    // again.
    val isContentLoaded = rememberSaveable { mutableStateOf(false) }
    // The DisposableEffect is keyed on this value, so a new owner gets a fresh observer.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val sessionViewModel: SessionViewModel = hiltViewModel()

    collectEvents(
        eventFlow = sessionViewModel.eventFlow,
        collector = remember(onSessionReady, isContentLoaded) {
            FlowCollector { _: NullModel ->
                isContentLoaded.writeFlag(true)
                onSessionReady()
            }
        }
    )

    // Checks the session on every resume while the content is not loaded yet
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        // Only ON_RESUME triggers a check, and only until an event has marked the content loaded.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !isContentLoaded.readFlag()) {
                sessionViewModel.checkSession()
            }
        }
        lifecycle.addObserver(observer)
        // Removing the observer on dispose or owner change stops a stale observer from issuing
        // extra checks.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

private fun MutableState<Boolean>.readFlag(): Boolean = value

private fun MutableState<Boolean>.writeFlag(value: Boolean) {
    this.value = value
}
