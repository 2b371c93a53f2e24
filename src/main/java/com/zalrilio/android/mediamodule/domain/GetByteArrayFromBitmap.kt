/*
 * Encodes a bitmap as PNG bytes held in memory.
 */
package com.zalrilio.android.mediamodule.domain

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

class GetByteArrayFromBitmap{
    suspend fun compressToPng(bitmap: Bitmap): ByteArray {
        val stream =  ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality argument here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }
}
