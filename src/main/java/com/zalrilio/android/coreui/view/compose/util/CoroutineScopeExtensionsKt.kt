/*
 * Opens or closes a modal bottom sheet from non-suspending code by launching its suspending call.
 */
package com.zalrilio.android.coreui.view.compose.util

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
fun CoroutineScope.showSheet(sheetState: ModalBottomSheetState) {
    // Returns at once; the animation runs in the coroutine and stops if the scope is cancelled.
    this.launch {
        sheetState.show()
    }
}
@ExperimentalMaterialApi
fun CoroutineScope.hideSheet(sheetState: ModalBottomSheetState) {
    this.launch {
        sheetState.hide()
    }
}
