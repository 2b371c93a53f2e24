/*
 * Checks that the peso account's CBU, fetched through the account use case from BankBackend,
 * matches the backend's own record. It also checks that the CBU survives a round trip through a QR
 * bitmap: the bitmap from GetQrAsBitmapUseCase is decoded with ZXing and must give back the same
 * text. Each test instance gets its own backend and logged-in user, and stop clears the session
 * tokens and stops the backend.
 */
package com.zalrilio.qr_pay.ui.viewmodels

import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetQrAsBitmapUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountCbuByCurrencyUseCaseImpl
import com.zalrilio.qr_pay.utils.QrCurrency
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** "Mi QR" as PreviewQrViewModel.getMiQr builds it: the ARS account's CBU drawn as a QR that a payer's scanner reads back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyQrTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The use case goes through the request handler built for this test's backend, so the CBU
     * arrives over the request path rather than from the backend state.
     */
    private val getCbu = GetAccountCbuByCurrencyUseCaseImpl(AccountRepositoryImpl(AccountApi(StandInRequestHandler.build(context, backend))))
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun myQrEncodesMyPesoAccountCbu() = runBlocking {
        val cbu = (getCbu.getAccountCbuByCurrency(QrCurrency.ARS) as Result.Success).data
        // The backend's state is read while holding a lock on that state object, the same way the
        // other tests read it.
        assertEquals(synchronized(backend.state()) { user.account("ARS").cbu }, cbu)

        val bitmap = GetQrAsBitmapUseCase(context, CoreAnalyticsSender(context)).generateQrBitmap(cbu)!!
        // getPixels fills the array row by row with ARGB ints, using the width as the stride,
        // which is the layout RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white. decode throws if no QR is
        // found, which fails the test.
        val scanned = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals(cbu, scanned.text)
    }
}
