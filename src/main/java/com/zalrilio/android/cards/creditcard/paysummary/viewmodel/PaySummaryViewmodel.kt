/*
 * Loads a credit card payment summary and publishes it to observers as one UI model through
 * LiveData. loadPaySummary runs on the computation dispatcher. It first emits a loading state,
 * then fetches the last statement configuration. On success it sends an analytics event and
 * collects the credit card account results. It builds the screen model from the statement
 * configuration, the statement passed in and the current debt. Every emission goes through
 * emitUiModel, which switches to the main dispatcher before it sets the value.
 */
package com.zalrilio.android.cards.creditcard.paysummary.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.home.activeorpaused.domain.GetCreditCardAccountUsecase
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentEvent
import com.zalrilio.android.cards.creditcard.home.summary.analytics.CreditCardPaymentsAnalyticsSender
import com.zalrilio.android.cards.creditcard.paysummary.domain.GetLastStatementConfigUsecase
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.cards.creditcard.paysummary.uimodel.PaySummaryScreenModel
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.mapper.PaySummaryOptionsMapper
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.mapper.WhatHappensIfYouDecideNotToPayMapper
import com.zalrilio.android.cards.creditcard.paysummary.viewmodel.mapper.WhatWillHappenWithThisPaymentMapper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaySummaryViewmodel(
  private val dispatcherProvider: CoroutinesDispatcherProvider,
  private val getLastStatementConfigUsecase: GetLastStatementConfigUsecase,
  private val whatHappensIfYouDecideNotToPayMapper: WhatHappensIfYouDecideNotToPayMapper,
  private val whatWillHappenWithThisPaymentMapper: WhatWillHappenWithThisPaymentMapper,
  private val paySummaryOptionsMapper: PaySummaryOptionsMapper,
  private val getCreditCardAccountUsecase: GetCreditCardAccountUsecase,
  private val creditCardPaymentsAnalyticsSender: CreditCardPaymentsAnalyticsSender
) : ViewModel() {

  /**
   * Loading and errors are wrapped in Event, while showData is a plain value. A field that an
   * emission does not set stays null.
   */
  data class PaymentSummaryUiModel(
    val showLoading: Event<Boolean>? = null,
    val showData: PaySummaryScreenModel? = null,
    val showErrors: Event<List<ServerError>>? = null
  )

  private val uiModelLiveData = MutableLiveData<PaymentSummaryUiModel>()
  val uiModel: LiveData<PaymentSummaryUiModel> get() = uiModelLiveData

  /**
   * Replaces the whole model each time, so any argument left out becomes null. For example,
   * emitUiModel(showLoading = false, showErrors = errs) also clears showData.
   */
  private suspend fun emitUiModel(
    showLoading: Boolean? = null,
    showData: PaySummaryScreenModel? = null,
    showErrors: List<ServerError>? = null
  ) {
    // LiveData.value may only be set on the main thread. Callers run on the computation
    // dispatcher, so this switch is required.
    withContext(dispatcherProvider.main) {
      uiModelLiveData.value = PaymentSummaryUiModel(
        showLoading?.toEvent(),
        showData,
        showErrors?.toEvent()
      )
    }
  }

  /**
   * Returns the launched Job. Calling it again starts a second load that runs on its own.
   */
  fun loadPaySummary(paySummaryStatement: PayStatementMinimumModel) =viewModelScope.launch(dispatcherProvider.computation){
    emitUiModel(showLoading = true)
    // On an Error, the loading state is turned off, the errors are published and the account is
    // never fetched.
    when(val result=getLastStatementConfigUsecase.getLastStatementConfig()){
      is Result.Error -> {
        emitUiModel(showLoading = false, showErrors = result.errors)
      }
      is Result.Success -> {
        val response = result.data
        // Sent once per successful configuration load, before the account is collected, whatever
        // the account result turns out to be.
        creditCardPaymentsAnalyticsSender.send(CreditCardPaymentEvent.ChooseManualPaymentOption)
        // collect suspends for as long as the account source keeps emitting. Each Success rebuilds
        // the whole screen model.
        getCreditCardAccountUsecase.getCreditCardAccount().collect{
          if(it is Result.Success){
            // currentDebt may be null, so both totals passed to the options mapper may be null.
            val account=it.data.currentDebt
             emitUiModel(
               showLoading = false,
               showData = PaySummaryScreenModel(
                 whatHappensIfYouDecideNotToPayMapper.describeScheduledPayment(response),
                 whatWillHappenWithThisPaymentMapper.describeStatementPayment(paySummaryStatement),
                 paySummaryOptionsMapper.buildPaymentOptions(account?.totalDebt,account?.minimumPaymentDebt)
               )

             )
          }
          // A result that is neither Success nor Error causes no emission.
          if(it is Result.Error){
            emitUiModel(showLoading = false, showErrors = it.errors)
          }
        }
      }
    }
  }
}
