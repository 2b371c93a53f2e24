/*
 * Checks how a credit card is offered and charged in installments for a QR payment, against a
 * BankBackend started for each test instance with the default user logged in. offered() sets the
 * financing-plans flag through Firebase Remote Config defaults, fetches the QR-CAFE-001 order and
 * asks GetSupportedPaymentMethodsUseCase for the methods at that order's amount. The test compares
 * the result with the flag off and with it on. It then pays with the three-installment option and
 * checks two things: the ARS account balance is unchanged, and the card's unified limit drops by
 * that option's total. The limit is read back through credit(), using a different order.
 */
package com.zalrilio.qr_pay.paymentmethodselection.domain

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.hiddenBalanceMode.GetUserBalanceProperlyUseCase
import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.core.services.repositories.NinjaModeRepository
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.usecases.GetAccountBalanceByCurrencyUseCaseImpl
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.api.request.CreatePaymentRequest
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.data.repository.UserStatusHolder
import com.zalrilio.qr_pay.domain.mapper.OrderStatusMapper
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.domain.models.QrTrackInfo
import com.zalrilio.qr_pay.domain.usecase.CreateQrPaymentUseCase
import com.zalrilio.qr_pay.domain.usecase.GetOrderStatusUseCase
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardAvailableLimits
import com.zalrilio.qr_pay.paymentmethodselection.domain.model.CreditCardPaymentMethod
import com.zalrilio.qr_pay.tracking.QrSender
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** Paying a QR by credit card in installments: the methods offered (GetSupportedPaymentMethodsUseCase) and the charge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QrCreditInstallmentsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    private val repository = QRPayRepository(QRPayApi(handler), UserStatusHolder(), QrCreatePaymentTask(QRPayApi(handler), QrSender(context, emptyList())))
    /**
     * The same balance use case feeds both the methods lookup and the before-and-after account
     * check, so both read the same backend account.
     */
    private val balance = GetAccountBalanceByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(handler)))
    /**
     * The plans flag reaches the use case through RemoteConfigProviderDefault over
     * FirebaseRemoteConfig.getInstance(), which is why offered() can switch it by setting that
     * instance's defaults.
     */
    private val methods = GetSupportedPaymentMethodsUseCase(
        InstallmentFromDtoMapper(), balance,
        GetUserBalanceProperlyUseCase(IsHiddenBalanceModeActivatedUseCase(NinjaModeRepository(SimpleStorageRepository(context))), balance, GetStringUtil(context)),
        QRPayApi(handler), IsQrTcRequestFinancingPlansEnabledUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance())),
        CreditCardAvailableLimitsFromDtoMapper(),
    )

    init {
        // Logs in the default user while the test instance is built, before any test method runs;
        // the returned user is not kept.
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        // Resets the defaults that offered() set, so the flag value does not carry over to a later
        // test in the same process.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun offered(plansEnabled: Boolean): Pair<OrderStatus.Valid, List<Any>> {
        // The flag is set before the order and methods are fetched, so each call to offered() sees
        // its own value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("QR_TC_REQUEST_FINANCING_PLANS_ENABLED" to plansEnabled))
        val order = (GetOrderStatusUseCase(repository, OrderStatusMapper()).getOrderStatus("QR-CAFE-001") as Result.Success).data as OrderStatus.Valid
        // totalAmount!! throws if the order has no amount. The list is typed List<Any> because the
        // test only filters it by type.
        return order to (methods.getSupportedPaymentMethods(order.rawQrCode, order.supportedPaymentMethods, order.totalAmount!!) as Result.Success).data
    }

    @Test
    fun theCardIsOfferedOnlyWithPlansAndThreeInstallmentsUseTheCardLimitNotTheAccount() = runBlocking {
        // With plans off, no credit card method is offered at all.
        assertTrue(offered(false).second.none { it is CreditCardPaymentMethod })
        val (order, options) = offered(true)
        val card = options.filterIsInstance<CreditCardPaymentMethod>().single()
        // With plans on, exactly one card is offered, with 1 and 3 installments and a unified
        // limit of 30_000_000.
        assertEquals(listOf(1, 3), card.installmentOptions.map { it.quantity })
        assertEquals(CreditCardAvailableLimits.UnifiedAvailableLimit(30_000_000), card.availableLimits)

        // Snapshot of the ARS account balance, compared after the card payment.
        val accountBefore = balance.getAccountBalanceByCurrency(Currency.ARS).data
        val three = card.installmentOptions.single { it.quantity == 3 }
        // The request carries the card id and the id of the three-installment option. QrTrackInfo
        // is built from the order and the card.
        val paid = CreateQrPaymentUseCase(repository).createPayment(CreatePaymentRequest(order.rawQrCode, card.id, three.id), QrTrackInfo(order, card))
        assertTrue(paid is Result.Success)
        assertEquals(accountBefore, balance.getAccountBalanceByCurrency(Currency.ARS).data)
        // The card's limit falls by the option's totalAmount. For example, an option total of
        // 450_000 would leave 29_550_000.
        assertEquals(30_000_000L - three.totalAmount!!, (credit().availableLimits as CreditCardAvailableLimits.UnifiedAvailableLimit).total.toLong())
    }

    /**
     * Reads the card's current limit through another order, QR-KIOSCO-OPEN, for an amount of
     * 1_000. The card is offered here only because the last offered() call left the plans flag on.
     */
    private suspend fun credit(): CreditCardPaymentMethod {
        val order = (GetOrderStatusUseCase(repository, OrderStatusMapper()).getOrderStatus("QR-KIOSCO-OPEN") as Result.Success).data as OrderStatus.Valid
        return (methods.getSupportedPaymentMethods(order.rawQrCode, order.supportedPaymentMethods, 1_000L) as Result.Success).data
            .filterIsInstance<CreditCardPaymentMethod>().single()
    }
}
