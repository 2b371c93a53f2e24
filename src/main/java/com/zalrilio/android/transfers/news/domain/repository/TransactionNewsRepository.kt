/*
 * Keeps a fixed catalogue of promotional news cards shown after a transfer and hands out one of
 * them at random. Each card pairs string resource ids for its title, subtitle and button with
 * optional deep-link parameters, which NewsLinker.createActionParams builds from an action type.
 * The use case calls pickRandomNews only when its own roll lands in the news band, so choosing the
 * card is a second, independent draw.
 */
package com.zalrilio.android.transfers.news.domain.repository

import com.zalrilio.android.core.models.notifications.NotificationActionType
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.news.model.NewsLinker
import com.zalrilio.android.transfers.news.model.TransactionNews

import kotlin.random.Random

/**
 * Holds no mutable state. Each instance builds its own catalogue when it is constructed, which
 * calls createActionParams twelve times.
 */
class TransactionNewsRepository {

    /**
     * Has fifteen entries, and all but the last share news_title. Several action types repeat, so
     * under a uniform pick their odds differ: DEBIT_CARDS and PAGO_MIS_CUENTAS each appear three
     * times (3 in 15, or one in five), INVESTMENTS and DEPOSIT twice, and EXPENSES_GROUP and FCI
     * once. Three entries carry null params and so have no link. The last entry uses the same
     * default resources that the use case falls back to. Adding or removing an entry shifts every
     * card's odds.
     */
    private val newsList: List<TransactionNews> = listOf(
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_debit_cards_subtitle,
            btnText = R.string.news_debit_cards_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.DEBIT_CARDS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_pago_mis_cuentas_subtitle,
            btnText = R.string.news_pago_mis_cuentas_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.PAGO_MIS_CUENTAS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_investments_subtitle,
            btnText = R.string.news_investments_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.INVESTMENTS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_expenses_group_subtitle,
            btnText = R.string.news_expenses_group_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.EXPENSES_GROUP)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_debit_cards_second_subtitle,
            btnText = R.string.news_debit_cards_second_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.DEBIT_CARDS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_investments_second_subtitle,
            btnText = R.string.news_investments_second_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.INVESTMENTS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_deposit_subtitle,
            btnText = R.string.news_deposit_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.DEPOSIT)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_debit_cards_third_subtitle,
            btnText = R.string.news_debit_cards_third_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.DEBIT_CARDS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_deposit_second_subtitle,
            btnText = R.string.news_deposit_second_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.DEPOSIT)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_pago_mis_cuentas_second_subtitle,
            btnText = R.string.news_pago_mis_cuentas_second_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.PAGO_MIS_CUENTAS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_no_action_subtitle,
            btnText = R.string.news_no_action_button,
            notificationParams = null
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_pago_mis_cuentas_third_subtitle,
            btnText = R.string.news_pago_mis_cuentas_third_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.PAGO_MIS_CUENTAS)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_fci_subtitle,
            btnText = R.string.news_fci_button,
            notificationParams =
            NewsLinker.createActionParams(NotificationActionType.FCI)
        ),
        TransactionNews(
            title = R.string.news_title,
            subtitle = R.string.news_no_action_second_subtitle,
            btnText = R.string.news_no_action_second_button,
            notificationParams = null
        ),
        TransactionNews(
            title = R.string.news_default_title,
            subtitle = R.string.news_default_subtitle,
            btnText = R.string.news_default_button,
            notificationParams = null
        )
    )

    /**
     * Draws uniformly from the list with Kotlin's shared default Random, not the injected
     * RandomNumberProvider. Stubbing that provider therefore fixes whether news appears but not
     * which card is shown. The list is never empty, so random never throws NoSuchElementException.
     */
    fun pickRandomNews(): TransactionNews {
        return newsList.random(Random)
    }
}
