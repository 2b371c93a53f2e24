package com.zalrilio.android.brusplit.data.api.queries

import com.zalrilio.android.core.services.decoder.ResponseType

/**
 * This enum class contains all the constants that are needed to be passed as `responseType` on request
 * throughout the app.
 * @param friendlyName The query name as defined on the server
 */
enum class BrusplitResponseTypes(override val friendlyName: String) : ResponseType {
    /**
     * Each friendlyName must equal the top-level field selected by the matching query or mutation,
     * for example expensesGroups for GET_GROUPS.
     */
    EDIT_GROUP("editExpensesGroup"),
    CREATE_GROUP("createExpensesGroup"),
    GET_GROUPS("expensesGroups"),
    GET_GROUP("expensesGroup"),
    SEARCH_CONTACT("expensesGroupContactsSearch"),
    SEND_GROUP_INVITE_RESPONSE("expensesGroupUpdateInvitationStatus"),
    GET_GROUP_ACTIVITY("expensesGroupActivities"),
    CREATE_EXPENSE("expensesGroupAddExpense"),
    EDIT_EXPENSE("expensesGroupEditExpense"),
    GET_DEBTS_LIST("expensesGroupGroupDebt"),
    DELETE_EXPENSE("expensesGroupDeleteExpense"),
    DEBT_PAYMENT("expensesGroupSettleDebt"),
    /**
     * LEAVE_GROUP and DELETE_GROUP share expensesGroupDelete, just as SEND_GROUP_INVITE_RESPONSE
     * and EXPENSES_GROUP_REMOVE_INVITE share expensesGroupUpdateInvitationStatus.
     */
    LEAVE_GROUP("expensesGroupDelete"),
    DELETE_GROUP("expensesGroupDelete"),
    DEBT_PAYMENT_STATUS("expensesGroupSettleDebtTaskStatus"),
    EXPENSES_GROUP_EXPLANATION("expensesGroupExplanation"),
    EXPENSES_GROUP_LINK_EXTERNAL_USER_GROUP("expensesGroupLinkExternalUser"),
    EXPENSES_GROUP_REMOVE_USER("expensesGroupRemoveUser"),
    EXPENSES_GROUP_REMOVE_INVITE("expensesGroupUpdateInvitationStatus");

}
