package com.zalrilio.android.depositwithdraw.ui.detail

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The returned lambda starts show() in scope and returns without waiting.
 */
private fun LaunchSheetAction(scope: CoroutineScope, state: ModalBottomSheetState): () -> Unit =
    { scope.launch { state.show() } }
