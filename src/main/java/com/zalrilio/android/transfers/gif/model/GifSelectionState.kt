/*
 * Selection states a GIF can take in a list.
 */
package com.zalrilio.android.transfers.gif.model

enum class GifSelectionState {
    REGULAR,
    SELECTED,
    UNSELECTED
}
