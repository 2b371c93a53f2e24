/*
 * Holds the content of an investment bottom sheet as a Parcelable so it can be passed between
 * Android components; only the type, description and button title are required.
 */
package com.zalrilio.android.investments.home.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class InvestmentBottomsheetModel(
    val bottomsheetType: InvestmentBottomsheetType,
    @DrawableRes
    val icon: Int? = null,
    @DrawableRes
    val mainImage: Int? = null,
    val comingSoonLabel: String? = null,
    val title: String? = null,
    val description: String,
    val buttonTitle: String
) : Parcelable
