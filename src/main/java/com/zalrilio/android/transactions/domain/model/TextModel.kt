/*
 * Describes a piece of text with a color resource, a Gravity value that defaults to START, and a
 * dimension resource id for its size.
 */
package com.zalrilio.android.transactions.domain.model

import android.view.Gravity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import com.zalrilio.android.coreui.R
import com.intuit.ssp.R.dimen as ssp

data class TextModel(
    val text: String,
    @ColorRes val textColor: Int = R.color.text_default,
    val gravity: Int = Gravity.START,
    @DimenRes val textSize: Int = ssp._9ssp
)
