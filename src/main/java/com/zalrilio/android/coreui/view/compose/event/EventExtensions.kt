/*
 * Compose helpers that bind side effects to the host. One collects one-off events only while
 * started; the other routes an activity's new intents into navigation deep links for as long as it
 * stays composed.
 */
package com.zalrilio.android.coreui.view.compose.event

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Composable
fun <T> Flow<T>.collectEvents(collector: FlowCollector<T>) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        // Collection is cancelled below STARTED and restarted on return.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect(collector)
        }
    }
}

@Composable
fun ComponentActivity.deepLinkDisposableEffect(navHostController: NavHostController) {
    DisposableEffect(key1 = Unit) {
        // The listener adds CLEAR_TASK before passing the intent to handleDeepLink.
        val listener = Consumer<Intent> { intent ->
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            navHostController.handleDeepLink(intent = intent)
        }
        addOnNewIntentListener(listener)
        // The same listener instance must be removed, or it outlives the composition.
        onDispose {
            removeOnNewIntentListener(listener)
        }
    }
}
