package com.zalrilio.android.my_account.ui.activities

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.my_account.ui.viewmodels.ChangeEmailViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ConfirmEmailChangeFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theMailedLinkOfAnEmailChangeOpensItsConfirmationAndTheNewEmailTakesEffect() {
        val state = start.backend.state()
        start.loginFromStart()
        val change = Robolectric.buildActivity(ChangeEmailActivity::class.java).setup()
        ViewModelProvider(change.get())[ChangeEmailViewModel::class.java].setEmailAddress("lucia.nueva@example.com")
        val link = start.await("the confirmation mail") { synchronized(state) { state.outbox.lastOrNull { it.to() == "lucia.nueva@example.com" } } }.link()

        // The mail's link opens the screen the manifest gives it, as the phone does.
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(start.app.packageName)
        val target = start.app.packageManager.resolveActivity(open, 0)!!.activityInfo.name
        assertEquals(ConfirmEmailChangeActivity::class.java.name, target)
        val confirm = Robolectric.buildActivity(ConfirmEmailChangeActivity::class.java, open.setClassName(start.app, target)).setup()
        start.await("the new e-mail in force") { synchronized(state) { state.userByEmail("lucia.nueva@example.com") } }
        assertEquals(null, synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) })
        start.close(confirm)
        start.close(change)
    }
}
