/*
 * Parcelable promotion banner details, with the detail lines held as a list; each field defaults
 * to empty, and only headerImage may be null.
 */
package com.zalrilio.android.promotions.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionBannerModel(
    val place: String = "",
    val image: String = "",
    val headerImage: String? = "",
    val boxBenefit: String = "",
    val description: String = "",
    val fullDescription: String = "",
    val detailItems: List<String> = arrayListOf(),
    val legals: String = ""
) : Parcelable
