/*
 * Collects an amount for a mutual fund subscription or redemption from a pin pad and moves on to a
 * confirmation screen. onCreate reads the fund id, recipe id, amount and flow type from the
 * arguments. onViewCreated wires the pin pad and the continue button. handleSessionIntent then
 * starts observing both view models and asks for the initial screen and minimum-amount checks. Key
 * presses go to investViewModel, whose emitted inputAmount redraws the Compose amount field.
 * Either observer can deliver a preview order, which opens ConfirmInvestFragment on the back
 * stack.
 */
package com.zalrilio.android.fci.investment.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.PesosCurrency
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatCurrencyCompact
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.view.compose.amount_field.AmountField
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.FragmentInvestBinding
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.MutualFundPreviewOrder
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel
import com.zalrilio.android.fci.investment.ui.viewModels.EnterAmountInvestViewModel.InvestmentUiModel
import com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel
import com.zalrilio.android.fci.investment.ui.viewModels.RescueUnitsViewModel.RescueUiModel
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterAmountInvestFragment : Hilt_EnterAmountInvestFragment() {

    /**
     * Scoped to this fragment; it holds the typed amount and the pin pad input state.
     */
    private val investViewModel by viewModels<EnterAmountInvestViewModel>()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity.
     */
    private val rescueUnitsViewModel by activityViewModels<RescueUnitsViewModel>()
    private val binding by viewBinding(FragmentInvestBinding::bind)

    private var mutualFundId: String? = null
    private var recipeId: String? = null
    /**
     * Amount passed in the arguments, used for the label text and the minimum checks; the typed
     * amount lives in investViewModel.amount instead.
     */
    private var amount: Long = 0
    /**
     * Must be set from the arguments before onViewCreated, because updateAmountText and the button
     * listener read it.
     */
    private lateinit var fciFlowType: FciFlowType
    private var deleteKey: String? = null
    private var decimalKey: String? = null

    /**
     * Observers use viewLifecycleOwner, so this must run after the view exists; they are removed
     * when the view is destroyed.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        investViewModel.uiModel.observe(viewLifecycleOwner, investmentObserver)
        rescueUnitsViewModel.uiModelLiveData.observe(viewLifecycleOwner, rescueObserver)

        with(investViewModel) {
            onScreenOpened(fciFlowType)
        }
        // Checked against the amount from the arguments, not the typed one.
        investViewModel.checkMinimumAmount(amount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            getString("mutualFunId")?.let { mutualFundId = it }
            getString("recipeId")?.let { recipeId = it }
            // getLong yields 0 when the key is absent.
            amount = getLong("amount")
            // On API 33 and later the typed getSerializable is used; earlier versions use the
            // untyped call with a safe cast, so a wrong type yields null and fciFlowType stays
            // unset.
            val flowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("fciFlowType", FciFlowType::class.java)
            } else {
                getSerializable("fciFlowType") as? FciFlowType
            }
            flowType?.let { fciFlowType = it }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.o_fci, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPinPad()
        updateAmountText()
        // The button starts disabled and is enabled only by an enableButton event from
        // investViewModel.
        binding.animatedButton.disable()
        binding.animatedButton.setOnClickListener {
            when (fciFlowType) {
                FciFlowType.SUBSCRIPTION -> investViewModel.invest(
                    mutualFundId = mutualFundId,
                    recipeId = recipeId,
                )
                // Redemption sends the typed amount held by investViewModel, while subscription
                // lets invest read the amount from its own state.
                FciFlowType.REDEMPTION -> rescueUnitsViewModel.mutualFundPreviewRedemption(
                    investViewModel.amount,
                    mutualFundId = mutualFundId,
                )
                else -> {
                    /*no-op*/
                }
            }
        }
    }

    private fun updateAmountText() {
        when (fciFlowType) {
            FciFlowType.SUBSCRIPTION -> setSubscriptionAmountText()
            FciFlowType.REDEMPTION -> setRedemptionAmountText()
            else -> {
                /*no-op*/
            }
        }
    }

    /**
     * Redemption sets both a title and a label; the label shows the argument amount in compact
     * currency form.
     */
    private fun setRedemptionAmountText() {
        binding.titleText.text = getString(R.string.p0_fci)
        binding.labelText.text = getString(
            R.string.r0, amount.formatCurrencyCompact()
        )

        // Accessibility text is derived from the visible label rather than set separately.
        binding.labelText.contentDescription =
            binding.labelText.text.toString().translateMovementLabels()
    }

    /**
     * With a recipeId one label string is used, without it another; both format the argument
     * amount.
     */
    private fun setSubscriptionAmountText() {
        binding.labelText.text = getString(
            if (recipeId != null) {
                R.string.S_fci
            } else {
                R.string.R_fci
            }, amount.formatCurrencyCompact()
        )

        binding.labelText.contentDescription =
            binding.labelText.text.toString().translateMovementLabels()
    }

    private fun setupAmountComponent(
        amountString: String,
    ) {
        // Each call replaces the whole composition, so every inputAmount emission redraws the
        // field from amountString.
        binding.composeView.setContent {
            // The numeric amount is fixed at 0L; the displayed value comes only from amountText,
            // and edits are written back through onAmountChange.
            AmountField(
                amount = 0L,
                amountText = amountString,
                symbol = PesosCurrency().symbol(),
                currencyColor = colorResource(id = CoreUiR.color.q0),
                amountTextColor = colorResource(id = CoreUiR.color.q0),
                hintTextColor = colorResource(id = CoreUiR.color.q0)
                    .copy(alpha = .5f),
                onAmountChange = { investViewModel.amount = it },
                currencyVisibility = true,
            )
            // Called inside the content lambda, so it runs whenever this content is composed, not
            // once per setupAmountComponent call.
            investViewModel.checkAmountForFlow(fciFlowType, amount)
        }
    }

    private fun setupPinPad() {
        with(binding) {
            deleteKey = resources.getString(CoreUiR.string.pinpad_delete_key)
            decimalKey = resources.getString(CoreUiR.string.pinpad_decimal_key)

            // Keys are compared with resource strings, so the delete and decimal values are mapped
            // to the "delete" and "," tokens the view model receives.
            pinpad.onPinItemClickListener = { keyValue ->
                if (keyValue == deleteKey) {
                    investViewModel.onAmountChanged("delete")
                } else if (keyValue == decimalKey) {
                    investViewModel.onAmountChanged(",")
                } else {
                    investViewModel.onAmountChanged(keyValue)
                }
            }
        }
    }

    private fun showSnackbar(message: String) {
        // The message is inserted into a format string, then the hidden text view is shown and
        // slid in.
        binding.messageText.text = getString(R.string.Q_fci, message)
        binding.messageText.show()
        val slideIn = AnimationUtils.loadAnimation(context, CoreR.anim.f)
        binding.messageText.startAnimation(slideIn)
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading)
            binding.animatedButton.showLoading()
        else
            binding.animatedButton.restoreState()
    }

    private fun navigateToConfirm(mutualFundPreviewOrder: MutualFundPreviewOrder) {
        // add (not replace) keeps this fragment beneath the confirmation screen;
        // addToBackStack(TAG) makes Back return here with the entered amount still shown.
        parentFragmentManager.beginTransaction()
            .add(
                R.id.categoryDivider,
                ConfirmInvestFragment.newInstance(
                    mutualFundPreviewOrder = mutualFundPreviewOrder,
                    fciFlowType = fciFlowType,
                    recipeId = recipeId,
                ),
                ConfirmInvestFragment.logTag,
            ).addToBackStack(TAG)
            .commit()
    }

    /**
     * Each one-shot field is read through getContentIfNotConsumed, so re-delivery of the same
     * model does not repeat navigation, errors or snackbars. inputAmount is a plain nullable value
     * and is applied on every emission.
     */
    private val investmentObserver =
        Observer<InvestmentUiModel> {
            it.showServerErrors.getContentIfNotConsumed()?.run(this::showErrors)
            it.showResume?.getContentIfNotConsumed()?.run(this::navigateToConfirm)
            it.showHasBalanceToTransferError?.getContentIfNotConsumed()?.run(this::showSnackbar)
            it.showLoading.getContentIfNotConsumed()?.run(this::setLoading)
            it.enableButton.getContentIfNotConsumed()?.run {
                binding.animatedButton.enable()
            }
            it.disableButton.getContentIfNotConsumed()?.run {
                binding.animatedButton.disable()
            }
            // Runs last, after the button state has been updated.
            it.inputAmount?.run(this::setupAmountComponent)
        }

    /**
     * Here showLoading is a plain Boolean, so each emission resets the button to loading or
     * restored, unlike the one-shot loading event in investmentObserver.
     */
    private val rescueObserver =
        Observer<RescueUiModel> {
            if (it.showLoading)
                binding.animatedButton.showLoading()
            else
                binding.animatedButton.restoreState()
            it.showServerErrors.getContentIfNotConsumed()?.run(this::showErrors)
            it.showResume.getContentIfNotConsumed()?.run(this::navigateToConfirm)
        }

    companion object {
        /**
         * Also used as the back stack entry name in navigateToConfirm.
         */
        val TAG = EnterAmountInvestFragment::class.java.simpleName
        fun newInstance(
            mutualFundId: String? = null,
            amount: Long,
            fciFlowType: FciFlowType,
            recipeId: String? = null,
        ) = EnterAmountInvestFragment().apply {
            // These keys must match the ones read in onCreate; fciFlowType is stored as
            // Serializable and read back with the version-specific call.
            arguments = Bundle().apply {
                putString("mutualFunId", mutualFundId)
                putLong("amount", amount)
                putString("recipeId", recipeId)
                putSerializable("fciFlowType", fciFlowType)
            }
        }
    }
}
