/*
 * Turns the server's list of payment-method DTOs for a scanned QR into the payment options the
 * user can pick from, keeping their input order. Account and debit options carry the ARS account
 * balance. Credit card options carry installment plans, either embedded in the DTO or fetched from
 * the QR pay API, and a remote flag can block the fetched kind. Any option that can't be built, or
 * whose type isn't handled, is left out rather than failing the call. invoke itself never returns
 * a failure result.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.core.domain.hiddenBalanceMode.GetUserBalanceProperlyUseCase
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.dto.paymentmethod.InstallmentDto
import com.zalrilio.qr_pay.data.dto.paymentmethod.PaymentMethod
import com.zalrilio.qr_pay.data.dto.paymentmethod.QrPaymentsAccountPaymentMethod
import com.zalrilio.qr_pay.data.dto.paymentmethod.QrPaymentsCreditCardPaymentMethod
import com.zalrilio.qr_pay.data.dto.paymentmethod.QrPaymentsDebitCardPaymentMethod
import com.zalrilio.qr_pay.domain.models.Currency
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.AccountBalancePaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.DebitCardPaymentMethod
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.PaymentMethodOption

class GetSupportedPaymentMethodsUseCase(
    private val installmentFromDtoMapper: InstallmentFromDtoMapper,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getUserBalanceProperlyUseCase: GetUserBalanceProperlyUseCase,
    private val qrPayApi: QRPayApi,
    private val isQrTcRequestFinancingPlansEnabledUseCase: IsQrTcRequestFinancingPlansEnabledUseCase,
    private val creditCardAvailableLimitsFromDtoMapper: CreditCardAvailableLimitsFromDtoMapper
) {

    private suspend fun getAccountPaymentMethod(option: QrPaymentsAccountPaymentMethod): PaymentMethodOption {
        // The balance is always looked up in ARS, whatever the QR's currency. When data is null,
        // both userBalance and userBalanceToShow end up null.
        val balance = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS).data
        return AccountBalancePaymentMethod(
            id = option.id,
            userBalance = balance,
            userBalanceToShow = balance?.let { getUserBalanceProperlyUseCase.getFormattedUserBalance(it) }
        )
    }

    private suspend fun getCreditCardFinancingPlans(
        rawQrCode: String,
        option: QrPaymentsCreditCardPaymentMethod,
        amount: Long
    ): List<InstallmentDto>? {
        // The DTO decides where plans come from. Queried plans are keyed by the raw QR code, card
        // id and amount. Either source may give null.
        return if (option.shouldQueryInstallmentsFinancingPlans) {
            qrPayApi.getInstallmentsFinancingPlans(rawQrCode, option.id, amount).data
        } else {
            option.cardInstallmentsFinancingPlans
        }
    }

    private suspend fun getCreditCardPaymentMethod(
        rawQrCode: String,
        pmOption: QrPaymentsCreditCardPaymentMethod,
        amount: Long
    ): PaymentMethodOption? {
        val rawFinancingPlans = getCreditCardFinancingPlans(rawQrCode, pmOption, amount)
        // Null plans drop the whole card option. An empty list still yields an option, but one
        // with no installments.
        return rawFinancingPlans?.let { financingPlans ->
            CreditCardPaymentMethod(
                id = pmOption.id,
                availableLimits = creditCardAvailableLimitsFromDtoMapper.toDomain(pmOption.cardLimitsInfo),
                installmentOptions = financingPlans.map {
                    installmentFromDtoMapper.toInstallmentOption(it)
                },
                status = pmOption.cardInfo.status
            )
        }
    }

    private suspend fun getDebitCardPaymentMethod(option: QrPaymentsDebitCardPaymentMethod): PaymentMethodOption {
        // This is the same ARS lookup as for the account option, repeated for each debit option.
        // No formatted balance is built here.
        val accountBalance = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS).data
        return DebitCardPaymentMethod(
            id = option.id,
            card = option.card,
            userBalance = accountBalance
        )
    }

    suspend operator fun invoke(
        rawQrCode: String,
        supportedPaymentMethods: List<PaymentMethod>,
        amount: Long
    ): Result<List<PaymentMethodOption>> {
        val options = mutableListOf<PaymentMethodOption?>()
        supportedPaymentMethods.forEach {
            // Any PaymentMethod subtype not matched below maps to null and is dropped.
            val pmOption = when (it) {
                is QrPaymentsAccountPaymentMethod -> getAccountPaymentMethod(it)
                is QrPaymentsCreditCardPaymentMethod -> {
                    val shouldQueryFinancingPlans = it.shouldQueryInstallmentsFinancingPlans
                    // The remote flag is read for every credit card option
                    val isFinancingPlansRequestDisabled = isQrTcRequestFinancingPlansEnabledUseCase().not()
                    // A card is skipped only when both are true. For example, query needed and
                    // flag false gives null, and the API is never called. Embedded plans (query
                    // not needed) are kept whatever the flag says.
                    val shouldIgnoreCreditCardOption =
                        shouldQueryFinancingPlans && isFinancingPlansRequestDisabled
                    if (shouldIgnoreCreditCardOption) {
                        null
                    } else {
                        getCreditCardPaymentMethod(rawQrCode, it, amount)
                    }
                }

                is QrPaymentsDebitCardPaymentMethod -> getDebitCardPaymentMethod(it)
                else -> null
            }
            options.add(pmOption)
        }
        return options.filterNotNull().toSuccess()
    }

    /**
     * Named alias that passes its arguments straight to invoke.
     */
    suspend fun getSupportedPaymentMethods(
        rawQrCode: String,
        enabledPaymentMethods: List<PaymentMethod>,
        paymentAmount: Long
    ): Result<List<PaymentMethodOption>> = invoke(rawQrCode, enabledPaymentMethods, paymentAmount)
}
