/*
 * Pairs a GIF with mutable selection and playback flags.
 */
package com.zalrilio.android.transfers.gif.model

class GifWrapper(
    val gif: TransactionGif,
    var state: GifSelectionState = GifSelectionState.REGULAR,
    var shouldPlay: Boolean = false
)
