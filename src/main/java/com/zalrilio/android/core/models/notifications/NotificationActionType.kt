package com.zalrilio.android.core.models.notifications

/**
 * Enumerates all possible action types that can be received from a Notification.
 *
 * Each enum member indicates the action type by setting the [NotificationActionType.url]
 * value. This is compared against the "action" value of [NotificationParams.params] to
 * determine which action type was received.
 */
enum class NotificationActionType(
    val url: String
) {
    /**
     * Each url is compared with ==, so it must match the received value exactly, including case.
     * Urls must also stay unique, because the lookup takes the first match.
     */
    TRANSACTIONS("transactions"),
    DEBIT_CARDS("debitcards"),
    CREDIT_CARDS("creditcards"),
    PHYISICAL_DEBIT_CARD("phyisical-debitcard"),
    REQUEST_CARD("request-card"),
    LOANS("loans"),
    TRANSFER_REQUEST("transfer-request"),
    CONFIRM_MAIL("confirm-email"),
    CHANGE_PIN("changePIN"),
    SUPPORT("support-conversation"),
    CARDLESS("cardless"),
    COMING_OF_AGE("coming-of-age"),
    SPONSOR_LINK("sponsor"),
    ACCOUNT_READY("account-is-ready"),
    NEEDS_MORE_INFO("documentation"),
    INTERCOM("IntercomType"),
    INVESTMENTS("investments-home"),
    DOLLARS("dollars"),
    FCI("mutualFunds"),
    TIME_DEPOSIT("time-deposit"),
    CEDEARS("cedears"),
    ANALYSIS("analysis"),
    MY_ACCOUNT("my-account"),
    QR("qr"),
    TRANSFER("transfer"),
    PAGO_MIS_CUENTAS("utilities"),
    EXPENSES_GROUP("expenses-group"),
    BRUSPLIT("bruSplit"),
    DEPOSIT("deposit"),
    HOME("home"),
    INVITATIONS("invitations"),
    PATEAR_PAYMENT_DATES("patear-payment-dates"),
    PATEAR("patear"),
    CREDIT_CARD_CONSUMPTION("creditcardPurchase"),
    CREDIT_CARD_STATEMENT("creditcardStatement"),
    CREDIT_CARD_AUTHORIZATION("creditcardAuthorization"),
    CREDIT_CARD_DELIVERY("creditcardDelivery"),
    CREDIT_CARD_ADDITIONAL("creditcardAdditional"),
    CREDIT_CARD_LIMIT("creditcardLimitUpdate"),
    /**
     * This url has a capital C, unlike the other credit card urls, and it must be kept that way
     * for the match to succeed.
     */
    CREDIT_CARD_CVV("creditCardInfo"),
    CREDIT_CARD_LIMIT_REACHED("creditcardLimitReached"),
    CREDIT_CARD_BONUS("creditCardBonus"),
    VALIDATE_IDENTITY("validate-identity"),
    LINK_ACCOUNT("link-account"),
    PREMIUM_ACCOUNT("account_plans"),
    OPERATORS_PAYMENT_CONFIRMATION("companies-approval-bulk-payment"),
    COMPANIES_INVITATION("companies-invitation"),
    COMPANIES_COMPANY_CREATED("company-created")
}
