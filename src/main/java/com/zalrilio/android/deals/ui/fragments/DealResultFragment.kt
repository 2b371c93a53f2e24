/*
 * Shows a deal result on a flip card. newInstance packs the arguments, and onCreate reads them
 * back. onViewCreated sets the back image. Data loading starts only when onAuthenticated is
 * called. The view model's UI model then fills in the card front, the texts and the confetti, and
 * re-enables back navigation through an activity-scoped view model. When the flip finishes, the
 * prize text and home buttons animate in. A winning voucher also shows the info view and the
 * in-app rating prompt.
 */
package com.zalrilio.android.deals.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.isNotError
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.openRateInApp
import com.zalrilio.android.coreui.view.FlippedCardView
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.deals.R
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.databinding.DealsResultFragmentBinding
import com.zalrilio.android.deals.ui.viewmodels.DealResultBackViewModel
import com.zalrilio.android.deals.ui.viewmodels.DealResultViewModel
import com.zalrilio.android.deals.ui.views.AnimatedButtonsListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DealResultFragment: Hilt_DealResultFragment(),
    AnimatedButtonsListener,
    FlippedCardView.IFlippedCardView {

    private val binding by viewBinding(DealsResultFragmentBinding::bind)

    private val TAG: String = DealResultFragment::class.java.simpleName

    companion object {
        const val EXTRA_VOUCHER = "EXTRA_VOUCHER"
        const val EXTRA_LOSER_DESCRIPTION = "EXTRA_LOSER_DESCRIPTION"
        const val EXTRA_IMAGE_RES = "EXTRA_IMAGE_RES"
        /**
         * A null imageRes leaves the key out of the bundle, so onCreate falls back to -1 and no
         * back image is set.
         */
        fun newInstance(voucher: Voucher,
                        loserDescription: String?,
                        imageRes: Int?): DealResultFragment {
            val fragment = DealResultFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(EXTRA_VOUCHER, voucher)
                putString(EXTRA_LOSER_DESCRIPTION, loserDescription)

                imageRes?.let {
                    putInt(EXTRA_IMAGE_RES, it)
                }
            }
            return fragment
        }
    }

    private val dealResultViewModel: DealResultViewModel by viewModels()
    /**
     * Scoped to the activity, so enableBack affects the instance the host activity and its other
     * fragments share.
     */
    private val backViewModel: DealResultBackViewModel by activityViewModels()

    private val uiModelObserver = Observer<DealResultViewModel.DealResultUiModel> {
        onUiModelChanged(it)
    }

    /**
     * Kept as an empty string when the argument is missing or null, because onCreate overwrites it
     * only with a non-null value.
     */
    private var loserDescription: String = ""
    private var voucher: Voucher? = null
    /**
     * -1 means no back image. Both newInstance and onCreate rely on this value.
     */
    private var imageRes: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            voucher = getParcelable(EXTRA_VOUCHER)
            this.getString(EXTRA_LOSER_DESCRIPTION)?.let { loserDescription = it }
            this.getInt(EXTRA_IMAGE_RES, -1).let { imageRes = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (imageRes != -1) {
            // Runs here rather than in onCreate because the binding needs the created view.
            binding.flippedCard.setBackPromotionCard(imageRes)
        }
        binding.buttonsView.listener = this
        binding.flippedCard.setListener(this)
    }

    override fun onAuthenticated() {
        // Observing starts only after authentication, so no UI model reaches the screen before
        // then. If voucher is null, the observer is attached but no loading is requested.
        dealResultViewModel.getUiLiveData().observe(viewLifecycleOwner, uiModelObserver)
        voucher?.let {
            dealResultViewModel.loadData(it, loserDescription)
        }
    }

    private fun onUiModelChanged(uiModel: DealResultViewModel.DealResultUiModel) {
        // Each nested value is read through getContentIfNotConsumed. A null result skips its whole
        // block, including enableBack.
        uiModel.emitData?.getContentIfNotConsumed()?.let { data ->
            data.showWinner?.getContentIfNotConsumed()?.let {
                // The resource image is set first and then replaced by the URL image when cardUrl
                // is present.
                binding.flippedCard.setFrontPromotionCard(data.cardRes)
                data.cardUrl?.let { url ->
                    binding.flippedCard.setFrontPromotionCard(
                        url,
                        null
                    )
                }
                binding.flippedCard.startScaleAnimation()
            }
            binding.prizeText.setText(data.prize)
            binding.footerText.text = data.title
            binding.headerText.text = data.description
            // The spoken description gets the expanded form, while the visible text keeps the
            // original.
            binding.headerText.contentDescription = data.description?.expandAbbreviations()
            backViewModel.enableBack()
        }

        uiModel.showConfettiAnimation?.getContentIfNotConsumed()?.let {
            binding.lottieView.show()
            binding.lottieView.playAnimation()
        }
    }

    override fun onButtonClicked() {
        showLoading()
    }

    override fun onFlipFinished() {
        // The binding is touched only when isNotError passes for its delegate.
        if (::binding.isNotError()) {
            binding.prizeText.show()
            binding.prizeText.fadeIn()
            binding.buttonsView.animateHomeButtons()
            // The comparison with true handles a null voucher, which counts as not winning.
            if (voucher?.hasWinningReward() == true) {
                binding.infoView.show()
                context?.openRateInApp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.deals_result_fragment, container, false)
}
