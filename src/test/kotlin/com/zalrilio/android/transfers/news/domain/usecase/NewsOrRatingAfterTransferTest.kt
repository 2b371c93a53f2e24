/*
 * Pins the choice made after a transfer between a rating prompt, a news card or nothing, by
 * replacing the random source with a fixed draw. The helper builds the use case with that draw and
 * a plain news repository, for a transfer to the same bank or to another.
 */
package com.zalrilio.android.transfers.news.domain.usecase

import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.news.domain.provider.RandomNumberProvider
import com.zalrilio.android.transfers.news.domain.repository.TransactionNewsRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class NewsOrRatingAfterTransferTest {

    /**
     * Every call creates a new use case whose provider always returns draw.
     */
    private fun after(draw: Double, sameBank: Boolean) = GetNewsOrRatingUseCase(
        object : RandomNumberProvider {
            override fun nextDouble() = draw
        },
        TransactionNewsRepository(),
    ).getNewsOrRating(OutgoingTransfer(to = ContactAccount(isSameBank = sameBank), amount = 1_000_00L))

    @Test
    fun aTransferWithinTheBankDrawsRatingNewsOrNothingAndOtherBanksGetTheDefaultCard() {
        // For a same-bank transfer, 0.1 shows the rating and 0.5 shows news without it. 0.51 shows
        // neither, so the news band ends between 0.5 and 0.51.
        assertEquals(true, after(0.1, sameBank = true).shouldShowRateInApp)
        val news = after(0.5, sameBank = true)
        assertEquals(false, news.shouldShowRateInApp)
        assertNotNull(news.transactionNews)
        val nothing = after(0.51, sameBank = true)
        assertEquals(false, nothing.shouldShowRateInApp)
        assertNull(nothing.transactionNews)

        // For another bank, even a draw below 0.1 gives no rating; it gives the default news card.
        val otherBank = after(0.05, sameBank = false)
        assertEquals(false, otherBank.shouldShowRateInApp)
        assertEquals(R.string.news_default_title, otherBank.transactionNews!!.title)
    }
}
