/*
 * Lets the user choose what percentage of a fund holding to redeem, then requests a redemption
 * preview or switches to entering a fixed amount. Launch arguments are read in onCreate, the view
 * is bound in onViewCreated, and seekbar moves update the stored percentage and the displayed
 * amount. The submit button sends that percentage to the activity-scoped RescueUnitsViewModel. The
 * RescueUiModel values it emits are handled in handleUiModel: they can launch the investor test,
 * open the confirmation screen, show server errors and toggle loading.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.listener.CircularSeekbarUserMovedThumbListener
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentRescuePartsfeeBinding
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RescueUnitsFragment : Hilt_RescueUnitsFragment(),
    CircularSeekbarUserMovedThumbListener {
    companion object {
        private val TAG: String = RescueUnitsFragment::class.java.simpleName
        fun getLogTag(): String = RescueUnitsFragment.TAG

        /**
         * The bundle keys written here must match the ones read in onCreate exactly, spelling
         * included, or the lateinit fields stay unset.
         */
        fun newInstance(
            mutualFundId: String,
            mutualFundTotal: Long,
            mutualFundName: String,
            fciFlowType: FciFlowType,
            mutualFundIcon: String
        ) = RescueUnitsFragment().apply {
            val bundle = Bundle()
            bundle.putString("mutualFunId", mutualFundId)
            bundle.putLong("mutualFunAmount", mutualFundTotal)
            bundle.putString("mutualFundName", mutualFundName)
            bundle.putSerializable("fciFlowType", fciFlowType)
            bundle.putString("mutualFundIcon", mutualFundIcon)
            this.arguments = bundle
        }
    }

    /**
     * Scoped to the hosting activity, so other fragments in that activity get this same instance
     * and its state.
     */
    private val viewModel: RescueUnitsViewModel by activityViewModels()

    private val binding: FragmentRescuePartsfeeBinding by viewBinding({
        FragmentRescuePartsfeeBinding.bind(it)
    })

    @Inject
    lateinit var investorTestActivityProvider: IntentProvider<NullModel>

    private lateinit var mutualFundId: String

    private lateinit var fciFlowType: FciFlowType

    private lateinit var mutualFundName: String

    private lateinit var mutualFundIcon: String

    /**
     * Holds the total in cents. It stays null only when the fragment has no arguments, and both
     * the seekbar handler and the status-text handler do nothing while it is null.
     */
    private var mutualFundAmount: Long? = null

    /**
     * Percentage sent with the preview request. It starts at 100 to match the seekbar reset in
     * onViewCreated, so submitting without touching the thumb redeems the whole holding.
     */
    private var progress = 100

    private val uiModelObserver =
        Observer<RescueUnitsViewModel.RescueUiModel> {
            handleUiModel(it)
        }

    /**
     * After the base handling, the view model re-checks the investor test, whose result comes back
     * through the observed UI model.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.checkInvestorTest()
    }

    /**
     * Enables or disables the submit button, not the seekbar, so a 0% redemption cannot be
     * submitted.
     */
    private fun setSeekbarEnabled(isEnable: Boolean) {
        if (isEnable) {
            binding.submitButton.enable()
        } else {
            binding.submitButton.disable()
        }
    }

    /**
     * Does nothing while the fragment is detached and has no context.
     */
    private fun launchInvestorTest() {
        context?.let {
            startActivity(
                investorTestActivityProvider.createIntent(
                    it,
                    NullModel()
                )
            )
        }
    }

    /**
     * Adding to the back stack lets Back return to this percentage screen.
     */
    private fun showConfirmInvest(previewOrder: MutualFundPreviewOrder) {
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                ConfirmInvestFragment.newInstance(previewOrder, fciFlowType),
                ConfirmInvestFragment.getLogTag()
            )
            .addToBackStack(ConfirmInvestFragment.getLogTag())
            .commit()
    }

    /**
     * Each event is acted on only when getContentIfNotConsumed returns non-null content. Loading
     * is applied on every emission, so the button and seekbar always follow the latest model.
     */
    private fun handleUiModel(uiModel: RescueUnitsViewModel.RescueUiModel) {
        uiModel.showInvestorTest?.let {
            if (it.getContentIfNotConsumed() != null) {
                launchInvestorTest()
            }
        }
        uiModel.showResume.getContentIfNotConsumed()?.let { previewOrder ->
            showConfirmInvest(
                previewOrder
            )
        }
        uiModel.showServerErrors.getContentIfNotConsumed()?.let { serverErrorCodes ->
            this.showErrors(
                serverErrorCodes
            )
        }
        setLoading(uiModel.showLoading)
    }

    private fun createSubmitListener() = View.OnClickListener { onSubmitClicked(it) }

    /**
     * Opens the fixed-amount entry screen with the full total, not the seekbar-derived amount.
     */
    private fun onSubmitClicked(view: View) {
        mutualFundAmount?.let { amount ->
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.fragmentContainer,
                    EnterAmountInvestFragment.newInstance(mutualFundId, amount, fciFlowType)
                )
                .addToBackStack(EnterAmountInvestFragment.TAG)
                .commit()
        }
    }

    private fun onFetchClicked(view: View) {
        viewModel.mutualFundPreviewRedemption(
            mutualFundId = mutualFundId,
            currency = FciCurrency.ARS,
            percentage = progress
        )
    }

    /**
     * While loading, the status-text link is detached and the seekbar is locked, so the request
     * cannot be changed or left mid-flight. The else branch puts both back.
     */
    private fun setLoading(isLoading: Boolean) {
        when {
            isLoading -> {
                binding.submitButton.showLoading()
                binding.statusText.setOnClickListener(null)
            }
            else -> {
                binding.submitButton.restoreState()
                binding.statusText.setOnClickListener(createSubmitListener())
            }
        }
        binding.seekbar.setEnabled(isLoading.not())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("mutualFunId")?.let { mutualFundId = it }

            // API 33 and later use the typed getSerializable overload, and older versions cast the
            // untyped result.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("fciFlowType", FciFlowType::class.java) as? FciFlowType
            } else {
                it.getSerializable("fciFlowType") as? FciFlowType
            }?.let { fciFlowType = it }

            // Bundle.getLong returns 0 when the key is absent, so whenever arguments exist this is
            // never null.
            mutualFundAmount = it.getLong("mutualFunAmount")

            it.getString("mutualFundName")?.let { mutualFundName = it }
            it.getString("mutualFundIcon")?.let { mutualFundIcon = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_rescue_partsfee, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.seekbar.setProgress(100)
        progress = 100
        binding.seekbar.listener = this
        binding.subtitleText.text = mutualFundAmount?.formatCentsLong()
        binding.submitButton.setOnClickListener { onFetchClicked(it) }
        binding.statusText.setOnClickListener(createSubmitListener())
        binding.amountText.text = mutualFundName
        binding.iconImage.setImageFromUrl(mutualFundIcon)
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
    }

    override fun onUserMovedThumb(progress: Int) {
        mutualFundAmount?.let {
            // Ignored until the amount is known, because the displayed amount and the submit state
            // both depend on it.
            setSeekbarEnabled(progress > 0)
            this.progress = progress
            // progress is the percentage of the total amount to redeem
            val amount = it.times(progress).div(100).toLong()
            binding.subtitleText.text = amount.formatCentsLong()
            // Reads the price label and the new amount together for accessibility, passed through
            // translateMovementLabels.
            binding.subtitleText.contentDescription =
                "${binding.priceText.text} ${binding.subtitleText.text}".translateMovementLabels()
        }
    }
}
