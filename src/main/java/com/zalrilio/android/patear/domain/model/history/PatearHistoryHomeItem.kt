/*
 * Common type for history list entries, each exposing an Int view type.
 */
package com.zalrilio.android.patear.domain.model.history

interface PatearHistoryHomeItem {
    val viewType: Int
}
