/*
 * Parcelable pair of color resource ids for the modal's secondary button, carried in an Intent
 * extra.
 */
package com.zalrilio.android.core.ui.modal

import android.os.Parcelable
import androidx.annotation.ColorRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class WarningButtonStyle(@ColorRes val backgroundColor: Int, @ColorRes val textColor: Int) : Parcelable
