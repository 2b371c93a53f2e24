/*
 * The two statuses a card can take, chosen by CreditCardAuthExclusion.getAuthStatus.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.domain.model

enum class CreditCardAuthStatus{
    ONE_SHOT_UNPROTECTED,
    PROTECTED
}
