package com.zalrilio.android.pagomiscuentas.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** Automatic payment and renaming of an adhered biller (UtilityCompanyDetail / rename screens). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UtilityServiceSettingsTest {

    private val backend = BankBackend.start(0)
    private val repository = PagoMisCuentasRepository(
        PagoMisCuentasApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)),
    )
    private val automaticPayment = AutomaticPaymentUseCase(repository)

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun service(code: String) =
        (repository.getAdheredServicesAndDebts() as Result.Success).data.adheredServices.single { it.company.code == code }

    @Test
    fun automaticPaymentAndAliasAreKeptOnTheServiceWhereTheBillerAllowsIt() = runBlocking {
        assertTrue(automaticPayment.setAutomaticPaymentActive("00112233", "EDS01", true) is Result.Success)
        assertTrue(repository.renameAdheredService("EDS01", "00112233", "Luz del depto") is Result.Success)
        val edesur = service("EDS01")
        assertEquals(true to "Luz del depto", edesur.hasAutomaticPayment to edesur.alias)
        assertEquals(false, service("AYS02").hasAutomaticPayment)

        assertTrue(repository.renameAdheredService("EDS01", "00112233", " ") is Result.Error)
        repository.postAdheredService(AdheredServiceInput("PER04", "1155550000"))
        assertEquals(false, service("PER04").company.isAvailableForAutomaticPayment)
        assertTrue(automaticPayment("PER04", "1155550000", true) is Result.Error)
        assertEquals(false, service("PER04").hasAutomaticPayment)
    }
}
