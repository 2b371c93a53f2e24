/*
 * Builds a documentation Intent from a Context, and isFromRMI becomes true when a caller leaves it
 * out.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface DocumentationIntentProvider {

    fun createDocumentationIntent(context: Context, isFromRMI: Boolean = true): Intent

}
