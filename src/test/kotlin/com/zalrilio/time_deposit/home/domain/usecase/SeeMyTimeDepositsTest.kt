/*
 * Lists the user's time deposits through GetListOfActiveTimeDepositsUseCase against the test bank,
 * then keeps the ones FilterActiveTimeDepositsUseCase counts as active. The test checks that the
 * list is empty before any deposit. It then checks that the list holds exactly the deposit just
 * made, with its return computed and formatted.
 */
package com.zalrilio.time_deposit.home.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.time_deposit.DepositBank
import com.zalrilio.time_deposit.common.model.TimeDepositCurrency
import com.zalrilio.time_deposit.home.data.mappers.TimeDepositMapperImpl
import com.zalrilio.time_deposit.home.data.repository.TimeDepositHomeRepository
import com.zalrilio.time_deposit.home.data.service.api.TimeDepositHomeApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeMyTimeDepositsTest {

    private val bank = DepositBank()
    private val list = GetListOfActiveTimeDepositsUseCase(
        TimeDepositHomeRepository(TimeDepositHomeApi(bank.handler)), TimeDepositMapperImpl(), bank.hidden, bank.strings
    )

    @After
    fun stop() = bank.stop()

    /**
     * The assertion prints the result if the list call is not a Success, and the test fails before
     * any filtering.
     */
    private fun shown() = runBlocking {
        val result = list()
        assertTrue(result.toString(), result is Result.Success)
        FilterActiveTimeDepositsUseCase().filterActive((result as Result.Success).data)
    }

    @Test
    fun depositsMadeAreListedWithTheirReturn() {
        assertEquals(emptyList<Any>(), shown())
        val id = bank.deposit("ARS", 1_000_000L, 30, TimeDepositCurrency.ARS)

        // single fails unless exactly one active deposit is listed, and its id must match the one
        // deposit returned.
        val deposit = shown().single()
        assertEquals(id, deposit.id)
        // 10.000,00 at 40% a year for 30 days returns 10.328,77
        assertEquals(1_032_877L, deposit.returnAmount)
        assertTrue(deposit.returnAmountFormatted, deposit.returnAmountFormatted.contains("10.328,77"))
        assertEquals(TimeDepositCurrency.ARS, deposit.currency)
    }
}
