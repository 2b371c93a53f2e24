/*
 * Enum with two slide values: Start, then Completed.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal enum class SlideState {
    Start, Completed
}
