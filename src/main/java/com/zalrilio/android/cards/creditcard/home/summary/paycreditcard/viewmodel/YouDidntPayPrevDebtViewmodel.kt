/*
 * This view model turns the last statement into a PayStatementMinimumModel on the computation
 * dispatcher. It then publishes that model on the main dispatcher as the trigger that opens the
 * payment options screen, through the read-only uiModel.
 */
package com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.cards.creditcard.core.model.statement.LastStatement
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.uimodel.YouDidntPayPrevDebtUiModel
import com.zalrilio.android.cards.creditcard.home.summary.ui.viewmodel.mapper.StatementFromToMapper
import com.zalrilio.android.cards.creditcard.paysummary.model.PayStatementMinimumModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.extensions.toEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YouDidntPayPrevDebtViewmodel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val statementFromToMapper: StatementFromToMapper
) : ViewModel() {

    private val mutableUiModel = MutableLiveData<YouDidntPayPrevDebtUiModel>()

    val uiModel: LiveData<YouDidntPayPrevDebtUiModel> = mutableUiModel

    /**
     * A null statement skips the mapper but still emits a model, with showPaymentOptionsScreen set
     * to null.
     */
    fun pay(statement: LastStatement?) = viewModelScope.launch(dispatcherProvider.computation) {
        val mappedStatement = statement?.let { statementFromToMapper.fromLastStatement(it) }
        emitUiModel(model = mappedStatement)
    }

    private suspend fun emitUiModel(
        model: PayStatementMinimumModel? = null,
        errors: List<ServerError>? = null
    ) {
        // The switch is required because LiveData.setValue may only be called on the main thread,
        // and pay runs on the computation dispatcher.
        withContext(dispatcherProvider.main) {
            mutableUiModel.value = YouDidntPayPrevDebtUiModel(
                showPaymentOptionsScreen = model?.toEvent(),
                showErrors = errors?.toEvent()
            )
        }
    }
}
