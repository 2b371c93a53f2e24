/*
 * Builds and edits a payment-link configuration held in repository.paymentLinkConfig and drives
 * the screen through a single LiveData. createView fills that configuration from a given
 * PaymentLink, or from the last saved configs when none is given, then renders the screen as a
 * series of updates. The other handlers run on the computation dispatcher, change the shared
 * configuration and post follow-up updates. Every update is sent from the main dispatcher as a
 * full UI model in which only the values passed in are non-null. createPaymentLink checks the
 * amount limit, then saves the configuration, clears the stored installments and emits the
 * configuration.
 */
package com.zalrilio.android.pymespaymentslink.creation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pymespaymentslink.creation.domain.mapper.PymesCreationMapper
import com.zalrilio.android.pymespaymentslink.creation.domain.repository.PymesPaymentLinkConfigurationRepository
import com.zalrilio.android.pymespaymentslink.creation.model.InterestSheetModel
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentCreationHeader
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentCreationUiModel
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationBubblesModel
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowModel
import com.zalrilio.android.pymespaymentslink.creation.model.row.PymesPaymentCreationRowProvider
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel
import com.zalrilio.android.pymespaymentslink.home.model.PaymentLink
import com.zalrilio.android.pymespaymentslink.installment.domain.repository.PymesInstallmentsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PymesPaymentCreationViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val instalmentsRepository: PymesInstallmentsRepository,
    private val repository: PymesPaymentLinkConfigurationRepository,
    private val mapper: PymesCreationMapper
) : ViewModel() {
    /**
     * Each updateUi call replaces this value with a new model, so one user action may emit several
     * models in a row.
     */
    private val uiLiveData = MutableLiveData<PymesPaymentCreationUiModel>()
    val uiState: LiveData<PymesPaymentCreationUiModel>
        get() = uiLiveData

    // region View
    fun createView(paymentLink: PaymentLink?) = viewModelScope.launch(dispatcherProvider.computation) {
        // Setup configuration
        if (paymentLink != null) {
            // Combines the link's payment options with the default remote installments and stores
            // the result, so later calls to getInstallments, such as in onInterestSheetDismiss,
            // read these merged values.
            val installments = mapper.mergeInstallments(
                paymentOptions = paymentLink.paymentOptions,
                defaultRemoteInstallments = instalmentsRepository.getDefaultRemoteInstallments()
            )

            instalmentsRepository.saveInstallments(installments)
            repository.paymentLinkConfig = mapper.createConfiguration(paymentLink)
        } else {
            // Restores the last saved configuration, then replaces its interests with the
            // installments currently stored in instalmentsRepository.
            repository.fetchLastConfigs()
            repository.paymentLinkConfig.interests = instalmentsRepository.getInstallments()
        }

        // Render the view
        showCreationView()
    }

    /**
     * Sends seven separate updates in a fixed order, and the view event comes last, after the
     * header, rows, installment data, flags and warning.
     */
    private suspend fun showCreationView() {
        updateUi(header = PymesPaymentCreationHeader(repository.paymentLinkConfig.title))
        updateUi(rowModel = buildRowModel(repository.paymentLinkConfig))
        updateCreditCardVisibility(repository.paymentLinkConfig.isOnlyCreditCardSupported())
        updateUi(showInstallmentInterest = repository.paymentLinkConfig.shouldSupportCreditCard)
        updateUi(showButtonEnabled = repository.paymentLinkConfig.hasAmount())
        // The warning flag is the negation of hasNoActiveBubbles, so it is true when at least one
        // bubble is active.
        updateUi(showWarningText = !repository.paymentLinkConfig.hasNoActiveBubbles())

        updateUi(view = NullModel())
    }

    /**
     * Builds the five rows from the current configuration in a fixed order: amount, debit card,
     * credit card, installments, and interest.
     */
    private fun buildRowModel(lastConfigs: PymesPaymentLinkConfiguration): PymesPaymentCreationRowModel {
        return PymesPaymentCreationRowModel(
            PymesPaymentCreationRowProvider.PymesPaymentCreationAmount(lastConfigs.amount),
            PymesPaymentCreationRowProvider.PymesPaymentCreationDebitCard(lastConfigs.shouldSupportDebitCard),
            PymesPaymentCreationRowProvider.PymesPaymentCreationCreditCard(lastConfigs.shouldSupportCreditCard),
            PymesPaymentCreationRowProvider.PymesPaymentCreationInstalments(lastConfigs.installments),
            PymesPaymentCreationRowProvider.PymesPaymentCreationInstallmentInterest(lastConfigs.hasInstallmentWithoutInterest)
        )
    }

    /**
     * Emits exactly one update: the filtered interests when only credit card is supported,
     * otherwise a hide event for the installment interest.
     */
    private suspend fun updateCreditCardVisibility(isCreditCardVisible: Boolean) {
        if (isCreditCardVisible) {
            updateUi(installments = repository.paymentLinkConfig.getFilteredInterests())
        } else {
            updateUi(hideInstallmentInterest = NullModel())
        }
    }
    // endregion

    // region Update
    private suspend fun updateUi(
        view: NullModel? = null,
        header: PymesPaymentCreationHeader? = null,
        rowModel: PymesPaymentCreationRowModel? = null,
        installments: List<PymesPaymentIntallmentModel>? = null,
        hideInstallmentInterest: NullModel? = null,
        interestSheet: InterestSheetModel? = null,
        showInstallmentInterest: Boolean? = null,
        configuration: PymesPaymentLinkConfiguration? = null,
        showWarningText: Boolean? = null,
        showButtonEnabled: Boolean? = null,
        showAlertDialog: Boolean? = null,
        showDetail: Boolean? = null
    ) {
        // Switches to the main dispatcher because LiveData.value may only be set on the main
        // thread.
        withContext(dispatcherProvider.main) {
            // Every field is wrapped in an Event, null ones included. Several names do not line
            // up: installments feeds showInstallmentInterest, showInstallmentInterest feeds
            // showInstallmentRow, configuration feeds showDetail, and showDetail feeds
            // showInstallmentInterestRow.
            uiLiveData.value = PymesPaymentCreationUiModel(
                showView = Event(view),
                showHeader = Event(header),
                showRows = Event(rowModel),
                showInstallmentInterest = Event(installments),
                hideInstallmentInterest = Event(hideInstallmentInterest),
                openInterestSheet = Event(interestSheet),
                showInstallmentRow = Event(showInstallmentInterest),
                showDetail = Event(configuration),
                showWarningText = Event(showWarningText),
                showButtonEnabled = Event(showButtonEnabled),
                showAlertDialog = Event(showAlertDialog),
                showInstallmentInterestRow = Event(showDetail)
            )
        }
    }
    // endregion

    // region UI Interactions
    fun onAmountChanged(amount: Long) = viewModelScope.launch(dispatcherProvider.computation) {
        // Only the button state is refreshed here; the rows and interests are not rebuilt for the
        // new amount.
        repository.paymentLinkConfig.amount = amount
        updateUi(showButtonEnabled = repository.paymentLinkConfig.hasAmount())
    }

    fun onCreditCardSwitchChanged(isEnabled: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        repository.paymentLinkConfig.shouldSupportCreditCard = isEnabled
        // The row visibility follows the switch directly. The warning and the interest list are
        // then recomputed, because both depend on the credit card setting that was just written.
        updateUi(showInstallmentInterest = isEnabled)
        updateUi(showWarningText = !repository.paymentLinkConfig.hasNoActiveBubbles())
        updateCreditCardVisibility(repository.paymentLinkConfig.isOnlyCreditCardSupported())
    }

    fun onInterestSheetDismiss() = viewModelScope.launch(dispatcherProvider.computation) {
        // Reloads the installments from instalmentsRepository, so whatever is stored there
        // replaces the configuration's interests before the interest list is refreshed.
        repository.paymentLinkConfig.interests = instalmentsRepository.getInstallments()
        updateCreditCardVisibility(repository.paymentLinkConfig.isOnlyCreditCardSupported())
    }

    fun onEditInterestButtonClick() = viewModelScope.launch(dispatcherProvider.computation) {
        // The sheet receives the current interests and amount as they stand at the moment of the
        // click.
        val interestSheet = InterestSheetModel(
            repository.paymentLinkConfig.interests,
            repository.paymentLinkConfig.amount
        )
        updateUi(interestSheet = interestSheet)
    }

    fun onInstallmentsChanged(installments: List<PymesPaymentCreationBubblesModel>) =
        viewModelScope.launch(dispatcherProvider.computation) {
            repository.paymentLinkConfig.installments = installments
            updateUi(showWarningText = !repository.paymentLinkConfig.hasNoActiveBubbles())
            updateCreditCardVisibility(repository.paymentLinkConfig.isOnlyCreditCardSupported())

            // Inside this branch hasNoActiveBubbles is true, so showDetail is always sent as
            // false, and only when no bubble is active.
            if (repository.paymentLinkConfig.hasNoActiveBubbles()) {
                updateUi(showDetail = !repository.paymentLinkConfig.hasNoActiveBubbles())
            }
        }

    fun onInterestSwitchChanged(isEnabled: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        // The stored flag is the inverse of the switch: turning the switch on sets
        // hasInstallmentWithoutInterest to false.
        repository.paymentLinkConfig.hasInstallmentWithoutInterest = !isEnabled
        updateCreditCardVisibility(repository.paymentLinkConfig.isOnlyCreditCardSupported())
        // showDetail here feeds showInstallmentInterestRow and is true whenever the configuration
        // is not credit-card-only.
        updateUi(showDetail = !repository.paymentLinkConfig.isOnlyCreditCardSupported())
    }

    /**
     * Writes synchronously and posts no update. The title is trimmed only when the link is
     * created.
     */
    fun setPaymentTitle(paymentTitle: String) {
        repository.paymentLinkConfig.title = paymentTitle
    }
    // endregion

    // region Create Payment Link
    fun createPaymentLink() = viewModelScope.launch(dispatcherProvider.computation) {
        // When the amount is not above the limit, showAlertDialog is the negation of false, so it
        // is always sent as true.
        if (!repository.paymentLinkConfig.isAmountAboveLimit()) {
            updateUi(showAlertDialog = !repository.paymentLinkConfig.isAmountAboveLimit())
        } else {
            // Trims the title before saving, so the saved configuration and the emitted one carry
            // the trimmed title.
            repository.paymentLinkConfig.title = repository.paymentLinkConfig.title.trim()
            repository.saveNewConfig()
            // The installments are cleared only after saveNewConfig returns, so the config is
            // saved before the stored installments are dropped.
            instalmentsRepository.clearInstallments()

            updateUi(configuration = repository.paymentLinkConfig)
        }
    }
    // endregion
}
