/*
 * Checks the OTP keychain end to end. A fresh TestKeyChains holds no OTP. SaveOtpUseCase then
 * stores the result of BankState.pair together with the user's email, and GetOtpUseCase must
 * produce a code that BankState itself computes for that user. A second test fixes ZalrilioOTP's
 * code generation at set timestamps.
 */
package com.zalrilio.android.security.keychain.repository.otp

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.util.ZalriLioCalendar
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.hash.ZalrilioOTP
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.HasStoredOtpUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpKeyChainTest {
    private val keyChains = TestKeyChains(ApplicationProvider.getApplicationContext())
    private val state = BankState()
    /**
     * The BankState user for the demo email; both the pairing and the expected codes are computed
     * for this user.
     */
    private val lucia = state.userByEmail(BankState.DEMO_EMAIL)

    @Test
    fun savedOtpPairsTheDeviceAndGivesTheCodeTheBankExpects() = runBlocking {
        val hasOtp = HasStoredOtpUseCase(keyChains.otp)
        assertFalse(hasOtp.hasStoredOtp())
        assertNull(GetOtpUseCase(keyChains.otp).getOtp())

        // Whatever state.pair returns is what the keychain stores, so the keychain and
        // state.otpCode work from the same pairing.
        SaveOtpUseCase(keyChains.otp, keyChains.email).saveOtp(state.pair(lucia, "test-device"), lucia.email)

        assertTrue(hasOtp.hasStoredOtp())
        assertEquals(lucia.email, keyChains.email.getEmail())
        // The app's clock follows this fresh bank's; a code read as a 30-second period ends may be either period's.
        ZalriLioCalendar.setCalendarShift(0)
        val before = state.otpCode(lucia, state.now())
        val code = GetOtpUseCase(keyChains.otp).getOtp()
        // Reading the expected code before and after getOtp covers a period boundary crossed in
        // between; passing code as the message shows the actual value on failure.
        assertTrue(code, code == before || code == state.otpCode(lucia, state.now()))
    }

    @Test
    fun totpFollowsRfc6238() {
        // RFC 6238 appendix B, SHA1 key "12345678901234567890", last six digits of the 8-digit codes
        val url = "otpauth://totp/ZalriLio:x?secret=GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ&period=30&digits=6&algorithm=SHA1"
        // The second argument is a time in seconds: 59 falls in period 1 (59 / 30 = 1), and
        // 1_111_111_109 falls in period 37037036.
        assertEquals("287082", ZalrilioOTP(url, 59L).generateOtp())
        assertEquals("081804", ZalrilioOTP(url, 1_111_111_109L).generateOtp())
        assertEquals("279037", ZalrilioOTP(url, 2_000_000_000L).generateOtp())
    }
}
