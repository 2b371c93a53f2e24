package com.zalrilio.android.core.ui.util

import android.net.Uri
import android.os.Parcelable
import com.zalrilio.android.core.services.decoder.DecoderUtils
import java.io.Serializable

interface NavParcelable : Parcelable, Serializable {
    /**
     * Serializes the implementing object with the Gson from DecoderUtils.secondsGson.
     */
    fun toJson(): String = DecoderUtils.secondsGson.toJson(this)

    /**
     * The JSON encoded for use as a navigation route argument.
     */
    fun toNavString(): String = Uri.encode(toJson())
}
