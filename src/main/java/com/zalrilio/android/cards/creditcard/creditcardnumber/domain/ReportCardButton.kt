/*
 * A sensitive-data button that opens the report flow. onAction pushes a state carrying the stored
 * ReportCardInfo into a StateFlow owned by this instance and returns that same flow. clear
 * replaces the flow's value with a dismiss state. Because the flow lives in the button, a
 * collector also sees later clear calls.
 */
package com.zalrilio.android.cards.creditcard.creditcardnumber.domain

import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.model.ButtonUiState
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel
import com.zalrilio.android.cards.ui.models.ReportCardInfo
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.flow.MutableStateFlow

class ReportCardButton(
    private val getStringUtil: GetStringUtil
) : SensibleDataButton {

    private lateinit var reportCardInfo: ReportCardInfo
    /**
     * Starts from an empty ButtonUiState and keeps only the latest value. emit on a
     * MutableStateFlow sets the value without suspending.
     */
    private val uiState: MutableStateFlow<ButtonUiState> = MutableStateFlow(ButtonUiState())

    override fun createActionButton(): CreditCardActionButtonModel =
        CreditCardActionButtonModel(
            title = getStringUtil.getFormattedString(R.string.report_card_title),
            iconRes = R.drawable.ic_report_card
        )

    override suspend fun onAction(): MutableStateFlow<ButtonUiState> {
        uiState.emit(
            ButtonUiState(
                showReportBottomSheet = reportCardInfo
            )
        )
        return uiState
    }

    fun setReportCardInfo(reportCardInfo: ReportCardInfo): ReportCardButton {
        this.reportCardInfo = reportCardInfo
        return this
    }

    fun clear() {
        uiState.value = ButtonUiState(
            dismissBottomSheet = NullModel()
        )
    }
}
