package com.zalrilio.android.pagomiscuentas.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** Tax VEPs looked up by the contributor's CUIT (as ContributorVepFragment builds the bill input) and paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayTaxVepTest {

    private val backend = BankBackend.start(0)
    private val api = PagoMisCuentasApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend))
    private val repository = PagoMisCuentasRepository(api)
    private val user = StandInRequestHandler.logIn(backend)
    private val afip = UtilitiesCompany(code = "AFIP01", name = "AFIP")

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    private suspend fun veps(contributor: String) = repository.getUserDebts(
        UtilitiesCompanyBillInput(companyCode = afip.code, vepDni = user.cuitCuil, vepCuitCuil = contributor), afip, contributor,
    )

    private fun balance() = synchronized(backend.state()) { user.account("ARS").balance }

    @Test
    fun myVepIsFoundByMyCuitAndOncePaidIsNoLongerDue() = runBlocking {
        val mine = (veps(user.cuitCuil) as Result.Success).data.single()
        assertEquals("VEP-000123" to 3_210_000L, mine.billNumber to mine.amount)
        assertEquals(listOf("VEP-000124"), (veps("20111111112") as Result.Success).data.map { it.billNumber })
        assertTrue(veps("123") is Result.Error)

        val before = balance()
        val accountId = synchronized(backend.state()) { user.account("ARS").id }
        assertTrue(api.performPayment(mine.buildPaymentRequest(accountId, "123456")) is Result.Success)
        assertEquals(before - 3_210_000, balance())
        assertEquals(emptyList<Any>(), (veps(user.cuitCuil) as Result.Success).data)
    }
}
