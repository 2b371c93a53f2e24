/*
 * Builds a readable, header-safe device name from Build.MANUFACTURER and Build.MODEL, capitalising
 * the first letter of each word.
 */
package com.zalrilio.android.core_impl.domain

import android.os.Build
import android.text.TextUtils
import com.zalrilio.android.core.services.HeaderUtil

class GetDeviceNameUseCase {
    fun getDeviceName(): String = HeaderUtil.sanitizeHeaderValue(buildDeviceName())
    private fun buildDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The case-sensitive check avoids repeating the brand: "Google"/"Pixel 7" gives "Google
        // Pixel 7", while "samsung"/"SM-G991B" gives "Samsung SM-G991B".
        return if (model.contains(manufacturer)) {
            capitalizeWords(model)
        } else {
            "${capitalizeWords(manufacturer)} $model"
        }
    }

    /**
     * Uppercases the first letter after each whitespace run; non-letters keep the flag set, so
     * "1plus one" becomes "1Plus One".
     */
    private fun capitalizeWords(str: String): String {
        if (TextUtils.isEmpty(str)) return str
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        for (c in arr) {
            if (capitalizeNext && c.isLetter()) {
                phrase.append(c.uppercaseChar())
                capitalizeNext = false
                continue
            }
            if (c.isWhitespace()) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }
}
