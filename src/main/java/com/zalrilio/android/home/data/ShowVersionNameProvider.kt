/*
 * Declares a single yes-or-no check on whether to show the version name.
 */
package com.zalrilio.android.home.data

interface ShowVersionNameProvider {
    fun shouldShowVersionName(): Boolean
}
