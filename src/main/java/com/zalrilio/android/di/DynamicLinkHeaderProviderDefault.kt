/*
 * Supplies one fixed, hard-coded host string as the dynamic link host.
 */
package com.zalrilio.android.di

import com.zalrilio.android.core.data.local.DynamicLinkProvider

class DynamicLinkHeaderProviderDefault : DynamicLinkProvider {

    override fun getDynamicLinkHost(): String = "invitaciones.app.example"
}
