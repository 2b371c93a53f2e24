package com.zalrilio.android.deals.ui.wheel

import android.view.View

interface CardsPromotionsListener {

    /**
     * Called with the image view and its drawable when the card at the final position is bound.
     */
    fun onFinalImageReady(finalImageView: View,imageRes:Int)
}
