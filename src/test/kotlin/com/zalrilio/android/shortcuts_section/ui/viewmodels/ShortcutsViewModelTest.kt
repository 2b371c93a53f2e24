/*
 * Checks that ShortcutsViewModel picks the product section by profile. The default login gets the
 * major section, a 15-year-old the underage section, and a selected company user the companies
 * section. Sections come from remote-config defaults built by section(). The profile comes from
 * UserApi calls to a BankBackend and from CompaniesUserRepositoryImpl. The cached user is cleared
 * before each reload so that the current login's user is fetched again, and tearDown resets the
 * application context, tokens, cached user and backend.
 */
package com.zalrilio.android.shortcuts_section.ui.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.repository.CompaniesUserRepositoryImpl
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.DeeplinkTestApp
import com.zalrilio.android.home.forgetApplicationContext
import com.zalrilio.android.home.finishOnMainLooper
import com.zalrilio.android.login.domain.usecase.company.IsLoginCompanyUseCaseImpl
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.shortcuts_section.data.repository.ShortcutsRepositoryImpl
import com.zalrilio.android.shortcuts_section.domain.ShortcutsStateUI
import com.zalrilio.android.shortcuts_section.domain.mapper.ShortcutsMapper
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsCompaniesUseCase
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsListUseCase
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsMajorUseCase
import com.zalrilio.android.shortcuts_section.domain.usecases.GetShortcutsUnderageUseCase
import com.zalrilio.android.shortcuts_section.tracking.ShortcutsSender
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.IsUserLimitedUseCaseInternal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = DeeplinkTestApp::class)
class ShortcutsViewModelTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val requestHandler = StandInRequestHandler.build(context, backend)
    private val companiesUser = CompaniesUserRepositoryImpl(SimpleStorageRepository(context))
    private val isLoginCompany = IsLoginCompanyUseCaseImpl(companiesUser)
    private val repository = ShortcutsRepositoryImpl(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()))
    private val mapper = ShortcutsMapper(isLoginCompany)
    private val viewModel = ShortcutsViewModel(
        GetShortcutsListUseCase(
            GetShortcutsMajorUseCase(repository, mapper), GetShortcutsUnderageUseCase(repository, mapper),
            GetShortcutsCompaniesUseCase(repository, mapper), IsUserLimitedUseCaseInternal(UserRepository(UserApi(requestHandler), UserCache())),
            isLoginCompany,
        ),
        ShortcutsSender(context, emptyList()),
        CoroutinesDispatcherProvider(),
    )

    @After
    fun tearDown() {
        forgetApplicationContext()
        SessionManager.clearTokens()
        UserCache.currentUser = null
        backend.stop()
    }

    /**
     * Builds one remote-config section JSON with each given (name, url) pair as an active product
     * sharing one icon style; names and URLs go in unescaped, so they must not contain quotes.
     */
    private fun section(name: String, vararg products: Pair<String, String>) =
        """{"sections":[{"section":"$name","products":[${products.joinToString(",") { (n, url) ->
            """{"name":"$n","url":"$url","isActive":true,"iconStyle":{"url":"https://app.example/i.png","darkTint":"#fff","lightTint":"#000"}}"""
        }}]}]}"""

    /**
     * Reloads and flattens the success state into pairs of section/name and deeplink; the cast
     * fails the test if the state is not Success.
     */
    private fun shown(): List<Pair<String, String>> {
        // Clearing the cached user makes the limited-user check fetch the user of the current
        // login.
        UserCache.currentUser = null
        viewModel.reload().finishOnMainLooper()
        val state = viewModel.uiState.value as ShortcutsStateUI.Success
        // For section("Invertir", "Dólares" to url), this gives "Invertir/Dólares" paired with
        // that product's deeplink.
        return state.sections.sections.flatMap { s -> s.products.map { "${s.section}/${it.name}" to it.deeplink } }
    }

    @Test
    fun eachProfileSeesItsOwnProductShortcuts() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf(
                "SECTION_PRODUCTS_MAJOR" to section("Invertir", "Dólares" to "https://app.example/app/dollars"),
                "SECTION_PRODUCTS_UNDERAGE" to section("Ahorrar", "Alcancía" to "https://app.example/app/savings"),
                "SECTION_PRODUCTS_COMPANIES" to section("Empresa", "Préstamos" to "https://app.example/app/loans", "Cobros" to "https://app.example/app/qr"),
            ),
        )
        // The default login gets only the major section.
        StandInRequestHandler.logIn(backend)
        assertEquals(listOf("Invertir/Dólares" to "https://app.example/app/dollars"), shown())

        // Adding a user changes the backend's shared state, so it runs under that state's lock; a
        // birth date 15 years back puts the user in the underage section.
        val teen = synchronized(backend.state()) {
            backend.state().addUser("Sofía", "Ruiz", "sofia@example.com", "50111222", "FEMALE", LocalDate.now().minusYears(15), "369258")
        }
        StandInRequestHandler.logIn(backend, teen.email)
        assertEquals(listOf("Ahorrar/Alcancía" to "https://app.example/app/savings"), shown())

        // A company login gets the companies section, its loans link pointing at the company screens.
        StandInRequestHandler.logIn(backend)
        // Selecting a company user turns company login on for both the section choice and the
        // mapper, which rewrites the loans link to the companies path.
        companiesUser.selectUser("company-user-1")
        assertEquals(
            listOf("Empresa/Préstamos" to "https://app.example/app/companies/loans", "Empresa/Cobros" to "https://app.example/app/qr"),
            shown(),
        )
        // The company selection lives in storage shared by later cases, so it is cleared here.
        companiesUser.clearCompanyUser()

        // An unreadable section is shown as an error rather than an empty screen.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("SECTION_PRODUCTS_MAJOR" to "{"))
        viewModel.reload().finishOnMainLooper()
        // The error state carries an empty message here.
        assertEquals(ShortcutsStateUI.Error(""), viewModel.uiState.value)
    }
}
