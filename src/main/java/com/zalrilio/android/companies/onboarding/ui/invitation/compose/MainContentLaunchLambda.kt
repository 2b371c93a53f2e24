package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each call starts a new coroutine and returns at once; the work is cancelled with scope.
 */
@OptIn(ExperimentalMaterialApi::class)
private class MainContentLaunchLambda(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    // Runs the bottom sheet's suspending state change in the given scope
    override fun invoke() { scope.launch { state.show() } }
}
