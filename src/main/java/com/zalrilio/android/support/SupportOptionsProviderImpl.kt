/*
 * Routes each support action to a screen: the FAQ opens the Intercom help center, the phone option
 * opens the Intercom home space, email opens the in-app ticket list, and a URL opens in whatever
 * app handles ACTION_VIEW. Both activity launches go through the context given to the constructor.
 */
package com.zalrilio.android.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zalrilio.android.core.support.SupportOptionsProvider
import com.zalrilio.android.support.ui.list.TicketsActivity
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class SupportOptionsProviderImpl(
    private val context: Context
) : SupportOptionsProvider {
    override fun openFaq() {
        Intercom.client().present(IntercomSpace.HelpCenter)
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    override fun openEmail() {
        context.startActivity(
            TicketsActivity.newIntent(context)
        )
    }

    override fun openPhone() {
        Intercom.client().present(IntercomSpace.Home)
    }

}
