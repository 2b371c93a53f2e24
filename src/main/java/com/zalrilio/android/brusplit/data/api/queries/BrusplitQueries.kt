/*
 * Holds the GraphQL documents the app sends for groups, contact search, activities, invites,
 * expenses, debts and membership changes, each exposed through a top-level getter. Shared
 * selection sets for members, groups and activities are kept as strings and spliced into larger
 * documents with Kotlin templates. A field added to groupMemberFields therefore appears in every
 * document that selects a member. Inside these raw strings ${'$'} yields the literal dollar sign a
 * GraphQL variable needs, while a bare $name inserts a Kotlin value. Commas and indentation carry
 * no meaning in GraphQL, so the mixed separators here change nothing.
 */
package com.zalrilio.android.brusplit.data.api.queries

//------------------------------------------------------------------------------------------
// region groups parts, queries and mutations

private val groupMemberFields = """
id,
firstName,
lastName,
avatar,
self,
isUnderAge,
status,
balance {
    debt,
    currency
},
amountOfExpenses {
    amount,
    currency
},
pendingInvite,
pendingInviteFrom
""".trimIndent()

/**
 * Top-level properties are initialized in declaration order. This must therefore stay below
 * groupMemberFields, which it splices into members, and above the queries that splice it in.
 */
private val groupFields = """
    id
    name
    description
    inviteId
    avatar
    currencies
    createdAt
    health {
        currency,
        debt,
        description,
        health
    }
    members {
        $groupMemberFields
    }
    sumOfExpenses {
        currency
        sum
    }
""".trimIndent()

/**
 * Takes no variables and selects groupFields for every group under expensesGroups. That root name
 * matches the friendlyName of BrusplitResponseTypes.GET_GROUPS.
 */
private val expensesGroupsQuery = """
query q {
    expensesGroups {
        $groupFields
    }
}
""".trimIndent()

/**
 * Same selection as expensesGroupsQuery, but for one group. $groupId is non-null, so a request
 * without it fails GraphQL validation.
 */
private val expensesGroupQuery = """
query q (${'$'}groupId: ID!) {
    expensesGroup(groupId: ${'$'}groupId) {
        $groupFields
    }
}
""".trimIndent()

//endregion
//------------------------------------------------------------------------------------------
// region activities parts, queries and mutations

/**
 * This shared query is used to search group for contacts.
 */
private val contactsSearchQuery = """query q (${'$'}query: String, ${'$'}accountId:ID!, ${'$'}groupId: ID!, ${'$'}cursor: NonNegativeInteger){
	expensesGroupContactsSearch(query: ${'$'}query, groupId: ${'$'}groupId, accountId:${'$'}accountId, cursor: ${'$'}cursor) {
        cursor
        results {
            cuitCuil
            displayName
            avatar
            expensesGroupMember
        }
    }
}"""

/**
 * This part matches the expense activity and [ExpensesGroupsPaymentType] classes to enable model parsing
 * activities in this app.
 */
private val activityFields = """
__typename
... on ExpensesGroupExpenseType {
    creator {
        $groupMemberFields
    },
    name,
    avatar,
    description,
    category,
    amount,
    expendedAt,
    currency,
    editable,
    division {
        debt,
currency,
member
    }
}
... on ExpensesGroupsPaymentType {
    to {
        $groupMemberFields
    },
    amount,
    type,
    transactionId,
    currency
}
""".trimIndent()

/**
 * The group activities query is responsible for getting activities from the server.
 */
private val groupActivitiesQuery = """
query q (${'$'}groupId: ID!, ${'$'}memberId: ID, ${'$'}currency: Currency!, ${'$'}cursor: String) {
    expensesGroupActivities(groupId: ${'$'}groupId, memberId: ${'$'}memberId, currency: ${'$'}currency, cursor: ${'$'}cursor) {
        after
        before
        hasGap
        activities {
            id,
            name,
            createdAt,
            from {
                $groupMemberFields
            },
            groupId,
            type,
            activity {
                $activityFields
            }
        }
    }
}
""".trimIndent()

//endregion
//------------------------------------------------------------------------------------------
// region group invites

private val updateInvitationStatusMutation = """
mutation M (${'$'}inviteId: ID!, ${'$'}status: InviteStatus!) {
    expensesGroupUpdateInvitationStatus(inviteId: ${'$'}inviteId, status: ${'$'}status)
}
""".trimIndent()

/**
 * Both user lists are nullable, so a caller may send only internal users, only external ones, or
 * both. The field has no selection set because it returns a scalar.
 */
