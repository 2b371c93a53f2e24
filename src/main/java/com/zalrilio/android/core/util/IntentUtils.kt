/*
 * Opens a deep-link string as a VIEW intent, preferring an activity inside this app and otherwise
 * letting any installed app handle the link. openDeepLink wraps startDeepLink and sends a missing
 * handler to Crashlytics instead of throwing. startDeepLink does nothing for a null or empty link.
 * Dependencies come lazily from Hilt entry points on the application context, so the context
 * wrapper's instance must exist before the first call that needs them.
 */
package com.zalrilio.android.core.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalrilio.android.core.data.request.CrashlyticsEntryPoint
import com.zalrilio.android.core.provider.ExtensionsEntryPoint
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.EntryPointAccessors

object IntentUtils {
    /**
     * Resolved only on first use, which happens when openDeepLink catches a failure.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics by lazy {
        EntryPointAccessors.fromApplication(
            ApplicationContextWrapper.requireInstance().context,
            CrashlyticsEntryPoint::class.java
        ).crashlytics
    }

    private val flavourProvider: DeeplinkFlavourDecorator by lazy {
        EntryPointAccessors.fromApplication(
            ApplicationContextWrapper.requireInstance().context,
            ExtensionsEntryPoint::class.java
        ).deeplinkFlavour
    }

    private fun isIntentResolvable(context: Context, intent: Intent): Boolean =
        intent.resolveActivity(context.packageManager) != null

    /**
     * Mutates and returns the same intent; NEW_TASK lets a non-activity context start it.
     */
    private fun addNewTaskFlags(intent: Intent): Intent {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    private fun buildDeepLinkIntent(context: Context, deepLink: String): Intent {
        val toDeepLink = Intent(Intent.ACTION_VIEW)
        toDeepLink.setPackage(context.packageName)
        toDeepLink.data = Uri.parse(deepLink)
        toDeepLink.addCategory(Intent.CATEGORY_DEFAULT)

        // Falls back to any app able to view the link when this app can't handle it
        return if (isIntentResolvable(context, toDeepLink)) {
            addNewTaskFlags(toDeepLink)
        } else {
            // Reparsed without package or category, so the system may pick any handler; if none
            // exists, startActivity throws ActivityNotFoundException.
            val uri = Uri.parse(deepLink)
            addNewTaskFlags(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    fun openDeepLink(context: Context, deepLink: String?) {
        try {
            startDeepLink(context, deepLink)
        } catch (e: ActivityNotFoundException) {
            firebaseCrashlytics.recordException(IllegalStateException("Can't find activity for link: ${e.message}"))
        }
    }

    fun startDeepLink(context: Context, deepLink: String?) {
        deepLink.orEmpty().takeUnless { it.isEmpty() }?.also { link ->
            context.startActivity(buildDeepLinkIntent(context, link))
        }
    }
}
