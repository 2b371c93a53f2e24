/*
 * Gson and Parcelable model of a named business category group, whose JSON key "categories" fills
 * subCategories.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PymesBusinessCategoryGroupDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("categories")
    val subCategories: List<PymesSubcategoryDto>,
) : Parcelable
