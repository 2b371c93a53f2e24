package com.zalrilio.android.forms.utils

import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.extensions.isDigitsOnly

fun String.isValidCuit(): Boolean {
    // Needs exactly 11 digits, with the last one as the check digit.
    if (length != 11 || !isDigitsOnly()) return false
    val validPrefixes = listOf("20", "24", "23", "27", "30", "33", "34")
    if (!validPrefixes.contains(substring(0, 2))) return false
    val multipliers = listOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)
    val newMultipliers = multipliers.indices.map { i ->
        this[i].toString().toInt() * multipliers[i]
    }
    // Weighted sum of the first ten digits, e.g. "2012345678" gives 148, 148 % 11 = 5, 11 - 5 = 6.
    var checkDigit = 11 - (newMultipliers.sum() % 11)
    // A result of 11 maps to digit 0.
    if (checkDigit == 11) checkDigit = 0
    return last().toString() == checkDigit.toString()
}

fun String.buildCuitFromDni(sex: Int): String {
    // DNIs of 6 to 8 digits are zero-padded to 8; any other length yields "".
    if (length !in 6..8) return ""
    val dni = padStart(8, '0')

    // Sex 0 gets prefix 20, any other value gets 27.
    val prefix = if (sex == 0) "20" else "27"
    var cuit = prefix + dni

    val multipliers = listOf(5, 4, 3, 2, 7, 6, 5, 4, 3, 2)
    val newMultipliers = multipliers.indices.map { i ->
        cuit[i].toString().toInt() * multipliers[i]
    }

    val checkDigit = 11 - (newMultipliers.sum() % 11)
    // For "12345678" with prefix 20 this yields "20123456786".
    cuit = if (checkDigit == 11) cuit + "0" else cuit + checkDigit

    // A check digit of 10 cannot be used, so the prefix changes to 23 with a fixed last digit
    if (checkDigit == 10) cuit = if (sex == Sex.MALE.ordinal) "23${dni}9" else "23${dni}4"

    return cuit
}
