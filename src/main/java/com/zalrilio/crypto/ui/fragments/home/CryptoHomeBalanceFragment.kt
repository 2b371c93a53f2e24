/*
 * Shows a crypto balance screen: a loading or content child of the root view, a list of
 * per-currency balances, a total amount, and buy and sell buttons. It reacts to three view models
 * shared with the host activity, each emitting one-shot events that are read with
 * getContentIfNotConsumed. A buy click goes to the home view model, whose buyScreen event opens
 * the currency bottom sheet. A sell click goes to the list view model, which answers with either a
 * currency list for the sheet or an alert. The buy or sell activity starts when the currency
 * communication model emits a chosen currency, and an OK result from either one reloads all three
 * models.
 */
package com.zalrilio.crypto.ui.fragments.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import androidx.core.content.ContextCompat.getColor
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.crypto.R
import com.zalrilio.crypto.data.models.AmountWithCurrency
import com.zalrilio.crypto.databinding.CryptoHomeBalanceFragmentBinding
import com.zalrilio.crypto.ui.ItemOverlayDecorator
import com.zalrilio.crypto.ui.activities.CryptoBuyActivity
import com.zalrilio.crypto.ui.activities.CryptoSellActivity
import com.zalrilio.crypto.ui.adapters.CryptoHomeBalanceAdapter
import com.zalrilio.crypto.ui.models.AlertModel
import com.zalrilio.crypto.ui.models.CryptoOperationsStatusModel
import com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoHomeBalanceViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoListUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoListViewModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyCommunicationUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoSelectCurrencyCommunicationViewModel
import com.zalrilio.crypto.ui.viewmodels.InitialDataModel
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.intuit.sdp.R as SdpR

/**
 * handleSessionIntent and showLoading override members of the base class, which also supplies the
 * self lifecycle owner used when observing.
 */
