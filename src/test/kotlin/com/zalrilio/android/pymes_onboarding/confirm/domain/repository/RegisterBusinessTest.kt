/*
 * Runs the business onboarding repositories and use cases against an in-process BankBackend, with
 * every API built on one request handler that is logged in while the instance is built. The
 * register helper takes the same order as the screens: fetch income categories, load the business
 * category options, pick a sub-category, build an address, then post the request. The tests read
 * the outcome back through the user, request-state and account APIs. @After clears the tokens, the
 * cached user and the backend.
 */
package com.zalrilio.android.pymes_onboarding.confirm.domain.repository

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.AddressInput
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.pymes_onboarding.account.domain.service.api.PymesAccountApi
import com.zalrilio.android.pymes_onboarding.category.domain.repository.PymesBusinessCategoryRepository
import com.zalrilio.android.pymes_onboarding.category.domain.service.api.PymesBusinessCategoryApi
import com.zalrilio.android.pymes_onboarding.commons.domain.IsPymeProfileUseCase
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.Business
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.BusinessInformationPostData
import com.zalrilio.android.pymes_onboarding.confirm.domain.dto.GrossIncomeCategory
import com.zalrilio.android.pymes_onboarding.confirm.domain.service.api.PymesInformationApi
import com.zalrilio.android.pymes_onboarding.picker.domain.repository.PymesCategoryRepository
import com.zalrilio.android.pymes_onboarding.picker.domain.service.api.PymesCategoryApi
import com.zalrilio.android.pymes_onboarding.request.domain.repository.PymesRequestStateRepository
import com.zalrilio.android.pymes_onboarding.request.domain.service.api.PymesRequestApi
import com.zalrilio.android.pymes_onboarding.request.domain.usecase.GetPymesRequestStateUseCase
import com.zalrilio.android.pymes_onboarding.request.state.PymesRequestStateType
import com.zalrilio.android.user.data.repository.UserRepository
import com.zalrilio.android.user.data.source.local.UserCache
import com.zalrilio.android.user.data.source.remote.UserApi
import com.zalrilio.android.user.domain.usecase.user.internal.HasUserBusinessUseCaseInternal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend

/** The business onboarding steps: pick categories, confirm the request, and the router's checks after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterBusinessTest {

    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val hasBusiness = HasUserBusinessUseCaseInternal(UserRepository(UserApi(handler), UserCache()))
    private val incomeCategories = PymesCategoryRepository(PymesCategoryApi(handler))
    private val businessCategories = PymesBusinessCategoryRepository(PymesBusinessCategoryApi(handler))
    private val confirm = PymesInformationRepository(PymesInformationApi(handler))
    /**
     * isPymeProfile and requestState each get their own PymesRequestApi on the same handler, so
     * both see the same backend data.
     */
    private val isPymeProfile = IsPymeProfileUseCase(GetPymesRequestStateUseCase(PymesRequestApi(handler)))
    private val requestState = PymesRequestStateRepository(PymesRequestApi(handler))

    init {
        StandInRequestHandler.logIn(backend)
    }

    @After
    fun stop() {
        SessionManager.clearTokens()
        // UserCache.currentUser outlives this test instance and would otherwise carry this test's
        // user into the next test.
        UserCache.currentUser = null
        backend.stop()
    }

    private suspend fun register(incomeTitle: String): Result<Business> {
        // single with a predicate fails unless exactly one income category has this title.
        val income = (incomeCategories.fetchCategories() as Result.Success).data.single { it.title == incomeTitle }
        // Its result is discarded; the call is made before findSubCategories looks up
        // sub-categories by group name.
        businessCategories.getHeadingBusinessOptions()
        // findSubCategories returns a nullable list, and !! fails the test if the group is
        // unknown.
        val bakery = businessCategories.findSubCategories("Gastronomía")!!.single { it.name == "Panadería" }
        val address = AddressInput.fromAddress(Address(street = "Av. Corrientes", number = "1234", locality = "CABA", zipCode = "1043"))
        // The income category's id goes into GrossIncomeCategory beside the tax id, and the chosen
        // sub-category's id goes in as the business category.
        return confirm.postInformation(BusinessInformationPostData(GrossIncomeCategory("901-123456-7", income.id), "La Espiga", address, bakery.id), "")
    }

    @Test
    fun aMonotributoBusinessIsCreatedAndTheRouterThenOpensItsAccount() = runBlocking {
        // hasBusiness is called with true on every call in this file; before registering, it
        // reports no business.
        assertEquals(false, hasBusiness(true).data)
        val business = (register("Monotributo") as Result.Success).data
        // A Monotributo request comes back CREATED, while the second test's Convenio multilateral
        // comes back NEEDS_DOCUMENTATION, so the income category picked sets the status.
        assertEquals("La Espiga" to PymesRequestStateType.CREATED, business.displayName to business.status)

        // After the post, the user check reports a business and the request-state check counts the
        // user as a profile.
        assertEquals(true, hasBusiness(true).data)
        assertEquals(true, isPymeProfile.isPymeProfile())
        // The account API returns the business with the posted street and no POS terminal.
        val account = (PymesAccountApi(handler).fetchBusiness() as Result.Success).data
        assertEquals("Av. Corrientes" to false, account.address.street to account.hasPosTerminal)
        // A second post for the same user returns Result.Error, and its first error carries this
        // message.
        assertEquals("Ya tenés una solicitud en curso.", (register("Monotributo") as Result.Error).errors.first().message)
    }

    @Test
    fun aRequestNeedingPapersIsNotAProfileUntilRestarted() = runBlocking {
        val business = (register("Convenio multilateral") as Result.Success).data
        assertEquals(PymesRequestStateType.NEEDS_DOCUMENTATION, business.status)
        // A NEEDS_DOCUMENTATION request is not a profile.
        assertEquals(false, isPymeProfile.isPymeProfile())

        assertEquals(true, requestState.fetchRequestState() is Result.Success)
        // The request state can still be fetched, yet the user check still reports no business.
        assertEquals(false, hasBusiness(true).data)
    }
}
