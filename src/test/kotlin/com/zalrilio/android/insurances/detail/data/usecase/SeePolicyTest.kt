/*
 * Reads a purchased policy's detail through GetPurchasedInsuranceDetailUseCase. The use case
 * combines the detail repository, the status repository and a mapper that uses HasClaimUseCase.
 * The test buys a policy directly through BuyInsuranceApi to get a real id, then checks the title,
 * certificate status, claim flag, PDF link, call-center number and detail titles. Last, it
 * confirms that an unknown id yields Result.Error.
 */
package com.zalrilio.android.insurances.detail.data.usecase

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.insurances.congrats.data.service.api.BuyInsuranceApi
import com.zalrilio.android.insurances.detail.data.mapper.PurchasedInsuranceDetailMapper
import com.zalrilio.android.insurances.detail.data.repository.PurchasedInsuranceDetailRepository
import com.zalrilio.android.insurances.detail.data.service.api.PurchasedInsuranceDetailApi
import com.zalrilio.android.insurances.detail.model.CertificateStatus
import com.zalrilio.android.insurances.status.data.mapper.InsuranceProductInformationMapper
import com.zalrilio.android.insurances.status.data.repository.InsuranceStatusRepository
import com.zalrilio.android.insurances.status.data.service.api.InsuranceStatusApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeePolicyTest {

    private val backend = BankBackend.start(0)
    /**
     * The detail, status and purchase APIs all share this one handler, so the policy bought below
     * is visible to the detail lookup.
     */
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val useCase = GetPurchasedInsuranceDetailUseCase(
        PurchasedInsuranceDetailRepository(PurchasedInsuranceDetailApi(handler)),
        InsuranceStatusRepository(InsuranceStatusApi(handler)),
        PurchasedInsuranceDetailMapper(HasClaimUseCase(), InsuranceProductInformationMapper()),
    )

    init {
        // Logs in at construction so the purchase and lookups run with a session.
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun boughtPolicyShowsItsCertificateDocumentsAndContactsAndAnUnknownOneIsAnError() = runBlocking {
        // Buying through the API skips the purchase use case and keeps only the new policy's id.
        // The cast fails the test if the purchase is not a Success.
        val policyId = (BuyInsuranceApi(handler).buyInsurance("atm_cash", "2") as Result.Success).data.id
        val policy = (useCase.execute(policyId) as Result.Success).data
        assertEquals("Robo en cajero", policy.title)
        assertEquals(CertificateStatus.APPROVED, policy.certificateStatus)
        assertFalse(policy.showClaimStatus)
        // The PDF link must end with the bought policy's id plus ".pdf", which ties the file to
        // this policy.
        assertTrue(policy.policyFileUrl!!, policy.policyFileUrl!!.endsWith("$policyId.pdf"))
        assertEquals("0800-555-0100", policy.callCenterNumber)
        assertEquals(listOf("Robo en cajero"), policy.insuranceDetails.map { it.title })

        // An unknown id must come back as Result.Error rather than throwing out of execute.
        assertTrue(useCase.execute("pol-none") is Result.Error)
    }
}