private val inviteUsersMutation = """
mutation M(${'$'}groupId: ID!, ${'$'}internalUsers: [String!], ${'$'}externalUsers: [String!]) {
  expensesGroupInviteUsers(groupId: ${'$'}groupId, internalUsers: ${'$'}internalUsers, externalUsers: ${'$'}externalUsers)
}
""".trimIndent()

//endregion
//------------------------------------------------------------------------------------------
// region expenses

private val addExpenseMutation = """
mutation m(
    ${'$'}groupId: ID!, 
    ${'$'}description: String, 
    ${'$'}photo: AttachmentInput, 
    ${'$'}payment: PaymentInputType!, 
    ${'$'}from: ID!, 
    ${'$'}transactionId: ID, 
    ${'$'}name: String!, 
    ${'$'}category: Category!, 
    ${'$'}amount: PositiveInteger!, 
    ${'$'}expendedAt: DateTime, 
    ${'$'}currency: Currency!
) {
    expensesGroupAddExpense(
    groupId: ${'$'}groupId, 
    description: ${'$'}description, 
    photo: ${'$'}photo, 
    payment: ${'$'}payment, 
    from: ${'$'}from, 
    transactionId: ${'$'}transactionId, 
    name: ${'$'}name, 
    category: ${'$'}category, 
    amount: ${'$'}amount, 
    expendedAt: ${'$'}expendedAt, 
    currency: ${'$'}currency
    )
}
""".trimIndent()

/**
 * Unlike addExpenseMutation, only groupId, currency and expenseId are non-null here. Any other
 * variable may be left out of a request.
 */
private val editExpenseMutation = """
mutation m(
    ${'$'}groupId: ID!,
    ${'$'}description: String,
    ${'$'}photo: AttachmentInput,
    ${'$'}payment: PaymentInputType, 
    ${'$'}from: ID, 
    ${'$'}transactionId: ID, 
    ${'$'}name: String, 
    ${'$'}category: Category, 
    ${'$'}amount: PositiveInteger, 
    ${'$'}expendedAt: DateTime, 
    ${'$'}currency: Currency!, 
    ${'$'}expenseId: ID!
) {
    expensesGroupEditExpense(
        groupId: ${'$'}groupId, 
        description: ${'$'}description, 
        photo: ${'$'}photo, 
        payment: ${'$'}payment, 
        from: ${'$'}from, 
        transactionId: ${'$'}transactionId, 
        name: ${'$'}name, 
        category: ${'$'}category, 
        amount: ${'$'}amount, 
        expendedAt: ${'$'}expendedAt, 
        currency: ${'$'}currency, 
        expenseId: ${'$'}expenseId
    )
}
""".trimIndent()

/**
 * This mutation give us the ability to delete a certain expense by Id
 */
private val deleteExpenseMutation = """mutation m(${'$'}groupId: ID!, ${'$'}expenseId: ID!) {
    expensesGroupDeleteExpense(groupId: ${'$'}groupId, expenseId: ${'$'}expenseId)
}""".trimIndent()

//endregion
//------------------------------------------------------------------------------------------
// region debts

private val groupDebtQuery = """
query q(${'$'}groupId: ID!, ${'$'}currency: Currency!) {
    expensesGroupGroupDebt(groupId: ${'$'}groupId, currency: ${'$'}currency) {
        amount
        currency
        from {
            $groupMemberFields
        }
        to {
            $groupMemberFields
        }
    }
}
""".trimIndent()

/**
 * Starts a debt settlement from a list of transfer inputs plus a required taskId and code. It
 * returns finished, taskCount and taskId, and the returned taskId and taskCount are exactly the
 * inputs settleDebtTaskStatusQuery takes.
 */
private val settleDebtMutation = """
mutation M(${'$'}groupId: ID!, ${'$'}payments: [ExpensesGroupTransferInput!]!, ${'$'}taskId: ID!, , ${'$'}code: String!) {
  expensesGroupSettleDebt(groupId: ${'$'}groupId, payments: ${'$'}payments, taskId: ${'$'}taskId, code: ${'$'}code) {
    finished
    taskCount
    taskId
  }
}
""".trimIndent()

/**
 * Selects the same three fields as settleDebtMutation, so a status response has the same shape as
 * the mutation's response. Its taskId and taskCount can feed the next status call.
 */
private val settleDebtTaskStatusQuery = """
query q(${'$'}taskId: ID!, , ${'$'}taskCount: PositiveInteger!) {
  expensesGroupSettleDebtTaskStatus(taskId: ${'$'}taskId, taskCount: ${'$'}taskCount) {
    finished
    taskCount
    taskId
  }
}
""".trimIndent()

