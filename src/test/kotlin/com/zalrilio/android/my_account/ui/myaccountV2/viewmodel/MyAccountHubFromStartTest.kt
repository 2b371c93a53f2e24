/*
 * Three tests drive the My account screens from a real login against the backend. The first builds
 * the main activity and waits until the home has stored the CBU. It then starts MyAccountViewModel
 * by hand and compares its success model with the demo user in backend state. The second shows the
 * bottom sheet, takes the view model scoped to the sheet, picks dark mode and waits until the
 * process-wide night mode follows, resetting it afterwards. The third opens the security settings
 * activity from a view link and waits for its fragment's view.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.my_account.ui.model.SettingThemeType
import com.zalrilio.android.my_account.ui.myaccountV2.MyAccountBottomSheet
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.MyAccountStateUi
import com.zalrilio.android.security.session.keep.ui.SecuritySettingsActivity
import com.zalrilio.android.security.setting.ui.SecuritySettingsFragment
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.android.user.data.repository.NaturalPersonRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MyAccountHubFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun myAccountShowsTheLoggedInUsersNameCbuAndRows() {
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val main = screen.get()
        // My account reads the CBU that the home stores once its accounts load.
        val stored = NaturalPersonRepositoryImpl(SimpleStorageRepository(start.app), object : IsLoginCompanyUseCase {
            // The helper reads the CBU as for a personal login, not a company one.
            override fun invoke() = false
        })
        // This blocks until getCbu returns a value, which the home writes only after its accounts
        // load. The view model is created only after this, so it finds the CBU.
        start.await("the stored CBU") { runBlocking { stored.getCbu() } }
        // The view model is scoped to the main activity. init starts the load that uiState
        // reports.
        val viewModel = ViewModelProvider(main)[MyAccountViewModel::class.java]
        viewModel.init()
        // Loading or error states give null here, so the wait goes on until a Success model
        // arrives.
        val model = start.await("my account") { (viewModel.uiState.value as? MyAccountStateUi.Success)?.model }
        val lucia = start.backend.state().userByEmail(BankState.DEMO_EMAIL)
        // The name is only checked to contain the first and last names, so order and separators
        // don't matter. The actual name is the failure message.
        assertTrue(model.user.fullName, model.user.fullName.contains(lucia.firstName) && model.user.fullName.contains(lucia.lastName))
        // The CBU shown must be the one of the user's ARS account in the backend.
        assertEquals(lucia.account("ARS").cbu, model.user.cbu)
        // With a personal login, the user's own entry is the selected one.
        assertTrue("a personal login", model.user.isSelected)
        assertTrue("the user's rows", model.rowSectionModel.isNotEmpty())
        start.close(screen)
    }

    @Test
    fun pickingDarkInTheSheetSwitchesTheAppToNightModeAtOnce() {
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // A new night mode recreates each activity in the process-wide list of delegates (earlier tests' too, never destroyed here),
        // which the host, its frames paused, fails at: the list is emptied and the night mode the app sets is read.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val sheet = MyAccountBottomSheet.newInstance().also { it.show(screen.get().supportFragmentManager, "my account") }
        // The sheet's view model is scoped to the sheet fragment, which is only usable once added.
        // The block gives null until then.
        val viewModel = start.awaitFrames("the sheet") { sheet.takeIf { it.isAdded }?.let { ViewModelProvider(it)[MyAccountViewModel::class.java] } }
        // The themes come from the view model's own Success model, so the one passed back below is
        // an entry it built.
        val themes = start.awaitFrames("my account") { (viewModel.uiState.value as? MyAccountStateUi.Success)?.model?.settingThemes }
        try {
            viewModel.onSettingTheme(themes.single { it.type == SettingThemeType.SETTING_DARK_MODE })
            // Unit.takeIf is non-null only once getDefaultNightMode reads MODE_NIGHT_YES, which
            // ends the wait.
            start.awaitFrames("night mode") { Unit.takeIf { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES } }
            // Closing sits inside the try, so finally resets the night mode whether or not the
            // test gets this far.
            start.close(screen)
        } finally {
            // The night mode is process-wide; the next test starts in the default one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    @Test
    fun theSecurityRowsLinkOpensTheSecuritySettings() {
        // Only the login's effects are needed here, and its home intent is not used.
        start.loginFromStart()
        // The link my account's security row opens (DeepLinkTest: it lands on this activity).
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/app/seguridad")).setPackage(start.app.packageName)
        // The activity is built directly from the view intent, which is limited to the app's own
        // package.
        val screen = Robolectric.buildActivity(SecuritySettingsActivity::class.java, link).setup()
        // The security fragment is found by its simpleClassName tag, and the wait ends once it has
        // a view.
        start.awaitFrames("the security settings") {
            screen.get().supportFragmentManager.findFragmentByTag(SecuritySettingsFragment.simpleClassName)?.view
        }
        start.close(screen)
    }
}
