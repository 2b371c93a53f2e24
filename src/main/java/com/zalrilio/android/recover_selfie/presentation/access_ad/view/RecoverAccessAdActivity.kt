/*
 * Shows the recover access ad screen and routes its actions to other screens. createIntent packs a
 * RecoverAccessAdType under the "ACCESS_AD_TYPE" extra. onCreate sets Compose content, which
 * redraws from the view model's state flow, then passes that type to the view model. The screen's
 * callbacks open the how-to or new-PIN activity.
 */
package com.zalrilio.android.recover_selfie.presentation.access_ad.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.recover_selfie.domain.model.RecoverAccessAdType
import com.zalrilio.android.recover_selfie.presentation.access_ad.viewmodel.RecoverAccessAdViewModel
import com.zalrilio.android.recover_selfie.presentation.how_to.RecoverHowToActivity
import com.zalrilio.android.recover_selfie.presentation.new_pin.view.RecoverNewPinActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecoverAccessAdActivity : Hilt_RecoverAccessAdActivity() {

    override fun getRootView(): View = viewRoot

    private val viewModel by viewModels<RecoverAccessAdViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            val state by viewModel.state.collectAsState()

            RecoverAccessAdScreen(
                currentState = state,
                onContinueClick = viewModel::emitNavigationEvent,
                onBackClick = ::onBackPressed,
                onShowHowTo = ::showHowTo,
                onShowNewPin = ::showNewPin
            )
        }

        // Relies on the extra put by createIntent. If the extra is missing, the cast to the
        // non-null type throws and onCreate fails.
        viewModel.initView(intent.getSerializableExtra("ACCESS_AD_TYPE") as RecoverAccessAdType)
    }

    private fun showHowTo() {
        startActivity(RecoverHowToActivity.createIntent(this))
    }

    private fun showNewPin() {
        startActivity(RecoverNewPinActivity.createIntent(this))
    }

    override val screenName: String get() = "RECOVER_ACCESS_AD"

    companion object {
        fun createIntent(context: Context, type: RecoverAccessAdType): Intent {
            val intent = Intent(context, RecoverAccessAdActivity::class.java)
            // This key must match the one read in onCreate, or the screen cannot get its type.
            intent.putExtra("ACCESS_AD_TYPE", type)
            return intent
        }
    }
}
