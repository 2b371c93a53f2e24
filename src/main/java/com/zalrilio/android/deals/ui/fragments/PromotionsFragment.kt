/*
 * Runs a hold-to-spin card promotion for one transaction. After onAuthenticated, the fragment
 * observes PromotionsViewModel's ui state and asks it for the deal. Hold progress, or a single tap
 * when a screen reader is on, goes to the view model. A release event then redeems the selected
 * voucher, spins the cards and disables back through the activity-scoped PromotionsBackViewModel.
 * When rolling ends, the result card goes back to the view model, whose later events open
 * DealResultActivity or finish the activity with the transaction id.
 */
package com.zalrilio.android.deals.ui.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.databinding.FragmentPromotionsBinding
import com.zalrilio.android.deals.ui.DealResourceHelper
import com.zalrilio.android.deals.ui.activities.DealResultActivity
import com.zalrilio.android.deals.ui.viewmodels.PromotionsBackViewModel
import com.zalrilio.android.deals.ui.viewmodels.PromotionsViewModel
import com.zalrilio.android.deals.ui.views.interfaces.ICircularHoldView
import com.zalrilio.android.deals.ui.views.interfaces.IRollingCardListener
import com.zalrilio.android.deals.ui.wheel.CardsArrangement
import com.zalrilio.android.deals.ui.wheel.PromotionalCard

class PromotionsFragment : Hilt_PromotionsFragment(), ICircularHoldView, IRollingCardListener {
    /**
     * Built with FragmentPromotionsBinding::bind on the fragment's view, so it can only be read
     * after onCreateView has returned that view.
     */
    private val binding: FragmentPromotionsBinding by viewBinding(
        FragmentPromotionsBinding::bind
    )

    val viewModel by viewModels<PromotionsViewModel>()
    /**
     * Scoped to the host activity rather than this fragment, so disableBack changes state held at
     * activity level.
     */
    val backViewModel: PromotionsBackViewModel by activityViewModels()
    /**
     * Set in onCreate before any view callback; it becomes an empty string when the argument is
     * absent.
     */
    lateinit var transactionId: String

    private val observer: Observer<PromotionsViewModel.DealUiModel> = Observer {
        handleUiModel(it)
    }

    /**
     * Filled by the emitVoucher event. While it is null, redeem is skipped, the spin falls back to
     * LOSER and no result screen opens.
     */
    private var selectedVoucher: Voucher? = null

    private fun initializeViews() {
        binding.cardsView.setupCards(CardsArrangement(jackpot = 1, loser = 7, winner = 10))
        context?.let {
            // With a screen reader active, a single tap replaces the hold gesture
            if (it.isScreenReaderActive()) {
                binding.holdView.setOnClickListener { v -> onHoldButtonClick(v) }
            } else {
                binding.holdView.setCircularHoldViewListener(this)
                binding.holdView.setMaxTime(4000)
            }
        }

        binding.cardsView.setListener(this)
        binding.dealTyc.setOnClickDebounced {
            viewModel.onTyCTapped()
        }
    }

    /**
     * A tap reports 100 percent at once and then turns off clicking, so the completion cannot be
     * sent a second time.
     */
    private fun onHoldButtonClick(v: View) {
        viewModel.animFinished(100)
        binding.holdView.isClickable = false
    }

    override fun onHoldProgressChanged(percentage: Int) {
        viewModel.animFinished(percentage)
    }

    /**
     * Fades the prompt text and starts the view model's timer on the first touch of the hold.
     */
    override fun onHoldStarted() {
        binding.circularText.fadeOut()
        viewModel.startTimer()
    }

    override fun onRollingFinished() {
        revealResult()
    }

    /**
     * Hands the final card view and resource to the view model; the result screen opens only when
     * a later ui state carries a result event.
     */
    private fun revealResult() {
        val result = binding.cardsView.resultCardViewAndRes
        viewModel.showResultActivity(result)
    }

