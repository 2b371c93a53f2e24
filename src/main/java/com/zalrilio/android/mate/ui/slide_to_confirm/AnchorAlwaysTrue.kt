/*
 * Predicate that accepts any DragAnchor, returning true for every value.
 */
package com.zalrilio.android.mate.ui.slide_to_confirm

internal object AnchorAlwaysTrue : (DragAnchor) -> Boolean {
    override fun invoke(anchor: DragAnchor): Boolean = true
}
