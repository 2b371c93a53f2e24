package com.zalrilio.android.certificates.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase
import com.zalrilio.android.core.companies.company.GetCompanyLegalNameUseCase
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl
import com.zalrilio.android.usecases.GetAccountsUseCaseImpl
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonUseCaseInternal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountCertificateTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, handler and
     * use cases.
     */
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Every API in this file sends its requests through this handler to the backend.
     */
    private val rh = StandInRequestHandler.build(context, backend)
    private val accounts = AccountRepositoryImpl(AccountApi(rh))
    /** Company data is only asked for a company certificate. */
    private val noCompany = object : GetCompanyCuitUseCase, GetCompanyFantasyNameUseCase, GetCompanyLegalNameUseCase {
        // One method body serves all three interfaces. If any is called, the certificate fails
        // with this error.
        override suspend fun invoke(): String = error("not a company login")
    }
    /**
     * The same noCompany object fills all three company slots.
     */
    private val content = GetCertificateContentUseCase(
        GetStringUtil(context), GetPersonUseCaseInternal(PersonMapper(), PersonRepository(UserApi(rh), PersonCache(), UserCache())),
        GetUserAccountNumberByCbuUseCase(), GetAccountsUseCaseImpl(accounts), noCompany, noCompany, noCompany,
        GetAccountByCurrencyUseCaseImpl(accounts),
    )

    @After
    fun stop() {
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    @Test
    fun certificateNamesTheHolderAndBothAccounts() = runBlocking {
        val lucia = StandInRequestHandler.logIn(backend)
        // Both CBUs are read under the state's lock. This user has an ARS and a USD account.
        val (ars, usd) = synchronized(backend.state()) { lucia.account("ARS").cbu to lucia.account("USD").cbu }

        val certificate = content.getCertificate(CertificateType.CBU, null)

        // The cast throws if the result isn't Success, which fails the test.
        val text = (certificate as Result.Success).data
        // Each CBU is checked both whole and with its first eight characters and last one dropped.
        // For a 22-character CBU, that is characters 8 through 20, 13 in all.
        val shown = listOf(lucia.displayName(), lucia.dni, lucia.cuitCuil, ars, ars.substring(8, ars.length - 1), usd, usd.substring(8, usd.length - 1))
        // Comparing with the filtered list makes a failure list exactly which values the text
        // lacks.
        assertEquals(shown, shown.filter { text.contains(it) })
    }

    @Test
    fun paycheckCertificateOfAPesosOnlyCustomerNamesTheEmployer() = runBlocking {
        val lucia = StandInRequestHandler.logIn(backend)
        // Removing the USD account under the lock makes this user pesos-only before the
        // certificate is asked for.
        val ars = synchronized(backend.state()) { lucia.accounts.removeIf { it.currency == "USD" }; lucia.account("ARS").cbu }

        // The employer name is passed as the certificate's second argument and must appear in the
        // text.
        val text = (content.getCertificate(CertificateType.PAYCHECK, "Acme SA") as Result.Success).data

        val shown = listOf("Acme SA", lucia.displayName(), lucia.cuitCuil, ars)
        assertEquals(shown, shown.filter { text.contains(it) })
    }

    @Test
    fun paycheckCertificateOfACustomerWithDollarsNamesTheEmployer() = runBlocking {
        val lucia = StandInRequestHandler.logIn(backend)
        val ars = synchronized(backend.state()) { lucia.account("ARS").cbu }

        val text = (content.getCertificate(CertificateType.PAYCHECK, "Acme SA") as Result.Success).data

        val shown = listOf("Acme SA", lucia.displayName(), lucia.cuitCuil, ars)
        assertEquals(shown, shown.filter { text.contains(it) })
    }
}
