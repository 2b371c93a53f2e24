/*
 * Describes one first-use screen item by integer ids for an image, a title, a subtitle and an SVG
 * image with its sizes. Every field is nullable and defaults to null, so any field can be left
 * out.
 */
package com.zalrilio.android.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CoreFtuItem(
        @SerializedName("imageId")
        val imageId: Int? = null,
        @SerializedName("titleId")
        val titleId: Int? = null,
        @SerializedName("subtitleId")
        val subtitleId: Int? = null,
        @SerializedName("svgImageRes")
        val svgImageRes: Int? = null,
        @SerializedName("svgImageResWith")
        val svgImageResWith: Int? = null,
        @SerializedName("svgImageResHeight")
        val svgImageResHeight: Int? = null

) : Parcelable
