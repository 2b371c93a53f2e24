package com.zalrilio.android.core.services

object HeaderUtil {

    /**
     * Removes any character outside the printable ASCII range (0x20..0x7E),
     * except HTAB (0x09), which is kept.
     */
    fun sanitizeHeaderValue(value: String): String {
        var removedAny = false
        return buildString(value.length) {
            for (ch in value) {
                // Works per UTF-16 unit, so "café\n" becomes "caf".
                if ((ch.code in 0x20..0x7E) || ch == '\t') {
                    append(ch)
                } else {
                    removedAny = true
                }
            }
        }.let { if (removedAny) it else value }
    }

}
