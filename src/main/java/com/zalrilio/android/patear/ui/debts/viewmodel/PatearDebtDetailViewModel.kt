/*
 * Maps a debt DTO into one of three domain shapes, chosen by its type, and publishes the result
 * through LiveData as a UI model with one slot per shape. Mapping runs on the computation
 * dispatcher inside viewModelScope. updateUi then switches to the main dispatcher before setting
 * the value. A deposit request goes through the same model: it carries the injected bottom-sheet
 * provider and clears the debt slots. Every call builds a whole new model, so each state replaces
 * the last one instead of merging with it.
 */
package com.zalrilio.android.patear.ui.debts.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.patear.data.dto.PatearDebtsDto
import com.zalrilio.android.patear.domain.mapper.PatearDebtDetailMapper
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanExpired
import com.zalrilio.android.patear.domain.model.debts.PatearDebtLoanToBePaid
import com.zalrilio.android.patear.domain.model.debts.PatearDebtToBePaid
import com.zalrilio.android.patear.domain.model.debts.PatearDebtsType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PatearDebtDetailViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val mapper: PatearDebtDetailMapper,
    private val aliasBottomSheetProvider: AliasBottomSheetProvider
) : ViewModel() {

    private val _uiState = MutableLiveData<PatearDebtDetailUiModel>()
    val uiState: LiveData<PatearDebtDetailUiModel>
        get() = _uiState

    /**
     * Callers fill one slot and pass null for the rest, so an observer can tell what to show from
     * which field is non-null.
     */
    data class PatearDebtDetailUiModel(
        val showToBePaid: PatearDebtToBePaid?,
        val showLoanToBePaid: PatearDebtLoanToBePaid?,
        val showLoanExpired: PatearDebtLoanExpired?,
        val showDeposit: AliasBottomSheetProvider?
    )

    /**
     * The mapper call runs off the main thread, and observers see its result only once updateUi
     * has moved to main.
     */
    fun onDetailsReceived(details: PatearDebtsDto) = viewModelScope.launch(dispatcherProvider.computation) {
        when (details.type) {

            PatearDebtsType.TO_BE_PAID -> {
                val debt = mapper.toDebtToBePaid(details)
                updateUi(showToBePaid = debt,
                    showLoanToBePaid = null,
                    showLoanExpired = null,
                    showDeposit = null)
            }

            PatearDebtsType.LOAN_TO_BE_PAID -> {
                val debt = mapper.toDebtLoanToBePaid(details)
                updateUi(showToBePaid = null,
                    showLoanToBePaid = debt,
                    showLoanExpired = null,
                    showDeposit = null)
            }

            PatearDebtsType.LOAN_EXPIRED -> {
                val debt = mapper.toDebtLoanExpired(details)
                updateUi(showToBePaid = null,
                    showLoanToBePaid = null,
                    showLoanExpired = debt,
                    showDeposit = null)
            }

        }
    }

    /**
     * This clears any debt that was on screen, because the only field left non-null is the
     * provider.
     */
    fun showDepositActivity() = viewModelScope.launch(dispatcherProvider.computation) {
        updateUi(showToBePaid = null,
            showLoanToBePaid = null,
            showLoanExpired = null,
            showDeposit = aliasBottomSheetProvider)
    }

    private suspend fun updateUi(
        showToBePaid: PatearDebtToBePaid?,
        showLoanToBePaid: PatearDebtLoanToBePaid?,
        showLoanExpired: PatearDebtLoanExpired?,
        showDeposit: AliasBottomSheetProvider?
    ) = withContext(dispatcherProvider.main) {

        // The LiveData value setter must run on the main thread, which is why this assignment sits
        // inside withContext(main).
        _uiState.value = PatearDebtDetailUiModel(
            showToBePaid = showToBePaid,
            showLoanToBePaid = showLoanToBePaid,
            showLoanExpired = showLoanExpired,
            showDeposit = showDeposit
        )

    }


}
