/*
 * Decides what follows a completed transfer: the in-app rating prompt, a random news card,
 * nothing, or a fixed default card. Only same-bank transfers reach the random draw, and every
 * other case gets the default card.
 */
package com.zalrilio.android.transfers.news.domain.usecase

import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.confirm.domain.service.dto.OutgoingTransfer
import com.zalrilio.android.transfers.news.domain.provider.RandomNumberProvider
import com.zalrilio.android.transfers.news.domain.repository.TransactionNewsRepository
import com.zalrilio.android.transfers.news.model.NewsWrapper
import com.zalrilio.android.transfers.news.model.TransactionNews

class GetNewsOrRatingUseCase(
    private val randomNumberProvider: RandomNumberProvider,
    private val transactionNewsRepository: TransactionNewsRepository
) {
    /**
     * One roll splits [0, 1) into bands whose upper bounds are inclusive. A roll up to 0.1 shows
     * the rating prompt, up to 0.5 a news card, and above that an empty wrapper. Example: for 0.3
     * the first check is false and the second is true, so a news card is shown.
     */
    private fun pickNewsOrRating(): NewsWrapper {
        val randomNumber = randomNumberProvider.nextDouble()
        return when {
            randomNumber <= APP_STORE_REVIEW_PROBABILITY -> NewsWrapper(
                shouldShowRateInApp = true
            )
            randomNumber <= APP_STORE_REVIEW_PROBABILITY + NEWS_PROBABILITY ->
                NewsWrapper(
                    transactionNews = transactionNewsRepository.pickRandomNews()
                )
            else -> NewsWrapper()
        }
    }

    fun getNewsOrRating(outgoingTransfer: OutgoingTransfer?): NewsWrapper {
        // Only transfers to a same-bank account get a random news item or the rating prompt
        if (outgoingTransfer != null) {
            val account = outgoingTransfer.to
            if (account != null && account.isSameBank()) return pickNewsOrRating()
        }
        // A null transfer, a null recipient and a transfer to another bank all land here, so these
        // cases never get the rating prompt.
        return NewsWrapper(
            transactionNews = TransactionNews(
                title = R.string.news_default_title,
                subtitle = R.string.news_default_subtitle,
                btnText = R.string.news_default_button,
                notificationParams = null
            )
        )
    }

    companion object {
        const val NEWS_PROBABILITY = 0.4

        const val APP_STORE_REVIEW_PROBABILITY = 0.1
    }
}
