/*
 * Builds AliasAndCbuViewModel by hand from real use cases that share one request handler to a
 * BankBackend, logs a personal user in, and checks what each currency tab shows against that
 * user's account data in the backend. One observer, added when the test instance is built, keeps
 * every UI state in states. The tests then pick the first state with list items or the last share
 * text from that list. await pumps the main looper until a view-model job finishes. @After clears
 * the tokens, the cached user and the backend.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.aliasandcbu.R
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuType
import com.zalrilio.android.certificates.providers.CertificateActivityCBUIntentProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase
import com.zalrilio.android.core.companies.company.GetCompanyLegalNameUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.domain.GetQrAsBitmapUseCase
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase
import com.zalrilio.android.core.domain.ShouldShowAccountDataHintUseCase
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.usecases.CheckIfUserHasUsdAccountUseCaseImpl
import com.zalrilio.android.usecases.GetAccountByCurrencyUseCaseImpl
import com.zalrilio.android.user.data.repository.PersonRepository
import com.zalrilio.android.user.data.source.local.PersonCache
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.mapper.PersonMapper
import com.zalrilio.android.user.domain.usecase.person.internal.GetPersonUseCaseInternal
import kotlinx.coroutines.Job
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
class SeeAliasAndCbuTest {

    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val rh = StandInRequestHandler.build(context, backend)
    private val accounts = AccountRepositoryImpl(AccountApi(rh))
    /** Company data is only asked for a company login; a personal login never reaches it. */
    private val noCompany = object : GetCompanyCuitUseCase, GetCompanyFantasyNameUseCase, GetCompanyLegalNameUseCase {
        // Fails the test at once if the view model ever asks for company data.
        override suspend fun invoke(): String = error("not a company login")
    }
    /**
     * noCompany fills all three company-data parameters of the constructor.
     */
    private val viewModel = AliasAndCbuViewModel(
        CoroutinesDispatcherProvider(), GetAccountByCurrencyUseCaseImpl(accounts), ShouldShowAccountDataHintUseCase(),
        GetPersonUseCaseInternal(PersonMapper(), PersonRepository(UserApi(rh), PersonCache(), UserCache())),
        GetUserAccountNumberByCbuUseCase(), GetQrAsBitmapUseCase(context, CoreAnalyticsSender(context)),
        CheckIfUserHasUsdAccountUseCaseImpl(accounts), noCompany,
        IsLoginCompanyUseCaseImpl(CompaniesUserRepositoryImpl(SimpleStorageRepository(context))), noCompany, noCompany,
        CertificateActivityCBUIntentProvider(), GetStringUtil(context),
    )
    /**
     * The observer is attached before any tab is clicked, so the list holds every state from the
     * start of each test.
     */
    private val states = mutableListOf<AliasAndCbuUiModel>().also { s -> viewModel.getUiState().observeForever { s.add(it) } }
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        // UserCache keeps the current user on the class, so it is reset here; otherwise the next
        // test would start with this test's user cached.
        UserCache.currentUser = null
        backend.stop()
    }

    private fun await(job: Job) {
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // One more idle after the job completes delivers LiveData values posted as the job ended.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pesosTabShowsTheBankDataAndShareAllSendsItInOneText() {
        // Reads the peso account's CBU and alias under the state's lock, before the tab shows
        // them.
        val (cbu, alias) = synchronized(backend.state()) { user.account("ARS").let { it.cbu to it.alias } }
        await(viewModel.onTabClicked(0))
        val rows = states.first { it.showListItems != null }.showListItems!!.peekContent()
        // The account-number row is the CBU without its first 8 characters and its last one. For a
        // 22-digit CBU, substring(8, 21) keeps the 13 digits at positions 8 to 20.
        assertEquals(
            listOf(AliasAndCbuType.Cbu(cbu), AliasAndCbuType.Alias(alias), AliasAndCbuType.Cuit(user.cuitCuil),
                AliasAndCbuType.AccountNumber(cbu.substring(8, cbu.length - 1))),
            rows.take(4),
        )
        // Exactly one emitted state carried a QR bitmap.
        assertEquals(1, states.count { it.qrBitmap != null })

        // Sharing the last row on tab 0 must yield one text built from shareAllValuesText, with
        // the name, CUIT, alias, CBU and account number in that order.
        await(viewModel.copyAndShare(rows.last(), 0))
        val expected = context.getString(R.string.shareAllValuesText, user.displayName(), user.cuitCuil, alias, cbu, cbu.substring(8, cbu.length - 1))
        assertEquals(expected, states.last().shareText!!.peekContent().description)
    }

    @Test
    fun dollarTabShowsTheDollarAccountWithoutCuit() {
        val usd = synchronized(backend.state()) { user.account("USD") }
        await(viewModel.onTabClicked(1))
        val rows = states.first { it.showListItems != null }.showListItems!!.peekContent()
        // Tab 1's first two rows are the USD account's CBU and alias, with no CUIT row between
        // them, and it lists four rows in all.
        assertEquals(listOf(AliasAndCbuType.Cbu(usd.cbu), AliasAndCbuType.Alias(usd.alias)), rows.take(2))
        assertEquals(4, rows.size)
    }
}
