/*
 * Gives a shown dialog's positive and negative buttons one shared LinearLayout params object with
 * weight 10, so both get the same share of the button row.
 */
package com.zalrilio.android.coreui.view.util

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog

fun AlertDialog.equalizeButtonWeights():AlertDialog{
    val btnPrimary = getButton(AlertDialog.BUTTON_POSITIVE)
    val btnNeutral = getButton(AlertDialog.BUTTON_NEGATIVE)
    val layoutParams:LinearLayout.LayoutParams = btnPrimary.layoutParams as LinearLayout.LayoutParams
    layoutParams.weight = 10.0F
    btnPrimary.layoutParams = layoutParams
    btnNeutral.layoutParams = layoutParams
    return this
}
