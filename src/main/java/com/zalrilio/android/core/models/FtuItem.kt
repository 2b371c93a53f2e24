/*
 * Parcelable first-use item with image, title and subtitle ids, plus an optional button title.
 */
package com.zalrilio.android.core.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only buttonTitleId has a default, so the other three ids must be passed, even when null.
 */
@Parcelize
class FtuItem(
        @SerializedName("imageId")
        val imageId: Int?,
        @SerializedName("titleId")
        val titleId: Int?,
        @SerializedName("subtitleId")
        val subtitleId: Int?,
        @SerializedName("buttonTitleId")
        val buttonTitleId: Int? = null

) : Parcelable
