/*
 * Drives a debt-payment screen where the user picks one amount from a company's fixed amount list.
 * It loads the ARS account balance, shows a list of amount options with one marked selected,
 * expands long lists on request, and fetches an OTP to build the payment data. Each public action
 * launches a coroutine on the computation dispatcher and writes LiveData only after switching to
 * the main dispatcher. The moreOptionsShown flag is shared state read by every option rebuild. The
 * alias members at the end delegate to the main methods and return the same LiveData instances.
 */
package com.zalrilio.android.pagomiscuentas.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainEvent
import com.zalrilio.android.security.keychain.tracking.KeyChainSender

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComboDebtDetailViewModel(
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getOtpUseCase: GetOtpUseCase,
    private val keyChainSender: KeyChainSender,
    private val dispatcherProvider: CoroutinesDispatcherProvider
) : ViewModel() {

    companion object {}

    /**
     * Set to true only by onViewMoreOptionSelected and never reset, so every later rebuild returns
     * the full list. It is written from a computation-dispatcher coroutine.
     */
    private var moreOptionsShown = false

    private val optionsLiveData: MutableLiveData<List<ComboOptionUiModel>> = MutableLiveData()
    val options: LiveData<List<ComboOptionUiModel>> get() = optionsLiveData

    private val detailLiveData: MutableLiveData<ComboDetailUiModel> = MutableLiveData()
    val detail: LiveData<ComboDetailUiModel> get() = detailLiveData

    private val paymentLiveData: MutableLiveData<PaymentData> = MutableLiveData()
    val payment: LiveData<PaymentData> get() = paymentLiveData

    /**
     * The selection is matched by amount value, so duplicate amounts are all marked selected. With
     * no comboSelection, the first amount is selected, and an empty list gives a null selection
     * and no options. Example: 8 amounts collapsed give 5 amount entries plus the more-options
     * entry, while 6 amounts give all 6. A selected amount beyond the first five shows no selected
     * entry until the list is expanded.
     */
    private fun getOptions(company: UtilitiesCompany, comboSelection: ComboAmountUiModel? = null): List<ComboOptionUiModel> {
        val selection: Long? = comboSelection?.amount ?: company.dataItems.firstOrNull()

        val dataItems = company.dataItems

        // Long lists show only the first five amounts plus a "more options" entry until expanded
        return if (moreOptionsShown || dataItems.size <= 6) {
            dataItems.map { amount -> ComboAmountUiModel(amount, selected = selection == amount) }
        } else {
            val options = mutableListOf<ComboOptionUiModel>()
            options.addAll(dataItems.take(5).map { amount ->
                ComboAmountUiModel(amount, selected = selection == amount)
            })
            options.add(ComboMoreOptionsUiModel)
            options
        }
    }

    /**
     * Options are built before the balance call. On Success the balance comes from result.data. On
     * Error the balance is 0 and the server errors are attached. Any other Result posts nothing. A
     * null clientId gives an empty subtitle.
     */
    fun getDebtDetail(company: UtilitiesCompany, clientId: String?): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val options = getOptions(company)
            val result =
                getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)

            if (result is Result.Success) {
                withContext(dispatcherProvider.main) {
                    detailLiveData.value = ComboDetailUiModel(
                        company = company,
                        image = company.coverImage,
                        titleRes = company.payButtonLabelResId,
                        subtitle = clientId ?: "",
                        balance = result.data
                    )
                    optionsLiveData.value = options
                }
            } else if (result is Result.Error) {
                withContext(dispatcherProvider.main) {
                    detailLiveData.value = ComboDetailUiModel(
                        company = company,
                        image = company.coverImage,
                        titleRes = company.payButtonLabelResId,
                        subtitle = clientId ?: "",
                        balance = 0,
                        error = result.errors
                    )
                    optionsLiveData.value = options
                }
            }

        }
    }

    /**
     * Rebuilds the list with the chosen amount marked. The current collapsed or expanded state is
     * kept.
     */
    fun onComboSelected(company: UtilitiesCompany, comboSelection: ComboAmountUiModel): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val options = getOptions(company, comboSelection)
            withContext(dispatcherProvider.main) {
                optionsLiveData.value = options
            }
        }
    }

    /**
     * The flag must be set before getOptions runs for the rebuild to include every amount. No
     * selection is passed, so the mark returns to the first amount.
     */
    fun onViewMoreOptionSelected(company: UtilitiesCompany): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            moreOptionsShown = true
            val options = getOptions(company)
            withContext(dispatcherProvider.main) {
                optionsLiveData.value = options
            }
        }
    }

    /**
     * A null OTP only dispatches a tracking event. In that case payment is not updated, so
     * observers receive nothing.
     */
    fun paySelection(
        company: UtilitiesCompany,
        clientId: String,
        selectedCombo: ComboAmountUiModel
    ): Job {
        return viewModelScope.launch(dispatcherProvider.computation) {
            val otp = getOtpUseCase.getOtp()
            if (otp != null) {
                withContext(dispatcherProvider.main) {
                    paymentLiveData.value =
                        PaymentData(
                            company = company,
                            clientId = clientId,
                            code = otp,
                            amount = selectedCombo.amount
                        )
                }
            } else {
                keyChainSender.dispatch(KeyChainEvent.TrackNoOtpError)
            }
        }
    }

    /**
     * The getters below expose the same fields under other names: subtitleResId returns titleRes,
     * and title returns subtitle.
     */
    data class ComboDetailUiModel(
        val company: UtilitiesCompany,
        val image: String?,
        val titleRes: Int,
        val subtitle: String,
        val balance: Long,
        val error: List<ServerError> = emptyList()
    ) {
        val errors: List<ServerError> get() = error
        val imageUrl: String? get() = image
        val subtitleResId: Int get() = titleRes
        val title: String get() = subtitle
    }

    data class PaymentData(
        val company: UtilitiesCompany,
        val clientId: String,
        val code: String,
        val amount: Long
    ) {
        /**
         * Returns the OTP code.
         */
        val description: String get() = code
    }

    val comboDetail: LiveData<ComboDetailUiModel> get() = detail
    val comboOptions: LiveData<List<ComboOptionUiModel>> get() = options
    val paymentData: LiveData<PaymentData> get() = payment

    fun loadComboDetail(company: UtilitiesCompany, clientId: String?) = getDebtDetail(company, clientId)

    fun selectCombo(company: UtilitiesCompany, comboSelection: ComboAmountUiModel) =
        onComboSelected(company, comboSelection)

    /**
     * Runs the expand path: it sets moreOptionsShown and moves the mark back to the first amount.
     */
    fun clearComboSelection(company: UtilitiesCompany) = onViewMoreOptionSelected(company)

    fun confirmPayment(company: UtilitiesCompany, clientId: String, selectedCombo: ComboAmountUiModel) =
        paySelection(company, clientId, selectedCombo)
}
