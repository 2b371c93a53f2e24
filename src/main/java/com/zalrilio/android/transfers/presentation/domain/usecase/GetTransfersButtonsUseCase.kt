/*
 * Decides which transfer buttons to show and in what order. getButtons checks the company-login
 * flag first: if it is set, the result is NEW then PAY_SALARY, and QR availability is never
 * queried; otherwise the result is NEW, possibly QR, then BRUSPLIT.
 */
package com.zalrilio.android.transfers.presentation.domain.usecase

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.util.extensions.addIfNotNull
import com.zalrilio.android.qr_pay.api.domain.IsQrEnabledUseCase
import com.zalrilio.android.transfers.presentation.model.TransferButton
import com.zalrilio.android.transfers.presentation.model.TransferButton.BRUSPLIT
import com.zalrilio.android.transfers.presentation.model.TransferButton.NEW
import com.zalrilio.android.transfers.presentation.model.TransferButton.PAY_SALARY
import com.zalrilio.android.transfers.presentation.model.TransferButton.QR

class GetTransfersButtonsUseCase(
    private val isQrEnabledUseCase: IsQrEnabledUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase
) {

    suspend fun getButtons(): List<TransferButton> {
        if (isLoginCompanyUseCase()) return defaultButtons()

        return buildButtonsWithQr()
    }

    private fun defaultButtons(): List<TransferButton> {
        return mutableListOf<TransferButton>().apply {
            add(NEW)
            add(PAY_SALARY)
        }
    }

    private suspend fun buildButtonsWithQr(): List<TransferButton> {
        return mutableListOf<TransferButton>().apply {
            add(NEW)
            // Whether QR sits between NEW and BRUSPLIT rests on addIfNotNull applied to the
            // isQrEnabled() result; BRUSPLIT is added either way.
            addIfNotNull(isQrEnabledUseCase.isQrEnabled(), QR)
            add(BRUSPLIT)
        }
    }
}
