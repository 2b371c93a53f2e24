/*
 * Contract for reporting the build flavour name, which may be null.
 */
package com.zalrilio.android.core.data.local

interface ApplicationFlavourProvider {
    fun getFlavourName(): String?
}
