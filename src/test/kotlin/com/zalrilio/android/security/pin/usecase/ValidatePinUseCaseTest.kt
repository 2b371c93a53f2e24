/*
 * Exercises ValidatePinUseCase by the PinValidationErrors value it returns for a PIN, or null when
 * every rule passes. check defaults to an empty PINValidationData, so only the form rules apply
 * unless personal data is passed.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.ui.views.forms.validators.PINValidationData
import com.zalrilio.android.ui.views.forms.validators.PinValidationErrors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

class ValidatePinUseCaseTest {
    private val useCase = ValidatePinUseCase()

    private fun check(pin: String, data: PINValidationData = PINValidationData()) = runBlocking { useCase.validatePin(pin, data) }

    @Test
    fun sixUnpatternedDigitsPass() {
        assertNull(check("147258"))
    }

    @Test
    fun formRulesRejectNonDigitsWrongLengthAndRunsOfFour() {
        assertEquals(PinValidationErrors.ONLY_DIGITS, check("14a258"))
        assertEquals(PinValidationErrors.INVALID_LENGTH, check("14725"))
        assertEquals(PinValidationErrors.INVALID_LENGTH, check("1472583"))
        // Each holds a run of four: 901234 holds 1234, 297777 holds 7777, and 975310 descends by
        // two (9, 7, 5, 3), which also counts.
        assertEquals(PinValidationErrors.PIN_SEQUENCE, check("901234"))
        assertEquals(PinValidationErrors.PIN_SEQUENCE, check("297777"))
        assertEquals(PinValidationErrors.PIN_SEQUENCE, check("975310"))
    }

    @Test
    fun personalDataRulesRejectDniAddressAndBirthDate() {
        val birth = Calendar.getInstance().apply { clear(); set(1985, Calendar.MARCH, 5, 12, 0) }.time
        // fromDate takes the DNI, the address number and the birth date; the cases below each
        // embed one of these.
        val data = PINValidationData.fromDate("30111222", "1742", birth)
        assertEquals(PinValidationErrors.CONTAINS_DNI, check("111222", data))
        assertEquals(PinValidationErrors.CONTAIN_ADDRESS, check("917428", data))
        // 198572 holds the year 1985; 290305 and 290503 hold 03 and 05 in both orders, so
        // day-month and month-day both count.
        assertEquals(PinValidationErrors.CONTAINS_BIRTH_DATE, check("198572", data))
        assertEquals(PinValidationErrors.CONTAINS_BIRTH_DATE, check("290305", data))
        assertEquals(PinValidationErrors.CONTAINS_BIRTH_DATE, check("290503", data))
        // The same unpatterned PIN still passes once personal data is given.
        assertNull(check("147258", data))
    }
}
