/*
 * Funds a yield account, lets 25 days of yields accrue and reads the history through
 * RemuneratedAccountTransactionPagingSource, with each entry mapped to a TransactionModel by the
 * real list mapper. page wraps one load call and sends a null key as an empty string; in the test,
 * that empty key brings the first page. The check covers the page split, the newest-first order
 * and the case of an account with no id.
 */
package com.zalrilio.android.remunerated_account.history.transaction

import androidx.paging.PagingSource
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.remunerated_account.YieldBank
import com.zalrilio.android.remunerated_account.history.domain.mapper.RemuneratedTransactionListMapper
import com.zalrilio.android.remunerated_account.history.model.RemuneratedTransactionsType
import com.zalrilio.android.transactions.domain.decorator.list.AmountDecorator
import com.zalrilio.android.transactions.domain.decorator.list.HiddenBalanceModeDecorator
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.domain.usecase.list.CreateTransactionAmountTextUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeeYieldAccountHistoryTest {

    private val bank = YieldBank()
    private val repository = bank.repository
    private val mapper = RemuneratedTransactionListMapper(
        bank.context, AmountDecorator(CreateTransactionAmountTextUseCase(bank.context, GetStringUtil(bank.context))),
        HiddenBalanceModeDecorator(bank.hidden), bank.hidden,
    )

    @After
    fun stop() = bank.stop()

    private fun page(source: RemuneratedAccountTransactionPagingSource, key: String?) = runBlocking {
        // Append asks for 20 items with no placeholders; the cast fails the test if the source
        // answers with anything but a Page.
        source.load(PagingSource.LoadParams.Append(key ?: "", 20, false)) as PagingSource.LoadResult.Page<String, TransactionModel>
    }

    @Test
    fun historyListsTheDepositAndEveryDailyYieldNewestFirstOverPages() {
        runBlocking { repository.createRemuneratedAccountWithFunds(Currency.ARS, 100_000_00L, UUID.randomUUID()) }
        bank.letDaysPass(25)
        // single() requires exactly one account after the deposit.
        val id = runBlocking { repository.getRemuneratedAccounts() }.data!!.single().id
        val source = RemuneratedAccountTransactionPagingSource(id, repository, mapper)

        // The deposit plus 25 daily yields make 26 entries, listed newest first. The first page
        // holds 20 of them and starts with a yield; the second holds the remaining 6, ends with
        // the 100.000,00 deposit and has no next key.
        val first = page(source, null)
        assertEquals(20, first.data.size)
        assertEquals(RemuneratedTransactionsType.INTEREST.type, first.data.first().getType())
        val rest = page(source, first.nextKey)
        assertNull(rest.nextKey)
        assertEquals(6, rest.data.size)
        assertEquals(RemuneratedTransactionsType.CREDIT.type, rest.data.last().getType())
        assertEquals(100_000_00L, rest.data.last().getAmount().amount)

        // With a null account id, the source gives an empty page.
        assertEquals(emptyList<TransactionModel>(), page(RemuneratedAccountTransactionPagingSource(null, repository, mapper), null).data)
    }
}
