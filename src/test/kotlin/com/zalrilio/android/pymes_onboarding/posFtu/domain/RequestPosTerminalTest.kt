package com.zalrilio.android.pymes_onboarding.posFtu.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pymes_onboarding.posFtu.service.address.CompanyAddressApi
import com.zalrilio.android.pymes_onboarding.posFtu.service.posCost.PosCostApi
import com.zalrilio.android.pymes_onboarding.posFtu.service.requestPos.RequestPosTerminalApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** An approved business asks for its POS terminal, sent to another address than the business's own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestPosTerminalTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val user = StandInRequestHandler.logIn(backend)

    init {
        synchronized(state) {
            user.business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to false,
                "address" to linkedMapOf("street" to "Av. Corrientes", "number" to "1234", "locality" to "CABA", "province" to 1))
        }
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun theTerminalGoesToTheChosenAddressAndCanBeAskedForOnce() = runBlocking {
        assertEquals(4_999_900, (PymesPosFtuRepository(PosCostApi(handler)).fetchPosCost() as Result.Success).data)
        val address = (CompanyAddressRepository(CompanyAddressApi(handler)).fetchCompanyAddress() as Result.Success).data
        assertEquals("Av. Corrientes", address.street)

        val request = RequestPosTerminalRepository(RequestPosTerminalApi(handler))
        val elsewhere = address.copy(number = "500").apply { street = "Florida" }
        assertTrue(request.requestPosTerminal(elsewhere) is Result.Success)
        val sentTo = synchronized(state) { user.business["posDeliveryAddress"] as Map<*, *> }
        assertEquals("Florida" to "500", sentTo["street"] to sentTo["number"])
        assertEquals("Ya pediste tu posnet.", (request.requestPosTerminal(elsewhere) as Result.Error).errors.first().message)
    }
}
