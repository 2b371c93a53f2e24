/*
 * Exposes a DeeplinkFlavourDecorator through a single read-only property for callers that need it.
 */
package com.zalrilio.android.core.provider

import com.zalrilio.android.core.util.DeeplinkFlavourDecorator

interface ExtensionsEntryPoint {

    val deeplinkFlavour: DeeplinkFlavourDecorator
}
