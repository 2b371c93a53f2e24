/*
 * Two screen states: Loading before data arrives, and Success carrying the loaded detail model.
 */
package com.zalrilio.time_deposit.detail.ui.model

import com.zalrilio.time_deposit.detail.domain.model.TimeDepositDetailModel

sealed class TimeDepositDetailState {
    object Loading : TimeDepositDetailState()
    data class Success(val timeDepositDetailModel: TimeDepositDetailModel) : TimeDepositDetailState()
}
