/*
 * Lists credit cards with authorization exclusions in a Compose screen backed by an
 * activity-scoped view model, and opens the detail activity for a card the user taps. The screen's
 * callbacks drive navigation: a card click passes the selected CreditCardWithAuthExclusion into
 * the detail activity's intent, back goes through the dispatcher, and errors go to the inherited
 * showErrors.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model.CreditCardWithAuthExclusion
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.screen.CreditCardAuthorizationExclusionsScreen
import com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.viewmodel.CreditCardAuthExclusionViewModel
import com.zalrilio.android.core.ui.activities.setComposeContent

class CreditCardAuthorizationExclusionsActivity : Hilt_CreditCardAuthorizationExclusionsActivity() {

    val viewModel by viewModels<CreditCardAuthExclusionViewModel>()

    override val screenName: String
        get() = "CreditCardAuthorizationExclusionsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setComposeContent {
            CreditCardAuthorizationExclusionsScreen(
                viewModel = viewModel,
                onCardClick = { navigateToCardDetail(it) },
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onError = {
                    showErrors(it)
                }
            )
        }
    }

    private fun navigateToCardDetail(cardWithAuthExclusion: CreditCardWithAuthExclusion) {
        startActivity(
            CreditCardAuthorizationExclusionDetailActivity.createIntent(
                context = this,
                cardWithAuthExclusion = cardWithAuthExclusion
            )
        )
    }

    override fun getRootView(): View = viewRoot

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, CreditCardAuthorizationExclusionsActivity::class.java)
    }

}
