/*
 * Exposes a fixed link host name string, assigned once at construction.
 */
package com.zalrilio.android.di

import com.zalrilio.android.core.data.local.LinkHostNameProvider

class LinkHostNameProviderDefault : LinkHostNameProvider {

    override val linkHostName: String = "app.example"
}
