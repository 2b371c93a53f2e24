/*
 * Always reports the flavour name as the fixed string "production".
 */
package com.zalrilio.android.di

import com.zalrilio.android.core.data.local.ApplicationFlavourProvider

class ApplicationFlavourProviderDefault : ApplicationFlavourProvider {

    override fun getFlavourName(): String = "production"
}
