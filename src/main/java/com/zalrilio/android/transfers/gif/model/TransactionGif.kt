/*
 * Data class for a transaction GIF, bound from JSON by Gson through its serialized field names.
 */
package com.zalrilio.android.transfers.gif.model

import com.google.gson.annotations.SerializedName

data class TransactionGif(
    @SerializedName("attachment") val attachment: Attachment? = null,
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("width") val width: Int = 0,
    @SerializedName("height") val height: Int = 0
) {
    /**
     * Null when the GIF has no attachment.
     */
    fun getAttachmentUrl(): String? {
        return attachment?.url
    }

    /**
     * Both sides must be nonzero: width 200 with height 0 gives false, while negative values still
     * pass.
     */
    fun hasDimensions(): Boolean {
        return width != 0 && height != 0
    }

    companion object {
        /**
         * Holds the class's simple name.
         */
        val TAG: String = TransactionGif::class.java.simpleName
    }
}
