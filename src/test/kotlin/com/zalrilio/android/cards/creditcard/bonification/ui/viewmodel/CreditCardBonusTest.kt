/*
 * Tests the bonus screen's view model, built from real use cases on a `CardsTestGraph` whose
 * backend and session it shares. Each read calls `init` for the current account, waits for the job
 * on the main looper and takes the state's data as a success. The test reads the screen once,
 * changes the account's purchases through the card repository and reads it again. It expects the
 * title to move from the default one to the reached one.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.viewmodel

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.bonification.data.api.BonusStatusApi
import com.zalrilio.android.cards.creditcard.bonification.data.repository.BonusStatusRepository
import com.zalrilio.android.cards.creditcard.bonification.domain.mapper.ConditionDtoMapper
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetBonusStatusByPlanIdUseCase
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetGoalDateUseCase
import com.zalrilio.android.cards.creditcard.bonification.domain.usecase.GetPlanBonusStatusUseCase
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusScreenArgument
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusState
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.mapper.BonusDomainConditionMapper
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSourceProvider
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetClosingDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.domain.betweendates.GetDueDateOffsetUseCase
import com.zalrilio.android.cards.creditcard.core.domain.mapper.CreditCardDateFormatter
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardAccountRepository
import com.zalrilio.android.cards.creditcard.home.scheduleddates.domain.GetCreditCardDatesUseCase
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetPluralUtil
import com.zalrilio.android.core.usecase.GetStringUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreditCardBonusTest {

    /**
     * Each test instance gets a new graph, and so a new backend and logged-in user; `stop` ends it
     * after each test.
     */
    private val graph = CardsTestGraph()
    private val strings = GetStringUtil(graph.context)
    private val repository = BonusStatusRepository(BonusStatusApi(graph.requestHandler))
    /**
     * Goal dates come from the account's closing and due dates, read through the graph's credit
     * API and session.
     */
    private val goalDate = GetGoalDateUseCase(
        GetCreditCardDatesUseCase(CreditCardAccountRepository(graph.creditApi, CreditCardAccountLocalSourceProvider()), GetClosingDateOffsetUseCase(), GetDueDateOffsetUseCase()),
        CreditCardDateFormatter(graph.context),
    )
    private val conditions = ConditionDtoMapper(strings, GetPluralUtil(graph.context))
    private val viewModel = BonusViewModel(
        CoroutinesDispatcherProvider(), GetBonusStatusByPlanIdUseCase(repository, strings), BonusDomainConditionMapper(),
        GetPlanBonusStatusUseCase(repository, conditions, goalDate, strings),
    )

    @After
    fun stop() = graph.stop()

    private fun shown(): BonusState.Success {
        viewModel.init(BonusScreenArgument.ShowBonusForCurrentAccount).finishOnMainLooper()
        // The cast throws if the screen is in any state other than success.
        return viewModel.state.value.showData as BonusState.Success
    }

    @Test
    fun theMonthlyCostIsWaivedOncePurchasesReachTheGoal() = runBlocking {
        val before = shown()
        assertEquals(R.string.bonus_title_default, before.titleScreen)
        // Before the purchase there is a single condition: purchases with the credit card.
        assertEquals(listOf("Consumos con tarjeta de crédito"), before.bonusStatusItemList.map { it.title })

        // confirming the pending purchase of 45.990 takes the period's purchases over 150.000
        val purchase = (graph.coreCreditCardRepository.getCardStatements() as Result.Success).data.single()
        // The statements must hold exactly one purchase, or the cast or `single` fails. The call's
        // result is not kept; only its effect matters to the next read.
        graph.coreCreditCardRepository.getCreditCardById(purchase.id)
        // Calling `shown` again runs `init` again, so this read reflects the changed purchases.
        assertEquals(R.string.bonus_title_reached, shown().titleScreen)
    }
}
