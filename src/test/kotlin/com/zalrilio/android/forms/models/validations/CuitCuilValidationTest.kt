/*
 * Checks CUIT/CUIL validation, and the building of a CUIT from a DNI, against the mod-11 check
 * digit.
 */
package com.zalrilio.android.forms.models.validations

import com.zalrilio.android.forms.utils.buildCuitFromDni
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CuitCuilValidationTest {
    private val validation = CuitCuilValidation(validationMessage = "CUIT inválido")

    @Test
    fun cuitWithRightCheckDigitPasses() {
        // Weights 5,4,3,2,7,6,5,4,3,2 over 2730111222 sum to 83, remainder 6, so the check digit
        // is 11 − 6 = 5.
        assertNull(validation.validate("27301112225"))
        assertNull(validation.validate("20289998889"))
    }

    @Test
    fun wrongCheckDigitPrefixOrLengthIsRefused() {
        assertEquals("CUIT inválido", validation.validate("27301112224"))
        assertEquals("CUIT inválido", validation.validate("21301112225"))
        assertEquals("CUIT inválido", validation.validate("2730111222"))
        assertEquals("CUIT inválido", validation.validate(null))
    }

    @Test
    fun cuitBuiltFromDniPassesTheValidation() {
        assertEquals("27301112225", "30111222".buildCuitFromDni(1))
        assertEquals("20123456786", "12345678".buildCuitFromDni(0))
        // The weighted sum for 2012345670 is 132, a multiple of 11, so this covers a check digit
        // of 0.
        assertNull(validation.validate("12345670".buildCuitFromDni(0)))
    }

    @Test
    fun sevenDigitDniIsZeroPadded() {
        // The seven digits are taken as 01234567.
        assertEquals("20012345675", "1234567".buildCuitFromDni(0))
        assertNull(validation.validate("1234567".buildCuitFromDni(1)))
    }
}
