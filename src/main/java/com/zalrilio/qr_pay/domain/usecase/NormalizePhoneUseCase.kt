/*
 * Turns free-form phone input into a +54 number or null. normalize runs a fixed order: drop
 * formatting symbols, reject anything not all digits, drop leading zeros, drop country prefixes,
 * drop a leading 15, then accept only 6 to 10 remaining digits.
 */
package com.zalrilio.qr_pay.domain.usecase

import com.zalrilio.android.core.util.extensions.isDigitsOnly
import com.zalrilio.android.core.util.extensions.removePrefix

private const val COUNTRY_CODE = "+54"

/**
 * Normalizes an argentine phone number.
 */
internal class NormalizePhoneUseCase {
    companion object {
        private const val EXPECTED_NUMBER_LENGTH = 10
    }

    private fun stripMobilePrefix(candidatePhoneNumber: String): String {
        return candidatePhoneNumber.removePrefix("15")
    }

    private fun removeCountryPrefixes(candidatePhoneNumber: String): String {
        var result = candidatePhoneNumber
        // Prefixes are stripped only from inputs longer than ten digits, first 54 then 9, so
        // 5491112345678 becomes 1112345678.
        if (result.length > EXPECTED_NUMBER_LENGTH) {
            val possiblePrefixes = listOf("54", "9")
            for (prefix in possiblePrefixes) {
                result = result.removePrefix(prefix)
            }
        }
        return result
    }

    private fun stripFormatting(candidatePhoneNumber: String): String =
        listOf("+", " ", "-", "(", ")").fold(candidatePhoneNumber) { fmt, str -> fmt.replace(str, "") }

    /**
     * Loops so that any number of zeros, as in 0011, is removed; an all-zero input ends empty and
     * is later rejected by the length check.
     */
    private fun stripLeadingZeros(candidatePhoneNumber: String): String {
        var result = candidatePhoneNumber
        while (result.startsWith("0")) {
            result = result.removePrefix("0")
        }
        return result
    }

    suspend fun normalize(phone: String): String? {
        val strippedPhone = stripFormatting(phone)

        if (!strippedPhone.isDigitsOnly()) {
            return null
        }
        val withoutLeadingZeros = stripLeadingZeros(strippedPhone)
        val withoutCountryCode = removeCountryPrefixes(withoutLeadingZeros)
        val withoutMobilePrefix = stripMobilePrefix(withoutCountryCode)

        // after doing the above we have the area code and the number

        return if (withoutMobilePrefix.length in 6..10) {
            // 8-digit numbers get the "11" area code
            val areaCodePrefix = if (withoutMobilePrefix.length == 8) "11" else ""
            // Example: 4123-4567 becomes 41234567, eight digits, giving +541141234567.
            val normalized = COUNTRY_CODE + areaCodePrefix + withoutMobilePrefix
            normalized.replace("$COUNTRY_CODE$COUNTRY_CODE", COUNTRY_CODE)
        } else {
            null
        }
    }
}
