package com.zalrilio.android.deals.ui.views.interfaces

/**
 * Receives hold progress as a whole-number percentage. resetProgress clears it.
 */
interface ICircularHoldView {
   fun updateProgress(percentage:Int )
   fun resetProgress()
}
