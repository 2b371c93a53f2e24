package com.zalrilio.android.insurances.congrats.data.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.insurances.congrats.data.repository.BuyInsuranceRepository
import com.zalrilio.android.insurances.congrats.data.service.api.BuyInsuranceApi
import com.zalrilio.android.insurances.congrats.model.InsuranceCongrats
import com.zalrilio.android.insurances.purchase.data.usecase.GetInsuranceFooterUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuyInsuranceTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val stringUtil = GetStringUtil(context)
    /**
     * One handler built on the backend serves the API, and the same string utility backs the error
     * and footer use cases.
     */
    private val useCase = BuyInsuranceUseCase(
        BuyInsuranceRepository(BuyInsuranceApi(StandInRequestHandler.build(context, backend))),
        GetInsurancePurchaseErrorUseCase(stringUtil), GetInsuranceFooterUseCase(stringUtil)
    )

    init {
        // Init blocks run in order with property initializers, so this login comes after the
        // backend and handler exist.
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun buyingAnInsuranceGivesThePolicyAndASecondPurchaseShowsTheServersReason() = runBlocking {
        // The second call below repeats the same product and argument, so any difference in
        // outcome comes from the first purchase.
        val bought = useCase.execute("mobile_phone", "2")
        assertTrue(bought.toString(), bought is InsuranceCongrats.InsuranceCongratsSuccess)
        val policy = (bought as InsuranceCongrats.InsuranceCongratsSuccess).insurancePurchaseSuccess
        // The message argument prints the id if it lacks the "pol-" prefix.
        assertTrue(policy.insuranceId, policy.insuranceId.startsWith("pol-"))
        assertEquals("Seguro de celular", policy.subtitle)

        val again = useCase.execute("mobile_phone", "2")
        assertTrue(again.toString(), again is InsuranceCongrats.InsuranceCongratsError)
        // The error's title is the server's reason for refusing a repeated purchase.
        assertEquals("Ya tenés contratado este seguro.", (again as InsuranceCongrats.InsuranceCongratsError).insurancePurchaseError.title)
    }
}
