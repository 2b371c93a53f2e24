/*
 * Walks a new device from SplashActivity through the landing screen into startup and into
 * onboarding. Each started activity is built with Robolectric from the intent the screen before it
 * started. The sign-up test fills each form step through its view model and reads the e-mailed
 * link and the phone code from the backend's last messages. It hands the phone-verification result
 * back by hand and picks the first choice on three selector steps. It ends by checking the
 * applicant's record in the backend state. step waits for a navigation destination to show, and
 * submit waits until the filled form is valid before going on.
 */
package com.zalrilio.android.application

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.landing.R
import com.zalrilio.android.landing.ui.landing.LandingActivity
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.onboarding.R as OnBoardingR
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment
import com.zalrilio.android.onboarding.presentation.common.form.item.compound_edit_text.model.CompoundEditTextFormModel
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.EditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.SexSelectorFormItem
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorState
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.ui.OnBoardingInfiniteSelectorFragment
import com.zalrilio.android.onboarding.presentation.onboarding.address.intro.OnBoardingAddressIntroFragment
import com.zalrilio.android.onboarding.presentation.onboarding.phone.verify.ui.VerifyPhoneNumberActivity
import com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui.PreRegisterGoEmailFragment
import com.zalrilio.android.onboarding.presentation.pre_register.set_email.PreRegisterSetEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AppStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun newDeviceStartsFromSplashAtLandingWhosePrimaryActionOpensStartup() {
        // The host created the application class the manifest names.
        assertTrue(start.app is ZalriLioApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStarted waits for the activity that splash starts; on a new device that must be the
        // landing.
        val next = start.nextStarted(splash)
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!landing.isFinishing)
        // Both landing buttons must carry a non-blank title.
        for (button in listOf(R.id.primaryButton_landing, R.id.secondaryButton_landing)) {
            assertTrue(!landing.requireViewById<ZalrilioAnimatedButton>(button).title.isNullOrBlank())
        }

        // Clicks closer together than the debounce interval are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Tapped only after a second of looper time has passed, outside the debounce window.
        landing.requireViewById<View>(R.id.primaryButton_landing).tap()
        val signUp = start.nextStarted(landing)
        assertEquals(StartupActivity::class.java.name, signUp.component?.className)
        val startup = Robolectric.buildActivity(StartupActivity::class.java, signUp).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!startup.isFinishing)
    }

    /** The onboarding step [id] once it shows. */
    private fun <F : Fragment> step(onBoarding: ActivityController<OnBoardingActivity>, id: Int): F {
        // The onboarding's NavHostFragment holds each step as its primary navigation fragment.
        val host = onBoarding.get().supportFragmentManager.findFragmentById(OnBoardingR.id.onBoardingContainer) as NavHostFragment
        @Suppress("UNCHECKED_CAST")
        return start.awaitFrames("the step ${host.resources.getResourceEntryName(id)}") {
            host.childFragmentManager.primaryNavigationFragment?.takeIf { shown ->
                (host.navController.currentDestination as? FragmentNavigator.Destination)?.takeIf { it.id == id }?.className == shown.javaClass.name && shown.view != null
            } as F?
        }
    }

    /** Types [values] into the form's fields in screen order (null leaves a field as the app fills it), picks [sex] and goes on. */
    private fun submit(form: BaseFormFragment<*>, vararg values: String?, sex: Sex? = null) {
        val viewModel = form.formViewModel
        // Each retry writes the values into the form shown at that moment, and yields that form
        // only once it has items and passes isValid.
        val filled = start.await("the form filled in") {
            viewModel.uiState.value.form.also { shown ->
                val fields = shown.items.flatMap { (it.model as? CompoundEditTextFormModel)?.run { listOf(first, second) } ?: listOf(it) }
                // zip stops at the shorter list, so extra fields keep their values, and a null
                // value also leaves its field untouched.
                fields.filterIsInstance<EditTextFormItem>().zip(values).forEach { (field, value) -> value?.let(field.model::setValue) }
                shown.items.filterIsInstance<SexSelectorFormItem>().forEach { it.model.setSelectedSex(sex) }
            }.takeIf { it.items.isNotEmpty() && it.isValid() }
        }
        // Goes on with the same form that passed the check.
        viewModel.onNextClick(filled)
    }

    @Test
    fun landingSecondaryActionSignsUpUpToTheAddress() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, start.nextStarted(splash)).setup().get()
        // The debounce clock is shared by every earlier click in this process; clicks inside its window are dropped.
        val signUp = start.await("the sign-up screen") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            landing.requireViewById<View>(R.id.secondaryButton_landing).tap()
            shadowOf(landing).nextStartedActivity
        }
        assertEquals(OnBoardingActivity::class.java.name, signUp.component?.className)
        val preRegister = Robolectric.buildActivity(OnBoardingActivity::class.java, signUp).setup()
        // The same e-mail fills both fields of the step.
        submit(step<PreRegisterSetEmailFragment>(preRegister, OnBoardingR.id.emailConfirmStep), "sofia@example.com", "sofia@example.com")
        submit(step(preRegister, OnBoardingR.id.nameSexStep), "Sofia", "Perez", sex = Sex.FEMALE)
        // The second of the three fields is left as the app fills it.
        submit(step(preRegister, OnBoardingR.id.dniBirthStep), "40999888", null, "20041995")
        // The flow stops once this step shows, and its activity is closed before the e-mailed link
        // is followed.
        step<PreRegisterGoEmailFragment>(preRegister, OnBoardingR.id.postDniBirthStep)
        start.close(preRegister)

        // The e-mailed link opens the onboarding at the first step the applicant has not done.
        val state = start.backend.state()
        // The link comes from the last mail the backend sent to the applicant's address.
        val link = synchronized(state) { state.lastMailTo("sofia@example.com").link() }
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        submit(step(onBoarding, OnBoardingR.id.phoneStep), "1155550000")
        val verify = start.await("the code screen") {
            // Only a start for result aimed at VerifyPhoneNumberActivity ends the wait.
            shadowOf(onBoarding.get()).nextStartedActivityForResult?.takeIf { it.intent.component?.className == VerifyPhoneNumberActivity::class.java.name }
        }
        val codeScreen = Robolectric.buildActivity(VerifyPhoneNumberActivity::class.java, verify.intent).setup()
        // The code typed is the token in the backend's last message to the full phone number.
        start.tapPadKeys(codeScreen.get(), synchronized(state) { state.lastMailTo("+541155550000").token() })
        start.await("the phone verified") { codeScreen.get().isFinishing.takeIf { it } }
        // The code screen was built apart from the onboarding activity, so its result code and
        // intent are handed back to the onboarding activity here.
        shadowOf(onBoarding.get()).receiveResult(verify.intent, shadowOf(codeScreen.get()).resultCode, shadowOf(codeScreen.get()).resultIntent)
        // Nationality, occupation and marital status: the first choice of each list.
        for (id in listOf(OnBoardingR.id.documentNumberStep, OnBoardingR.id.taxIdStep, OnBoardingR.id.phoneNumberStep)) {
            val choices = step<OnBoardingInfiniteSelectorFragment<*>>(onBoarding, id).viewModel
            // Waits for the list to reach Success with at least one item, then selects the first
            // item.
            choices.selectItem(start.await("the choices") { (choices.uiState.value.getState() as? InfiniteSelectorState.Success)?.items?.firstOrNull() })
            choices.submitSelection()
        }
        // The address intro showing means all three selections were accepted.
        step<OnBoardingAddressIntroFragment>(onBoarding, OnBoardingR.id.addressStep)
        val applicant = synchronized(state) { state.userByEmail("sofia@example.com") }
        // The backend holds the applicant with status ONBOARDING, the typed number and the phone
        // marked verified.
        assertEquals(listOf("ONBOARDING", "+541155550000", true),
            synchronized(state) { listOf(applicant.status, applicant.phoneNumber, applicant.phoneVerified) })
        start.close(codeScreen)
        start.close(onBoarding)
    }
}
