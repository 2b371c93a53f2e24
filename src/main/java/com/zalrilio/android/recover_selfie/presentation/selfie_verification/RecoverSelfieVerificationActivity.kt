/*
 * Shows the result of a selfie verification during account recovery as an information screen,
 * choosing success or failure content from a boolean extra. createIntent writes that extra, and
 * onCreate reads it into wasVerificationSuccess before building the Compose content. The displayed
 * model and the primary button's action therefore both follow the same flag. On success the button
 * opens the new-PIN access ad; otherwise it sends the user to the landing screen through the
 * injected LandingIntentProvider.
 */
package com.zalrilio.android.recover_selfie.presentation.selfie_verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.coreui.view.compose.CloseGrayToolbar
import com.zalrilio.android.coreui.view.compose.information.InformationScreen
import com.zalrilio.android.coreui.view.compose.information.model.InformationButtonModel
import com.zalrilio.android.coreui.view.compose.information.model.InformationModel
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdType
import com.zalrilio.android.recover_selfie.presentation.access_ad.view.RecoverAccessAdActivity
import com.zalrilio.android.security.session.ui.LandingIntentProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecoverSelfieVerificationActivity : Hilt_RecoverSelfieVerificationActivity() {

    /**
     * Hilt injects this during super.onCreate, and only the failure branch of onNextButtonClick
     * uses it.
     */
    @Inject
    lateinit var landingIntentProvider: LandingIntentProvider

    override val screenName: String get() = "RECOVER_VERIFIED_SELFIE"

    /**
     * Defaults to true, and onCreate overwrites it from the intent before any content is built.
     */
    private var wasVerificationSuccess: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent without this extra, such as one not built by createIntent, is treated as a
        // success and shows the verified screen.
        wasVerificationSuccess =
            intent.getBooleanExtra(WAS_VERIFICATION_SUCCESS, true)
        setComposeContent {
            // The close action calls onBackPressed, so it behaves like the system back button.
            CloseGrayToolbar(onClick = this::onBackPressed) {
                InformationScreen(model = informationModel(), this::onNextButtonClick)
            }
        }
    }

    override fun getRootView(): View = viewRoot

    private fun informationModel(): InformationModel {
        // Evaluated when the content is composed; for example, an extra of false gives the fail
        // icon, texts and button title.
        return if (wasVerificationSuccess)
            verifiedModel()
        else
            notVerifiedModel()
    }

    private fun verifiedModel(): InformationModel {
        return InformationModel(
            icon = R.drawable.ic_fraud_done_successful,
            title = getString(R.string.selfie_verification_success_title),
            subtitle = getString(R.string.selfie_verification_success_description),
            primaryButtonTitle = InformationButtonModel(
                title = getString(R.string.selfie_verification_success_button),
            ),
        )
    }

    private fun notVerifiedModel(): InformationModel {
        return InformationModel(
            icon = R.drawable.ic_fraud_not_done_successful,
            title = getString(R.string.selfie_verification_fail_title),
            subtitle = getString(R.string.selfie_verification_fail_description),
            primaryButtonTitle = InformationButtonModel(
                title = getString(R.string.selfie_verification_fail_button),
            ),
        )
    }

    companion object {
        /**
         * createIntent and onCreate share this key, so the flag only arrives when both use it.
         */
        const val WAS_VERIFICATION_SUCCESS = "WAS_VERIFICATION_SUCCESS"
        fun createIntent(context: Context, verificationSuccess: Boolean): Intent {
            return Intent(
                context,
                RecoverSelfieVerificationActivity::class.java,
            ).apply {
                putExtra(WAS_VERIFICATION_SUCCESS, verificationSuccess)
            }
        }
    }

    private fun onNextButtonClick() {
        // On success, this starts the access ad for a new PIN without finishing this screen, so
        // back returns here. On failure, it calls finishAllCanceled and then starts the landing
        // screen.
        if (wasVerificationSuccess)
            startActivity(RecoverAccessAdActivity.createIntent(this, RecoverAccessAdType.NEW_PIN))
        else {
            finishAllCanceled()
            startActivity(landingIntentProvider.createIntent(this))
        }
    }
}
