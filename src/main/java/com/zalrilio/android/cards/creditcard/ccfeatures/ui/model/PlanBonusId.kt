/*
 * Wraps a Long plan bonus id; Parcelize generates its Parcelable code.
 */
package com.zalrilio.android.cards.creditcard.ccfeatures.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlanBonusId(val value: Long) : Parcelable
