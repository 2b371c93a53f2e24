package com.zalrilio.android.core.domain

import com.zalrilio.android.core.data.local.LinkHostNameProvider

/**
 * Unlike its siblings this is not suspending and returns a non-null String.
 */
class GetLinkHostNameUseCase(private val linkHostNameProvider: LinkHostNameProvider) {
    fun getLinkHostName(): String = linkHostNameProvider.linkHostName
}
