/*
 * Returns the same hard-coded application id string on every call to get.
 */
package com.zalrilio.android.core.provider

import com.zalrilio.android.core.usecase.application.ApplicationIdProvider

class ApplicationIdProviderDefault: ApplicationIdProvider {
    override fun get(): String {
        return "com.zalrilio"
    }
}
