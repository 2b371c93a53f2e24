/*
 * Wraps a composable lambda in an anonymous ComposeWrapper and builds a ComposeBottomSheet around
 * it. The sheet is only created here, not shown, so the caller must still show it.
 */
package com.zalrilio.android.core.ui.bottomsheets

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

/**
 * Use this to launch a compose bottom sheet easily
 **/
fun Fragment.launchBottomSheet(
    showCloseButton: Boolean = true,
    scrollable: Boolean = false,
    content: @Composable ComposeBottomSheet.() -> Unit
): ComposeBottomSheet {
    val wrapper = object : ComposeWrapper() {
        @Composable
        override fun BottomSheetScreen(sheet: ComposeBottomSheet) {
            // The lambda's receiver is the sheet itself, so content can call sheet methods such as
            // dismiss.
            content(sheet)
        }
    }

    return ComposeBottomSheet.newInstance(
        scrollable = scrollable,
        showCloseButton = showCloseButton,
        compose = wrapper
    )
}
