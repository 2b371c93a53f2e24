package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.data.Result

internal class GetRequestAccountStatusResultUseCase(
    private val checkAccountStatusConfirmationUseCase: CheckAccountStatusConfirmationUseCase,
    private val getCongratsBottomSheetErrorModelUseCase: GetCongratsBottomSheetErrorModelUseCase,
    private val getCongratsBottomSheetSuccessModelUseCase: GetCongratsBottomSheetSuccessModelUseCase
) {
    /**
     * The success payload is ignored. Only the outcome decides which sheet is built, and the server
     * errors go to the error builder.
     */
    suspend fun execute(
        summaryID: String,
        month: String,
        year: String
    ) = when (val result = checkAccountStatusConfirmationUseCase.sendAccountSummaryEmail(summaryID)) {
        is Result.Error -> getCongratsBottomSheetErrorModelUseCase.createCongratsSheet(result.errors)
        is Result.Success -> getCongratsBottomSheetSuccessModelUseCase.buildModel(month, year)
    }

}
