/*
 * Plays deal vouchers against a test backend. A transfer between two users is made and given a
 * voucher in the backend state. The deal use cases then fetch the pending voucher, redeem it and
 * read the deal status. Winning and losing vouchers are checked by the balance change and by
 * whether a second fetch or redemption is refused.
 */
package com.zalrilio.android.deals.domain

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.deals.data.DealsRepository
import com.zalrilio.android.deals.data.api.DealsApi
import com.zalrilio.android.deals.data.models.VoucherType
import com.zalrilio.android.deals.util.InternalDealServerErrorCode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RedeemVoucherTest {

    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val repository = DealsRepository(DealsApi(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)))
    private val getVoucher = GetTransactionVoucherUseCase(repository)
    private val redeem = RedeemVoucherIfNeededUseCase(repository)
    private val dealStatus = GetTransactionDealUseCaseDefault(repository)
    /**
     * The session is opened once the repository exists; stop clears its token.
     */
    private val lucia = StandInRequestHandler.logIn(backend)

    @After
    fun stop() {
        SessionManager.clearTokens()
        backend.stop()
    }

    /** A transfer the bank made playable with one voucher of that kind; returns its transaction id. */
    private fun playableTransfer(kind: String, reward: Long) = synchronized(state) {
        val martin = state.userByEmail(BankState.OTHER_EMAIL)
        // 1_000_00 is in cents, that is 1,000.00, sent to the other user's ARS alias.
        state.transfer(lucia, lucia.account("ARS"), martin.account("ARS").alias, 1_000_00L, "Café", null, null)
        // The first transaction in the list is taken as the one just made.
        val sent = lucia.account("ARS").transactions.first()
        state.offerDeal(sent, kind, reward)
        // The transaction id is what the deal use cases look up.
        sent["id"] as String
    }

    /**
     * Read under the lock, like every state access here.
     */
    private fun balance() = synchronized(state) { lucia.account("ARS").balance }

    @Test
    fun aWinningVoucherCreditsItsRewardOnceAndTheDealIsThenPlayed() = runBlocking {
        val transaction = playableTransfer("WinnerVoucher", 250_00L)
        val before = balance()
        assertEquals(true, (dealStatus.getTransactionDeal(transaction) as Result.Success).data.hasActiveDeal)

        val voucher = (getVoucher.getPendingVoucher(transaction) as Result.Success).data
        assertEquals(VoucherType.WinnerVoucher, voucher.voucherType)
        assertTrue(redeem.redeemIfNeeded(voucher) is Result.Success)

        // The balance grows by the reward, 250_00 cents here.
        assertEquals(before + 250_00L, balance())
        assertEquals(true, (dealStatus.getTransactionDeal(transaction) as Result.Success).data.allDealWerePlayed)
        val again = getVoucher.getPendingVoucher(transaction)
        // A second fetch fails with the NO_PENDING_VOUCHER code.
        assertEquals(InternalDealServerErrorCode.NO_PENDING_VOUCHER.value, (again as Result.Error).errors.single().code)
        assertTrue(redeem.redeemIfNeeded(voucher) is Result.Error)
        // Redeeming the same voucher again errors and leaves the balance unchanged, so the reward
        // is credited only once.
        assertEquals(before + 250_00L, balance())
    }

    @Test
    fun aLosingVoucherIsPlayedWithoutCredit() = runBlocking {
        val transaction = playableTransfer("LoserVoucher", 0L)
        val before = balance()

        val voucher = (getVoucher.getPendingVoucher(transaction) as Result.Success).data
        // A zero reward is not winning, yet redeeming it still succeeds.
        assertTrue(!voucher.hasWinningReward() && redeem.redeemIfNeeded(voucher) is Result.Success)

        assertEquals(before, balance())
        // After a losing play the transaction has no active deal left.
        assertEquals(false, (dealStatus.getTransactionDeal(transaction) as Result.Success).data.hasActiveDeal)
    }
}
