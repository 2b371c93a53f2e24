/*
 * Resolves a quantity string from the app's resources. A non-null optionalParam is passed as its
 * only format argument, and a null one means no arguments.
 */
package com.zalrilio.android.core.usecase

import android.content.Context

class GetPluralUtil(private val applicationContext: Context) {
    fun getPluralString(
        pluralResource: Int,
        quantity: Int,
        optionalParam: String?
    ): String {
        val pluralString = optionalParam?.let {
            applicationContext.resources.getQuantityString(pluralResource, quantity, it)
        }

        // quantity only picks the plural form here and is not inserted as a format argument.
        return pluralString ?: applicationContext.resources.getQuantityString(
            pluralResource,
            quantity
        )
    }

}
