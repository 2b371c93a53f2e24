/*
 * After logging in from the start, opens AccountHomeActivity with the support link intent and
 * waits through frames until a fragment under the support sheet's tag is found. No assertion
 * follows, because finding the sheet is the check.
 */
package com.zalrilio.android.my_account.ui.activities

import android.content.Intent
import android.net.Uri
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.ui.fragments.support.SupportOptionsBottomSheet
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** V1's my-account sheet links Support to the account home, which shows the support sheet as the V2 home does. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AccountHomeLinksFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theSupportLinkOpensTheAccountHomeWithTheSupportSheet() {
        start.loginFromStart()
        // setClass sends the link straight to the account home instead of resolving it through the
        // manifest.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/app/soporte")).setClass(start.app, AccountHomeActivity::class.java)
        val account = Robolectric.buildActivity(AccountHomeActivity::class.java, link).setup()
        start.awaitFrames("the support sheet") { account.get().supportFragmentManager.findFragmentByTag(SupportOptionsBottomSheet.getTag()) }
        start.close(account)
    }
}