@AndroidEntryPoint
class CryptoHomeBalanceFragment : Hilt_CryptoHomeBalanceFragment() {
    companion object {

        private val LOG_TAG: String = CryptoHomeBalanceFragment::class.java.simpleName
        fun getTag(): String {
            return LOG_TAG
        }

        /**
         * The fragment gets an empty but non-null arguments Bundle, since it reads no arguments.
         */
        fun newInstance(): CryptoHomeBalanceFragment {
            return CryptoHomeBalanceFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * activityViewModels scopes all three models to the host activity, so another fragment of that
     * activity that asks for the same type gets the same instance.
     */
    private val homeViewModel: CryptoHomeBalanceViewModel by activityViewModels()
    private val cryptoListViewModel: CryptoListViewModel by activityViewModels()
    private val currencyCommunicationViewModel: CryptoSelectCurrencyCommunicationViewModel by activityViewModels()
    private val binding: CryptoHomeBalanceFragmentBinding by viewBinding(CryptoHomeBalanceFragmentBinding::bind)

    /**
     * One adapter lives as long as the fragment and is attached again to each new view in
     * onViewCreated.
     */
    private val balanceAdapter = CryptoHomeBalanceAdapter()
    /**
     * Registering in a field initializer runs the registration while the fragment is constructed,
     * which the activity result API requires to happen before the fragment is started.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A finished buy or sell operation invalidates the shown balances
            if (it.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK triggers a reload, so a cancelled or failed operation leaves all
                // three models as they were.
                cryptoListViewModel.reload()
                homeViewModel.refresh()
                currencyCommunicationViewModel.emitNullModel()
            }
        }

    /**
     * A null loading flag leaves the displayed child unchanged. true shows child 0 and false shows
     * child 1. The other fields are single-use events, so observing the same value again does not
     * redraw data or reopen the sheet.
     */
    private val homeObserver = Observer<CryptoHomeBalanceUiModel> {
        if (it.loading != null) {
            if (it.loading) {
                showLoading()
            } else {
                showContent()
            }
        }

        it.uiData?.getContentIfNotConsumed()?.let { initialModel ->
            showInitialData(initialModel)
        }

        // The buyScreen payload is ignored. The event only signals that the selection sheet should
        // open in buy mode.
        it.buyScreen?.getContentIfNotConsumed()?.let {
            showCurrencySelectionSheet()
        }

        it.errors?.getContentIfNotConsumed()?.let { errorModel ->
            showErrorList(errorModel)
        }

        it.operationsStatus?.getContentIfNotConsumed()?.let { cryptoOperationsStatus ->
            updateOperationButtons(cryptoOperationsStatus)
        }

    }

    /**
     * Two separate checks mean that if one model carries both events, both activities are
     * launched, buy first.
     */
    private val currencyObserver = Observer<CryptoSelectCurrencyCommunicationUiModel> {
        it.showBuyScreen?.getContentIfNotConsumed()?.let { cryptoToBuy ->
            startBuyActivity(cryptoToBuy)
        }

        it.showSellScreen?.getContentIfNotConsumed()?.let { cryptoToSell ->
            startSellActivity(cryptoToSell)
        }
    }

    private val cryptoListObserver = Observer<CryptoListUiModel> {
        it.showListSell?.getContentIfNotConsumed()?.let { cryptoList ->
            showCurrencyList(cryptoList)
        }

        it.showSellAlert?.getContentIfNotConsumed()?.let { alertModel ->
            showAlert(alertModel)
        }
    }

    /**
     * Observers are attached here rather than in onViewCreated. updateUi is called after all three
     * observe calls, so what it publishes reaches homeObserver.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        currencyCommunicationViewModel.uiModel.observe(self, currencyObserver)
        homeViewModel.uiModel.observe(self, homeObserver)
        cryptoListViewModel.uiModel.observe(self, cryptoListObserver)
        homeViewModel.updateUi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.crypto_home_balance_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoration is added only while a context is available and receives a negative sdp
        // dimension resource.
        context?.let {
            binding.recyclerView.addItemDecoration(
                ItemOverlayDecorator(
                    it,
                    SdpR.dimen._minus10sdp
                )
            )
        }
        // Each onViewCreated attaches the same adapter instance, so the list held by the adapter
        // carries over to the new view.
        binding.recyclerView.adapter = balanceAdapter
    }

    /**
     * Listeners are set again on every status event and replace the previous ones. A disabled
     * button gets no click anyway.
     */
    private fun updateOperationButtons(cryptoOperationsStatus: CryptoOperationsStatusModel) {
        binding.firstButton.isEnabled = cryptoOperationsStatus.isBuyEnabled
        binding.secondButton.isEnabled = cryptoOperationsStatus.isSellEnabled

        binding.firstButton.setOnClickListener {
            homeViewModel.onClickBuy()
        }

        binding.secondButton.setOnClickListener {
            cryptoListViewModel.onClickSell()
        }

        // With no context, the enabled flags and listeners are still applied but the colours are
        // left unchanged. For example, isBuyEnabled=true and isSellEnabled=false give the first
        // button buy_button_background with button_content, and the second button
        // button_disabled_background with button_content.
        context?.let {
            if (cryptoOperationsStatus.isBuyEnabled) {
                binding.firstButton.setBackgroundColor(
                    getColor(
                        it,
                        CoreUiR.color.buy_button_background
                    )
                )
                binding.firstButton.setIconTintResource(CoreUiR.color.button_content)
                binding.firstButton.setTextColor(getColor(it, CoreUiR.color.button_content))
            } else {
                binding.firstButton.setBackgroundColor(
                    getColor(it, CoreUiR.color.button_disabled_background)
                )
                binding.firstButton.setIconTintResource(CoreUiR.color.button_content)
                binding.firstButton.setTextColor(getColor(it, CoreUiR.color.button_content))
            }

            // Only the enabled sell button uses sell_button_content for its icon and text. Every
            // other state uses button_content.
            if (cryptoOperationsStatus.isSellEnabled) {
                binding.secondButton.setBackgroundColor(
                    getColor(
                        it,
                        CoreUiR.color.sell_button_background
                    )
                )
                binding.secondButton.setIconTintResource(CoreUiR.color.sell_button_content)
                binding.secondButton.setTextColor(getColor(it, CoreUiR.color.sell_button_content))
            } else {
                binding.secondButton.setBackgroundColor(
                    getColor(
                        it,
                        CoreUiR.color.button_disabled_background
                    )
                )
                binding.secondButton.setIconTintResource(CoreUiR.color.button_content)
                binding.secondButton.setTextColor(getColor(it, CoreUiR.color.button_content))
            }
        }
    }

    /**
     * submitList replaces the whole adapter list with the model's balances.
     */
    private fun showInitialData(initialModel: InitialDataModel) {
        balanceAdapter.submitList(initialModel.cryptosCurrenciesBalance)
        // The amount is passed with false for the third argument, and hidden-balance mode follows
        // isHiddenBalanceOn.
        binding.amountText.setAmountWithColorOrHideBalanceMode(
            initialModel.balance, initialModel.currency, false,
            activateHiddenBalanceMode = initialModel.isHiddenBalanceOn
        )
        // The subtitle is set as given and is not affected by isHiddenBalanceOn.
        binding.secondTextView.text = initialModel.subtitleBalance
    }

    /**
     * With no context the launch is skipped silently and the event stays consumed.
     */
    private fun startBuyActivity(cryptoToBuy: AmountWithCurrency) {
        context?.let {
            activityLauncher.launch(
                CryptoBuyActivity.createIntent(
                    it, cryptoToBuy
                )
            )
        }
    }

    /**
     * true selects buy mode with no list passed in. Both sheets share the same tag, so they are
     * told apart by their arguments and not by tag.
     */
    private fun showCurrencySelectionSheet() {
        CryptoSelectCurrencyBottomSheet.newInstance(true).show(
            parentFragmentManager, CryptoSelectCurrencyBottomSheet.simpleName
        )
    }

    /**
     * false selects sell mode and passes the currencies the list view model offered for selling.
     */
    private fun showCurrencyList(cryptoList: List<AmountWithCurrency>) {
        CryptoSelectCurrencyBottomSheet.newInstance(false, cryptoList).show(
            parentFragmentManager, CryptoSelectCurrencyBottomSheet.simpleName
        )
    }

    /**
     * title and description are string resource ids resolved with getString. The alert is built
     * only while a context exists.
     */
    private fun showAlert(alertModel: AlertModel) {
        context?.let {
            CustomAlert.Builder(it).setTitle(
                getString(alertModel.title)
            ).setMessage(
                getString(alertModel.description)
            ).build().show()
        }
    }

    private fun startSellActivity(cryptoToSell: AmountWithCurrency) {
        context?.let {
            activityLauncher.launch(
                CryptoSellActivity.createIntent(it, cryptoToSell)
            )
        }
    }

    /**
     * Children are addressed by index, so in the layout the loading view must be child 0 and the
     * content child 1.
     */
    override fun showLoading() {
        binding.root.displayedChild = 0
    }

    private fun showContent() {
        binding.root.displayedChild = 1
    }
}
