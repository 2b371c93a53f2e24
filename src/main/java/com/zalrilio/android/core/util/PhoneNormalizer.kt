package com.zalrilio.android.core.util

import com.zalrilio.android.core.util.extensions.isDigitsOnly
import com.zalrilio.android.core.util.extensions.removePrefix

class PhoneNormalizer {

    companion object {
        const val INTERNATIONAL_AREA: String = "+"
        const val COUNTRY_CODE: String = "54"
        const val CELLPHONE_PREFIX: String = "9"
        const val AREA_PREFIX: String = "0"
        const val SIZE = 10
        const val CELLPHONE_AREA_PREFIX: String = "15"
    }

    /**
     * Example: "+54 9 11 1234-5678" becomes "5491112345678" (13 digits), then loses "54" and "9"
     * to give "1112345678", and returns "+541112345678".
     */
    fun normalizePhone(phone: String): String? {

        /*
            Strips formatting characters and the prefixes <+, 0, 54, 9, 15> from the input.
            Only numbers with a valid length (from 6 to 10 digits) are returned, in the +54 format.
         */

        val chars = phone
        val replaceList = listOf("+", " ", "-", "(", ")")

        var onlyNumberString = chars

        replaceList.forEach {
            onlyNumberString = onlyNumberString.replace(it, "")
        }

        // Any character other than a digit left after stripping rejects the whole input.
        if (onlyNumberString.isDigitsOnly().not()) {
            return null
        }

        // Removes the starting 0s
        while (onlyNumberString.startsWith(AREA_PREFIX)) {
            onlyNumberString = onlyNumberString.removePrefix(AREA_PREFIX)
        }

        // If the number has more than 10 digits
        if (onlyNumberString.length > SIZE) {
            // Remove the country code and the cellphone prefix
            listOf(COUNTRY_CODE, CELLPHONE_PREFIX).forEach {
                onlyNumberString = onlyNumberString.removePrefix(it)
            }
        }

        // Remove only the 15 prefix, care with the area codes that may have internal 15s.
        onlyNumberString = onlyNumberString.removePrefix(CELLPHONE_AREA_PREFIX)

        // 8-digit numbers get the 11 area code
        val is8DigitsAreaLength = onlyNumberString.length == 8
        // Example: "15 1234-5678" is 10 digits, so the country step is skipped. Dropping "15"
        // leaves 8 digits, and the result is "+541112345678".
        return if (onlyNumberString.length in 6..SIZE) "$INTERNATIONAL_AREA$COUNTRY_CODE${if (is8DigitsAreaLength) "11" else ""}$onlyNumberString" else null
    }
}
