/*
 * Runs a card-activation screen where the user enters four digits on an on-screen pinpad, and
 * sends them with the card taken from the fragment arguments to CardActivateViewModel. The card
 * must be supplied through newInstance, because the lazy property throws when the argument is
 * absent. UI model updates are observed only once onAuthenticated runs. Each one-shot event sets
 * the titles or ends the host activity with an error or success result.
 */
package com.zalrilio.android.cards.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.FragmentActivateCardBinding
import com.zalrilio.android.cards.ui.models.CardToActivate
import com.zalrilio.android.cards.ui.viewmodels.CardActivateViewModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.views.PINInputViewFocusListener
import com.zalrilio.android.core.util.extensions.openRateInApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class CardActivateFragment : Hilt_CardActivateFragment(),
    OnModalClosedListener, PINInputViewFocusListener {

    /**
     * Reads with LazyThreadSafetyMode.NONE. It uses the typed getParcelable on API 33 and above,
     * and the deprecated cast elsewhere. Missing or mistyped arguments fail with error().
     */
    private val cardToActivate: CardToActivate by lazy(LazyThreadSafetyMode.NONE) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(TAG_EXTRA_CARD_TO_ACTIVATE, CardToActivate::class.java)
        } else {
            @Suppress("DEPRECATION") arguments?.getParcelable(TAG_EXTRA_CARD_TO_ACTIVATE) as? CardToActivate
        }) ?: error("Debe pasarse el parametro cardToActivate")
    }

    private val viewModel: CardActivateViewModel by viewModels()
    private val bindingDelegate =
        viewBinding(FragmentActivateCardBinding::bind)
    private val binding by bindingDelegate

    /**
     * Falls back to pinInput when the activity is null or has no focused view.
     */
    override fun getFocusView(): View = activity?.currentFocus ?: binding.pinInput

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_activate_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinInput.apply {
            listener = this@CardActivateFragment
            // Once all digits are entered, the value and the card go to the view model together.
            onCompleted = { viewModel.onLast4Entered(it, cardToActivate) }
            requestFocus()
        }

        // Each pinpad tap is forwarded into pinInput, so both input paths share one value.
        binding.pinpad.onPinItemClickListener = { binding.pinInput.setCurrentValue(it) }
        viewModel.init(cardToActivate)
    }

    override fun onModalClosed() {
        // Closing any modal ends the whole host activity, not just this fragment.
        activity?.finish()
    }

    override fun onAuthenticated() {
        super.onAuthenticated()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getUiModels().observe(viewLifecycleOwner) { uiModel ->
            uiModel ?: return@observe
            if (uiModel.showLoading) {
                resetState()
            } else {
                handleBackPress()
            }
            // getContentIfNotConsumed hands out each event once, so a redelivered model does not
            // reapply it.
            uiModel.showTitle?.getContentIfNotConsumed()?.let {
                binding.titleText.text = it
            }
            uiModel.showSubtitle?.getContentIfNotConsumed()?.let {
                binding.subtitleText.text = it
            }
            uiModel.showError?.getContentIfNotConsumed()?.let {
                val resultIntent = Intent()
                // The error is stored as a JSON list under ServerError.tag, and the activity
                // finishes with result code 1234.
                resultIntent.putExtra(ServerError.tag, DecoderUtils.plainGson.toJson(it.toList()))
                activity?.setResult(1234, resultIntent)
                activity?.finish()
            }
            uiModel.showActivateSuccess?.getContentIfNotConsumed()?.let {
                // Debit cards return RESULT_OK with no data. Credit cards also return their cardId
                // and open the in-app rating prompt. Any other subtype returns without finishing.
                when (cardToActivate) {
                    is CardToActivate.ActivateDebitCard -> activity?.setResult(Activity.RESULT_OK)
                    is CardToActivate.ActivateCreditCard -> {
                        // The explicit cast is needed because a delegated property cannot be
                        // smart-cast.
                        val creditCardId =
                            (cardToActivate as CardToActivate.ActivateCreditCard).delivery.cardId
                        val resultIntent =
                            Intent().putExtra("CREDIT_CARD_ID_EXTRA", creditCardId)
                        activity?.setResult(Activity.RESULT_OK, resultIntent)
                        activity?.openRateInApp()
                    }
                    else -> return@observe
                }
                activity?.finish()
            }
        }
    }

    companion object {
        /**
         * This key is used both to write and to read the card argument.
         */
        private const val TAG_EXTRA_CARD_TO_ACTIVATE = "CardActivateFragment"

        fun newInstance(cardToActivate: CardToActivate) = CardActivateFragment().apply {
            arguments = Bundle().apply {
                putParcelable(TAG_EXTRA_CARD_TO_ACTIVATE, cardToActivate)
            }
        }
    }
}
