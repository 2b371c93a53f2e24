package com.zalrilio.android.fci.recipe

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.fci.home.data.dto.FciCurrency
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.service.api.FciHomeApi
import com.zalrilio.android.fci.investment.data.repository.InvestmentRepository
import com.zalrilio.android.fci.investment.data.service.api.InvestmentApi
import com.zalrilio.android.fci.investment.model.MutualFundSubscriptionInput
import com.zalrilio.android.fci.investment.model.Subscription
import com.zalrilio.android.fci.investortest.data.dto.MutualFundUserProfileType
import com.zalrilio.android.fci.recipe.data.mapper.RecipeMapper
import com.zalrilio.android.fci.recipe.data.repository.RecipesListRepository
import com.zalrilio.android.fci.recipe.data.service.api.RecipesApi
import com.zalrilio.android.fci.recipedetail.data.repository.RecipeDetailRepository
import com.zalrilio.android.fci.recipedetail.data.service.api.DetailRecipeApi
import com.zalrilio.android.fci.signup.data.repository.SignUpRepository
import com.zalrilio.android.fci.signup.data.service.api.SignUpApi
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
class RecipeInvestTest {

    private val backend = BankBackend.start(0)
    private val handler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val investments = InvestmentRepository(InvestmentApi(handler))
    private val user = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /**
     * Unwraps a Success with non-null data; any other result, including a Success whose data is
     * null, fails the test with the result's own text.
     */
    private fun <T> Result<T>.ok(): T = (this as? Result.Success)?.data ?: throw AssertionError(toString())

    @Test
    fun aRecipeForTheProfileSplitsTheInvestmentAmongItsFunds() = runBlocking {
        SignUpRepository(SignUpApi(handler)).signUp("ZalriLio Inversiones").ok()
        val all = RecipesListRepository(RecipesApi(handler)).fetchRecipes().ok()
        // A LIGHT profile is offered only rec-tranqui; a SALTY one may be offered more, and single
        // fails unless rec-mixta is among them exactly once.
        assertEquals(listOf("rec-tranqui"), RecipeMapper().mapRecipesForProfile(all, MutualFundUserProfileType.LIGHT).map { it.id })
        val recipe = RecipeMapper().mapRecipesForProfile(all, MutualFundUserProfileType.SALTY).single { it.id == "rec-mixta" }
        val detail = RecipeDetailRepository(DetailRecipeApi(handler)).fetchRecipeDetail(recipe.id).ok()
        assertEquals(listOf(60, 40), detail.detail.map { it.participationPercentage })
        // Read before the subscription, so the later check measures exactly what confirming took.
        val pesos = synchronized(backend.state()) { user.account("ARS").balance }

        val preview = investments.previewSubscription(MutualFundSubscriptionInput(Subscription(10_000_00, FciCurrency.ARS, recipeId = recipe.id))).ok()
        investments.confirmSubscription(preview.id, false).ok()

        // 60 % and 40 % of 10_000_00 give 6_000_00 and 4_000_00, listed with the 60 % share first.
        assertEquals(listOf(6_000_00L, 4_000_00L), preview.items.map { it.total.amount })
        assertEquals(pesos - 10_000_00, synchronized(backend.state()) { user.account("ARS").balance })
        // Maps each held fund's id to its units; should an id repeat, the later entry wins.
        val held = FciHomeRepository(FciHomeApi(handler)).getMyFunds().ok().balance.funds.associate { it.detail.id to it.balance.total.units }
        assertEquals(mapOf("fci-ahorro" to 40.0, "fci-renta" to 2.0), held)
    }
}
