/*
 * Shows the first screen of the selfie recovery flow as Compose content: a back toolbar around an
 * information screen with a title, subtitle, icon and one button. Back calls onBackPressed, and
 * the button opens RecoverVideoSelfieActivity.
 */
package com.zalrilio.android.recover_selfie.presentation.start_selfie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.information.InformationScreen
import com.zalrilio.android.coreui.view.compose.information.model.InformationButtonModel
import com.zalrilio.android.coreui.view.compose.information.model.InformationModel
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.presentation.video_selfie.view.RecoverVideoSelfieActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverStartSelfieActivity : Hilt_RecoverStartSelfieActivity() {
    override val screenName: String get() {
        return "RECOVER_START_SELFIE"
    }

    override fun getRootView(): View = viewRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            BackToolbar(
                onClick = {
                    onBackPressed()
                }
            ) {
                // The trailing lambda is the action given to InformationScreen, and here it opens
                // the video selfie step.
                InformationScreen(getInformationModel()) {
                    launchVideoSelfie()
                }
            }
        }
    }

    /**
     * Reads string resources through the activity's context, so it is only called once the Compose
     * content is being built in onCreate.
     */
    private fun getInformationModel() = InformationModel(
        title = getString(R.string.recover_atm_selfie_start_selfie_title),
        subtitle = getString(R.string.recover_atm_selfie_start_selfie_subtitle),
        icon = R.drawable.ic_atm_selfie,
        primaryButtonTitle = InformationButtonModel(getString(R.string.recover_atm_selfie_start_selfie_button_title))
    )

    private fun launchVideoSelfie() {
        // This activity is not finished here, so it stays on the back stack under the video selfie
        // step.
        startActivity(RecoverVideoSelfieActivity.createIntent(this))
    }

    companion object {
        /**
         * An explicit intent with no extras, because the screen needs no input.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, RecoverStartSelfieActivity::class.java)
    }
}
