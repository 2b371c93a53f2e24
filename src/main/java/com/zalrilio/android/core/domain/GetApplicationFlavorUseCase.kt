package com.zalrilio.android.core.domain

import com.zalrilio.android.core.data.local.ApplicationFlavourProvider

/**
 * Passes the provider's flavour name through unchanged, typed as Any?.
 */
class GetApplicationFlavorUseCase(private val applicationFlavourProvider: ApplicationFlavourProvider) {
    suspend fun getApplicationFlavor(): Any? = applicationFlavourProvider.getFlavourName()
}
