/*
 * Receives row clicks from GifAdapter with the gif, its position and the row's aspect ratio.
 */
package com.zalrilio.android.transfers.gif.adapter

import com.zalrilio.android.transfers.gif.model.TransactionGif

interface GifSelectedListener {
    fun onGifSelected(gif: TransactionGif, position: Int, aspectRatio: Float)
}
