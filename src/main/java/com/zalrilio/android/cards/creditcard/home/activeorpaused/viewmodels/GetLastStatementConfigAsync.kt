/*
 * Lets code in this package fetch the last statement configuration through the view model's
 * getLastStatementConfigUsecase, returning its Result unchanged.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.viewmodels

import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.creditcard.paysummary.domain.GetLastStatementConfigUsecase
import com.zalrilio.android.core.data.Result

internal suspend fun CreditCardHomeViewModel.getLastStatementConfigAsync(): Result<LastStatementConfig> =
    getLastStatementConfigUsecase.getLastStatementConfig()
