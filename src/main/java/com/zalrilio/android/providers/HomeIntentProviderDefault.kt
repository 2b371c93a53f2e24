/*
 * Chooses which home activity to open from the cached home V2 flag in ConfigHomeRepository,
 * passing the notification data to whichever activity is picked.
 */
package com.zalrilio.android.providers

import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.login.data.repository.ConfigHomeRepository
import com.zalrilio.android.ui.activities.MainActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1

class HomeIntentProviderDefault(
    private val configHomeRepository: ConfigHomeRepository
) : HomeIntentProvider {

    // Falls back to the V1 home when no cached home V2 flag is available.
    override fun createHomeIntent(context: Context, notificationData: HashMap<*, *>?): Intent {
        // Cached true opens MainActivity, cached false opens MainActivityV1, and a null cache also
        // ends at MainActivityV1 through the elvis branch, so V1 is the result unless the flag is
        // explicitly true.
        return configHomeRepository.getCachedHomeV2Enabled()?.let { isHomeV2Enabled ->
            if (isHomeV2Enabled) {
                MainActivity.createIntent(context, notificationData = notificationData)
            } else {
                MainActivityV1.createIntent(
                    context,
                    notificationData = notificationData
                )
            }
        } ?: MainActivityV1.createIntent(context, notificationData = notificationData)
    }
}
