/*
 * Checks which buttons the transfer home's bottom sheet binds, first for a person and then for a
 * company login. buttons builds a new QR repository and view model on each call, fetches the
 * buttons, and waits until a UI model arrives. The company case comes from selecting a company
 * user in local storage through companyUser, which both calls share.
 */
package com.zalrilio.android.transfers.presentation.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.transfers.presentation.domain.usecase.GetTransfersButtonsUseCase
import com.zalrilio.android.transfers.presentation.model.TransferBottomSheetUiModel
import com.zalrilio.android.transfers.presentation.model.TransferButton
import com.zalrilio.qr_pay.data.api.QRPayApi
import com.zalrilio.qr_pay.data.api.QrCreatePaymentTask
import com.zalrilio.qr_pay.data.repository.QRPayRepository
import com.zalrilio.qr_pay.data.repository.UserStatusHolder
import com.zalrilio.qr_pay.domain.usecase.IsQrEnabledUseCaseDefault
import com.zalrilio.qr_pay.tracking.QrSender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransferHomeButtonsTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val handler = StandInRequestHandler.build(context, backend)
    /**
     * One repository is kept across calls, so the company selection made in the test is seen by
     * the second buttons call.
     */
    private val companyUser = CompaniesUserRepositoryImpl(SimpleStorageRepository(context))

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** The buttons the transfer home's bottom sheet binds for whoever is logged in. */
    private fun buttons(): List<TransferButton>? {
        // Built fresh each call, so nothing held by the QR repository carries over between calls.
        val qr = QRPayRepository(QRPayApi(handler), UserStatusHolder(), QrCreatePaymentTask(QRPayApi(handler), QrSender(context, emptyList())))
        val viewModel = TransferBottomSheetViewModel(
            CoroutinesDispatcherProvider(), GetTransfersButtonsUseCase(IsQrEnabledUseCaseDefault(qr), IsLoginCompanyUseCaseImpl(companyUser)),
        )
        val shown = mutableListOf<TransferBottomSheetUiModel>()
        viewModel.getUiState().observeForever { shown.add(it) }
        viewModel.fetchButtons()
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for the first model, for up to 10 seconds.
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // single() throws if no model or more than one has arrived by now.
        return shown.single().bindButtons
    }

    @Test
    fun aPersonGetsQrAndACompanyGetsNewAndSalaries() {
        // Logs in before the first call; the login is kept in SessionManager until teardown.
        StandInRequestHandler.logIn(backend)
        // List equality also checks the order of the buttons.
        assertEquals(listOf(TransferButton.NEW, TransferButton.QR, TransferButton.BRUSPLIT), buttons())

        companyUser.selectUser("cmp-1")
        // With a company selected, QR and the split button are gone and pay-salary comes in.
        assertEquals(listOf(TransferButton.NEW, TransferButton.PAY_SALARY), buttons())
    }
}
