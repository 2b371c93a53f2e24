/*
 * Answers false on every call to shouldShowVersionName, with no configuration read.
 */
package com.zalrilio.android.di

import com.zalrilio.android.home.data.ShowVersionNameProvider

class ShowVersionNameProviderDefault : ShowVersionNameProvider {

    override fun shouldShowVersionName(): Boolean = false
}
