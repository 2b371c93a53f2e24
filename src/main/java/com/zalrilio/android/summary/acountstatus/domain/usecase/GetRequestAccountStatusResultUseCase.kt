package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.data.Result

class GetRequestAccountStatusResultUseCase(
    private val checkAccountStatusConfirmationUseCase: CheckAccountStatusConfirmationUseCase,
    private val getCongratsBottomSheetErrorModelUseCase: GetCongratsBottomSheetErrorModelUseCase,
    private val getCongratsBottomSheetSuccessModelUseCase: GetCongratsBottomSheetSuccessModelUseCase
) {
    /**
     * The success payload is ignored. Only the outcome decides which sheet is built, and the error
     * exception goes to the error builder.
     */
    suspend fun execute(
        summaryID: String,
        month: String,
        year: String
    ) = when (val result = checkAccountStatusConfirmationUseCase(summaryID)) {
        is Result.Error -> getCongratsBottomSheetErrorModelUseCase.createCongratsSheet(result.exception)
        is Result.Success -> getCongratsBottomSheetSuccessModelUseCase.buildModel(month, year)
    }

}