    /**
     * Each event field is read through getContentIfNotConsumed, so an event already handled is
     * skipped when the same model is delivered again.
     */
    private fun handleUiModel(uiModel: PromotionsViewModel.DealUiModel) {
        if (uiModel.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
        uiModel.showErrors?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
        uiModel.emitVoucher?.getContentIfNotConsumed()?.apply {
            this@PromotionsFragment.selectedVoucher = this
            binding.subtitleText.text = deal?.description
            // Prefers the remote image URL; without one, it falls back to a local resource from
            // DealResourceHelper, and if that is null too, the logo is left as it was.
            resultImageUrl?.let { binding.logoImage.setImageURI(it) }
                ?: run {
                    DealResourceHelper.getDealResourceType(this)?.dealRes?.also { binding.logoImage.setActualImageResource(it) }
                }
        }
        uiModel.openTyC?.getContentIfNotConsumed()?.let { url ->
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(url)
            startActivity(browserIntent)
        }
        // Needs a context, a selected voucher and an activity; if any of them is null, the event
        // is still consumed but nothing opens. The shared-element transition runs from
        // finalImageView under the card transition name.
        uiModel.showDealtResultScreenWithTransition?.getContentIfNotConsumed()?.let { cardRes ->
            context?.also { safeContext ->
                selectedVoucher?.let { voucher ->
                    activity?.let { safeActivity ->
                        val newActivityIntent =
                            DealResultActivity.createIntent(safeContext, voucher, cardRes.imageRes)
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            safeActivity,
                            cardRes.finalImageView,
                            getString(R.string.card_transition_name)
                        )
                        startActivity(newActivityIntent, options.toBundle())
                    }
                }
            }
        }
        uiModel.showDealtResultScreenWithoutTransition?.getContentIfNotConsumed()?.also {
            context?.also { safeContext ->
                selectedVoucher?.let { voucher ->
                    val newActivityIntent = DealResultActivity.createIntent(safeContext, voucher)
                    startActivity(newActivityIntent)
                }
            }
        }
        uiModel.emitFinishActivity?.getContentIfNotConsumed()?.also {
            activity?.also {
                // Hands RESULT_OK and the transaction id back to whoever started the activity
                // before finishing it.
                it.setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra(EXTRA_TRANSACTION_ID, transactionId)
                    }
                )
                it.finish()
            }
        }
        // Redeems before spinning, so the request starts while the cards animate.
        uiModel.emitOnReleaseButton?.getContentIfNotConsumed()?.also { rotation ->
            selectedVoucher?.let {
                viewModel.redeemVoucher(it)
            }
            binding.arrowView.startArrowAnimation()
            // The target card comes from the voucher type, with LOSER used when there is no
            // voucher or no type.
            binding.cardsView.spinToCard(
                rotation,
                selectedVoucher?.voucherType?.let { PromotionalCard.fromVoucherType(it) } ?: PromotionalCard.LOSER
            )
            backViewModel.disableBack()

            // Hides the terms link and removes its listener, so it cannot be tapped once the spin
            // has begun.
            binding.dealTyc.makeInvisible()
            binding.dealTyc.setOnClickListener(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a null one stored by newInstance both end up here as an empty
        // string.
        transactionId = arguments?.getString(EXTRA_TRANSACTION_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_promotions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    override fun onAuthenticated() {
        // Observation begins only after authentication and is tied to the view lifecycle, so this
        // call needs the view to exist already.
        viewModel.uiState.observe(this.viewLifecycleOwner, observer)
        viewModel.getDeal(transactionId)
    }

    companion object {
        private val TAG = PromotionsFragment::class.java.simpleName

        private const val EXTRA_TRANSACTION_ID = "extra_transaction_id"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param transactionId Transaction id passed in the arguments.
         * @return A new instance of PromotionsFragment.
         */
        fun newInstance(transactionId: String?) =
            PromotionsFragment().apply {
                // A null transactionId is stored as null and later read back as an empty string.
                arguments = Bundle().apply {
                    putString(EXTRA_TRANSACTION_ID, transactionId)
                }
            }
    }
}
