package com.zalrilio.android.core.util

import kotlin.experimental.and

/**
 * RFC 4226 dynamic truncation of an HMAC result into a 31-bit value.
 */
object ShaHelper {

    fun hashToInt(hash: ByteArray): Int {
        val offset = (hash[hash.size - 1] and 0x0f).toInt()
        return ((hash[offset].toInt() and 0x7f) shl 24) or
            ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or
            (hash[offset + 3].toInt() and 0xff)
    }
}
