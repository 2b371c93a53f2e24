/*
 * Subcategory that Gson reads from "id" and "name". The Parcelize plugin makes it Parcelable, so
 * it can be put into bundles and intents.
 */
package com.zalrilio.android.pymes_onboarding.category.domain.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PymesSubcategoryDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
) : Parcelable