//endregion
//------------------------------------------------------------------------------------------

private val removeUserMutation = """
mutation M (${'$'}groupId: ID!, ${'$'}memberId: ID!) {
    expensesGroupRemoveUser(groupId: ${'$'}groupId, memberId: ${'$'}memberId)
}
""".trimIndent()

/**
 * Soft deletes ExpensesGroup and all its related models.
 */
private val deleteGroupMutation = """
mutation M (${'$'}groupId: String!) {
    expensesGroupDelete(groupId: ${'$'}groupId)
}
""".trimIndent()

/**
 * Replaces a logical member with an external user.
 */
private val linkExternalUserMutation = """
mutation M (${'$'}alias: String!, ${'$'}groupId: String!, ${'$'}memberId: String!) {
    expensesGroupLinkExternalUser(alias: ${'$'}alias, groupId: ${'$'}groupId, memberId: ${'$'}memberId)
}
""".trimIndent()

/**
 * Returns the expenses group explanation.
 */
private val explanationQuery = """
query q {
    expensesGroupExplanation
}
""".trimIndent()

/**
 * Removes the given internal user.
 */
private val removeMemberMutation = """
mutation M (${'$'}groupId: ID!, ${'$'}memberId: ID!) {
    expensesGroupRemoveUser(groupId: ${'$'}groupId, memberId: ${'$'}memberId)
}
""".trimIndent()

/**
 * Responds (accepts or rejects) the invite.
 */
private val respondInvitationMutation = """
mutation M (${'$'}inviteId: ID!, ${'$'}status: InviteStatus!) {
    expensesGroupUpdateInvitationStatus(inviteId: ${'$'}inviteId, status: ${'$'}status)
}
""".trimIndent()
//endregion

fun getExplanationQuery(): String = explanationQuery

/**
 * Each getter returns its private document unchanged; the text is built once when the file's
 * top-level properties are initialized.
 */
fun getAddExpenseMutation(): String = addExpenseMutation
fun getDeleteExpenseMutation(): String = deleteExpenseMutation
/**
 * Its $groupId variable is typed String! rather than ID!, so the value must be sent as a string.
 */
fun getDeleteGroupMutation(): String = deleteGroupMutation
fun getEditExpenseMutation(): String = editExpenseMutation
/**
 * All three variables, alias, groupId and memberId, are required strings.
 */
fun getLinkExternalUserMutation(): String = linkExternalUserMutation
/**
 * Returns the same text as getRemoveUserMutation; both call expensesGroupRemoveUser.
 */
fun getRemoveMemberMutation(): String = removeMemberMutation

/**
 * Needs both $groupId and $currency. Each returned debt lists its from and to members with the
 * full member field set.
 */
fun getGroupDebtQuery(): String = groupDebtQuery
/**
 * Needs the $groupId variable, while getGroupsQuery needs none.
 */
fun getGroupQuery(): String = expensesGroupQuery

fun getGroupsQuery(): String = expensesGroupsQuery
/**
 * Requires $groupId and $currency, while $memberId and $cursor are optional. Each activity carries
 * __typename plus an inline fragment for the expense or payment type. The payment fragment's
 * fields match the Gson keys of ExpensesGroupsPaymentType. The response also holds after, before
 * and hasGap next to the activities.
 */
fun getGroupActivitiesQuery(): String = groupActivitiesQuery
/**
 * Same text as getRespondInvitationMutation; both call expensesGroupUpdateInvitationStatus. That
 * name is the friendlyName of both SEND_GROUP_INVITE_RESPONSE and EXPENSES_GROUP_REMOVE_INVITE.
 */
fun getUpdateInvitationStatusMutation(): String = updateInvitationStatusMutation
fun getInviteUsersMutation(): String = inviteUsersMutation
fun getRespondInvitationMutation(): String = respondInvitationMutation
fun getRemoveUserMutation(): String = removeUserMutation
/**
 * This document is not trimmed, which GraphQL ignores. Only $accountId and $groupId are required,
 * and the response returns a cursor alongside the results.
 */
fun getContactsSearchQuery(): String = contactsSearchQuery
/**
 * The payments list and its elements are both non-null, so every entry must be a full
 * ExpensesGroupTransferInput.
 */
fun getSettleDebtMutation(): String = settleDebtMutation
fun getSettleDebtTaskStatusQuery(): String = settleDebtTaskStatusQuery
