/*
 * Checks that a logged-in user who never took the investor test, after tapping the funds intro's
 * next button, is shown the sheet that explains the investor test. The funds home is opened and
 * its my-funds load is awaited first. Only then is the intro activity built, its next button found
 * by its shown text and tapped, and the sheet awaited by its fragment tag. Both activities are
 * closed at the end, the intro first.
 */
package com.zalrilio.android.fci.ftu

import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.ftu.ui.FciFtuActivity
import com.zalrilio.android.fci.ftu.ui.WhyInvestorTestBottomSheet
import com.zalrilio.android.fci.home.ui.viewmodel.FciHomeViewModel
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class FundsIntroFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theIntrosNextSendsAUserWhoNeverTookTheInvestorTestToIt() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val funds = ViewModelProvider(home.get())[FciHomeViewModel::class.java]
        funds.getMyFunds()
        // Returns only once the funds home's detail event has content, so the intro is built after
        // the user's funds have loaded.
        start.await("my funds") { funds.uiState.value?.showDetail?.peekContent() }

        val intro = Robolectric.buildActivity(FciFtuActivity::class.java).setup()
        // The next button is found by the text of R.string.t_fci, not by a view id.
        val next = intro.get().getString(R.string.t_fci)
        start.awaitFrames("the intro's next") { intro.get().window.decorView.shownText(next) }.tap()
        start.awaitFrames("the investor test sheet") {
            intro.get().supportFragmentManager.findFragmentByTag(WhyInvestorTestBottomSheet.tag)
        }
        start.close(intro)
        start.close(home)
    }
}
