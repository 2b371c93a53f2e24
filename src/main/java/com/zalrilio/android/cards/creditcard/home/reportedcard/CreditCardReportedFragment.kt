/*
 * Shows a reported-card screen whose button opens the card request activity for a credit card.
 * When that activity returns RESULT_OK, the shared view model is told that the request succeeded
 * and loading is hidden. The launcher is registered as a property, and onViewCreated wires the
 * button to it.
 */
package com.zalrilio.android.cards.creditcard.home.reportedcard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.cards.databinding.CreditCardHomeReportedCardFragmentBinding
import com.zalrilio.android.cards.ui.activities.CardRequestActivity
import com.zalrilio.android.cards.ui.viewmodels.CardHomeViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class CreditCardReportedFragment : AuthenticatedFragment() {

    companion object {
        fun newInstance() = CreditCardReportedFragment()
    }

    /**
     * Scoped to the host activity, so any other component of that activity that asks for this view
     * model gets the same instance.
     */
    private val cardHomeViewModel: CardHomeViewModel by activityViewModels()
    private val binding by viewBinding(CreditCardHomeReportedCardFragmentBinding::bind)

    /**
     * Registered when the fragment is constructed, because result launchers must be registered
     * before the fragment is created.
     */
    private val cardRequestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onCardRequestResult(result)
            }

    private fun launchCardRequest() {
        // A detached fragment has no context, so the click then does nothing.
        context?.let {
            cardRequestLauncher.launch(CardRequestActivity.createIntent(it, isCreditCard = true))
        }
    }

    private fun onCardRequestResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves the view model and the loading state
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            cardHomeViewModel.onRequestCardSuccess()
            hideLoading()
        }
    }

    override fun onAuthenticated() = Unit

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? =
            CreditCardHomeReportedCardFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener { launchCardRequest() }
    }
}
