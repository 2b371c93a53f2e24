/*
 * Shows a three-step explanatory screen for the selfie recovery flow and moves on to the email/DNI
 * entry screen when the user confirms. onCreate installs Compose content that builds an FtuModel
 * from string and drawable resources and hands it to FtuContent. FtuContent also gets two
 * callbacks: back goes to onBackPressed and the button starts RecoverEmailDniActivity. The
 * activity keeps no state of its own, so recreation just rebuilds the same model.
 */
package com.zalrilio.android.recover_selfie.presentation.how_to

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuContent
import com.zalrilio.android.coreui.view.compose.ftu.FtuModel
import com.zalrilio.android.coreui.view.compose.ftu.FtuRowModel
import com.zalrilio.android.recover_selfie.R
import com.zalrilio.android.recover_selfie.presentation.email_dni.view.RecoverEmailDniActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverHowToActivity : Hilt_RecoverHowToActivity() {

    override fun getRootView(): View = viewRoot

    /**
     * This getter has no backing field and returns the same fixed identifier on every access.
     */
    override val screenName: String get() {
        return "RECOVER_HOW_TO"
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, RecoverHowToActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // The model is built inside the composable lambda, so the strings are read again
            // whenever this content recomposes, for example after a locale change.
            val model = buildFtuModel()
            FtuContent(
                model = model,
                onBackClick = { onBackPressed() },
                onButtonClick = { showInputUserData() }
            )
        }
    }

    private fun buildFtuModel(): FtuModel {
        // There are exactly three rows, each an icon resource paired with a title and description
        // string for one step.
        val ftuBullets = listOf(
            FtuRowModel(
                icon = R.drawable.ic_user_icon,
                title = getString(R.string.login_how_to_step_1_title),
                subTitle = getString(R.string.login_how_to_step_1_description)
            ),
            FtuRowModel(
                icon = R.drawable.ic_document_camera,
                title = getString(R.string.login_how_to_step_2_title),
                subTitle = getString(R.string.login_how_to_step_2_description)
            ),
            FtuRowModel(
                icon = R.drawable.ic_smartphone_icon,
                title = getString(R.string.login_how_to_step_3_title),
                subTitle = getString(R.string.login_how_to_step_3_description)
            )
        )

        return FtuModel(
            title = getString(R.string.login_how_you_go_title),
            items = ftuBullets,
            buttonTitle = getString(R.string.login_how_to_confirm_button),
        )
    }

    /**
     * This activity is not finished, so pressing back on the next screen returns here.
     */
    private fun showInputUserData() {
        startActivity(RecoverEmailDniActivity.createIntent(this))
    }
}
