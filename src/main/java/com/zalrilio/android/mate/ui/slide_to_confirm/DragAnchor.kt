/*
 * Enum with exactly two drag anchor values, Start then End.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal enum class DragAnchor {
    Start, End
}
