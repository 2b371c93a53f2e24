/*
 * Shows the detail of one credit card with an authorization exclusion in a Compose screen. Callers
 * build the launch intent with createIntent, which stores the card as a Parcelable extra. onCreate
 * reads that extra back under the same key and passes it to
 * CreditCardAuthorizationExclusionsDetailScreen, together with the activity-scoped view model. The
 * screen reports back through two callbacks: a successful activation shows a success toast, and
 * errors go to the inherited showErrors.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen.CreditCardAuthorizationExclusionsDetailScreen
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionDetailViewModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreR

class CreditCardAuthorizationExclusionDetailActivity : Hilt_CreditCardAuthorizationExclusionDetailActivity() {

    private val viewModel by viewModels<CreditCardAuthExclusionDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Status bar text is dark in day mode and light in night mode, so it stays readable on the
        // payment background color in both themes.
        setStatusBarColorResource(
            colorRes = CoreR.color.payment_bg,
            statusTextDark = !resources.getBoolean(CoreR.bool.is_night_mode)
        )

        this.setComposeContent {
            CreditCardAuthorizationExclusionsDetailScreen(
                viewModel = viewModel,
                card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "CreditCardWithAuthExclusion",
                        CreditCardWithAuthExclusion::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("CreditCardWithAuthExclusion")
                            as? CreditCardWithAuthExclusion
                },
                onActivateSuccess = ::showActivateSuccess,
                onError = ::showErrors
            )
        }
    }

    private fun showActivateSuccess() {
        ToastModal.newInstance(
            iconId = com.zalrilio.android.core.R.drawable.ic_toast_success,
            messageId = R.string.credit_card_auth_exclusion_activated
        ).show(supportFragmentManager, "")
    }

    override val screenName: String
        get() = TAG

    override fun getRootView(): View = viewRoot

    companion object {
        private val TAG = CreditCardAuthorizationExclusionDetailActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            cardWithAuthExclusion: CreditCardWithAuthExclusion
        ): Intent = Intent(context, CreditCardAuthorizationExclusionDetailActivity::class.java).apply {
            // This key must match the one read in onCreate; if they differ, the detail screen
            // receives a null card.
            putExtra("CreditCardWithAuthExclusion", cardWithAuthExclusion)
        }
    }
}
