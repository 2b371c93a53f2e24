/*
 * Sends the group, expense, invitation and debt-payment GraphQL operations through the injected
 * RequestHandler and returns its decoded results. Each public method pairs a query or mutation
 * string from the queries package with variables serialized to JSON by a DecoderUtils Gson
 * instance. It wraps both in a GQLPostBody and passes that to performRequest together with the
 * decoder for that operation. Group creation and editing switch to performPartRequest when the
 * query object carries an avatar, passing the avatar as its uri argument. The class keeps no state
 * beyond the handler. The one call order shown is debt payment: performDebtPayment starts a server
 * task, and getDebtPaymentTaskStatus then polls it by task id and count.
 */
package com.zalrilio.android.brusplit.data.api

import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.data.api.decoders.ActivityDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitAddAliasToNonBrubankerDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitCreateGroupDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitEditGroupDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitGroupDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitGroupsDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitRemoveInviteDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitRemoveUserDecoder
import com.zalrilio.android.brusplit.data.api.decoders.BrusplitSearchContactsDecoder
import com.zalrilio.android.brusplit.data.api.decoders.CreateExpenseResponseDecoder
import com.zalrilio.android.brusplit.data.api.decoders.DebtsDecoder
import com.zalrilio.android.brusplit.data.api.decoders.DeleteExpenseResponseDecoder
import com.zalrilio.android.brusplit.data.api.decoders.EditExpenseResponseDecoder
import com.zalrilio.android.brusplit.data.api.decoders.ExpenseGroupExplanationDecoder
import com.zalrilio.android.brusplit.data.api.decoders.GroupInviteResponseDecoder
import com.zalrilio.android.brusplit.data.api.decoders.LeaveGroupDecoder
import com.zalrilio.android.brusplit.data.api.decoders.PerformDebtPaymentTaskDecoder
import com.zalrilio.android.brusplit.data.api.decoders.PerformDebtPaymentTaskStatusDecoder
import com.zalrilio.android.brusplit.data.api.decoders.deserializers.DeleteGroupDecoder
import com.zalrilio.android.brusplit.data.api.queries.CreateExpensePostData
import com.zalrilio.android.brusplit.data.api.queries.CreateGroupQuery
import com.zalrilio.android.brusplit.data.api.queries.DebtorPaymentInput
import com.zalrilio.android.brusplit.data.api.queries.DeleteExpensePostData
import com.zalrilio.android.brusplit.data.api.queries.EditExpensePostData
import com.zalrilio.android.brusplit.data.api.queries.EditGroupQuery
import com.zalrilio.android.brusplit.data.api.queries.GetActivitiesObjects
import com.zalrilio.android.brusplit.data.api.queries.GetDebtsObject
import com.zalrilio.android.brusplit.data.api.queries.GroupInviteResponsePostData
import com.zalrilio.android.brusplit.data.api.queries.GroupInviteResponseType
import com.zalrilio.android.brusplit.data.api.queries.InviteMembersObject
import com.zalrilio.android.brusplit.data.api.queries.PaymentTypeInput
import com.zalrilio.android.brusplit.data.api.queries.SearchContactsObject
import com.zalrilio.android.brusplit.data.api.queries.getAddExpenseMutation
import com.zalrilio.android.brusplit.data.api.queries.getContactsSearchQuery
import com.zalrilio.android.brusplit.data.api.queries.getDeleteExpenseMutation
import com.zalrilio.android.brusplit.data.api.queries.getDeleteGroupMutation
import com.zalrilio.android.brusplit.data.api.queries.getEditExpenseMutation
import com.zalrilio.android.brusplit.data.api.queries.getExplanationQuery
import com.zalrilio.android.brusplit.data.api.queries.getGroupActivitiesQuery
import com.zalrilio.android.brusplit.data.api.queries.getGroupDebtQuery
import com.zalrilio.android.brusplit.data.api.queries.getGroupQuery
import com.zalrilio.android.brusplit.data.api.queries.getGroupsQuery
import com.zalrilio.android.brusplit.data.api.queries.getInviteUsersMutation
import com.zalrilio.android.brusplit.data.api.queries.getLinkExternalUserMutation
import com.zalrilio.android.brusplit.data.api.queries.getRemoveMemberMutation
import com.zalrilio.android.brusplit.data.api.queries.getRemoveUserMutation
import com.zalrilio.android.brusplit.data.api.queries.getRespondInvitationMutation
import com.zalrilio.android.brusplit.data.api.queries.getSettleDebtMutation
import com.zalrilio.android.brusplit.data.api.queries.getSettleDebtTaskStatusQuery
import com.zalrilio.android.brusplit.data.api.queries.getUpdateInvitationStatusMutation
import com.zalrilio.android.brusplit.models.AliasToNonBrubankerModel
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.RemoveInviteModel
import com.zalrilio.android.brusplit.models.RemoveUserModel
import com.zalrilio.android.brusplit.ui.models.ExpenseModel
import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.services.decoder.NullModelDecoder
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel

/**
 * Api to handle all Brusplit group-bound functions.
 *
 * @param requestHandler The request handler to use to perform requests.
 */
class BrusplitApi(private val requestHandler: RequestHandler) {

    /**
     * Multipart variant of group creation, called by createGroup only when getHasAttachment() is
     * true. getAvatar() is asserted non-null with !!, so getHasAttachment() must only be true when
     * an avatar is set; otherwise this throws a NullPointerException before any request is made.
     * BrusplitCreateGroupDecoder is shared with the plain path, so both paths yield the same
     * result type.
     */
    private suspend fun createGroupWithUri(createGroupQuery: CreateGroupQuery) =
        requestHandler.performPartRequest(
            postBody = GQLPostBody(
                query = createGroupQuery.buildQuery()
            ),
            uri = createGroupQuery.getAvatar()!!,
            decoder = BrusplitCreateGroupDecoder()
        )


    /**
     * Multipart variant of group editing, reached from editGroup only when containsAvatarData is
     * true. The avatar property is asserted non-null with !!, so containsAvatarData must only be
     * true when avatar is set, or a NullPointerException is thrown. BrusplitEditGroupDecoder is
     * shared with the plain path, so both branches decode into the same model.
     */
    private suspend fun editGroupWithUri(editGroupQuery: EditGroupQuery) =
        requestHandler.performPartRequest(
            postBody = GQLPostBody(
                query = editGroupQuery.buildMutation()
            ),
            uri = editGroupQuery.avatar!!,
            decoder = BrusplitEditGroupDecoder()
        )

    /**
     * Add a new non-Brubanker to the system
     * @param aliasToNonBrubankerModel [AliasToNonBrubankerModel]
     */
    suspend fun addAliasToNonBrubanker(aliasToNonBrubankerModel: AliasToNonBrubankerModel) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getLinkExternalUserMutation(),
                variables = DecoderUtils.plainGson.toJson(aliasToNonBrubankerModel)
            ),
            BrusplitAddAliasToNonBrubankerDecoder()
        )

    /**
     * Create a new expense according to the [ExpenseModel] object provided
     * @param expenseModel [ExpenseModel]
     * @param debtorIds [List] of [String]
     */
    suspend fun createExpense(expenseModel: ExpenseModel, debtorIds: List<String>): Result<NullModel> {
        // PaymentTypeInput takes DebtorPaymentInput objects rather than raw ids, so this list is
        // filled before the request body is built, and its size always equals debtorIds.size.
        val debtors = mutableListOf<DebtorPaymentInput>()
        // Order follows debtorIds and duplicates are not merged, so an id listed twice yields two
        // entries. An empty debtorIds list produces a payment with no debtors, with no check here.
        debtorIds.forEach { debtors.add(DebtorPaymentInput(it)) }

        // The expense model is flattened into CreateExpensePostData, and a missing author falls
        // back to an empty id through orEmpty. expendedAt is a Date whose time is in milliseconds,
        // and integer division by 1000 turns it into whole seconds: 1_234_567 ms is sent as 1234
        // and the remaining 567 ms are dropped. A null expendedAt stays null through the safe
        // calls instead of failing. The reply is decoded into Result<NullModel>, so callers learn
        // only success or failure, not the created expense.
        return requestHandler.performRequest(
            GQLPostBody(
                query = getAddExpenseMutation(),
                variables = DecoderUtils.plainGson.toJson(
                    CreateExpensePostData(
                        from = expenseModel.author?.id.orEmpty(),
                        name = expenseModel.name,
                        amount = expenseModel.amount,
                        groupId = expenseModel.groupId,
                        currency = expenseModel.currency,
                        payment = PaymentTypeInput(debtors),
                        expendedAt = expenseModel.expendedAt?.time?.div(1000),
                        transactionId = expenseModel.transactionId
                    )
                )
            ),
            CreateExpenseResponseDecoder()
        )
    }

    /**
     * Perform a group creation request.
     *
     * @param createGroupQuery The [CreateGroupQuery] for the new group.
     * @return Model of created group
     */
    suspend fun createGroup(createGroupQuery: CreateGroupQuery) =
        createGroupQuery.buildQuery().let { query ->
            if (createGroupQuery.getHasAttachment()) {
                // Attachment branch: the query string built by let is not passed on, because
                // createGroupWithUri builds it again from createGroupQuery and sends it with the
                // avatar as a multipart request.
                createGroupWithUri(createGroupQuery = createGroupQuery)
            } else {
                // No attachment: everything sent comes from the built query string, since this
                // body carries no variables, unlike most other calls in this class.
                requestHandler.performRequest(
                    body = GQLPostBody(
                        query = query
                    ),
                    decoder = BrusplitCreateGroupDecoder()
                )
            }
        }

    /**
     * Perform the actual debt payment
     * @param paymentPostData [PaymentPostData]
     */
    suspend fun performDebtPayment(paymentPostData: PaymentPostData) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getSettleDebtMutation(),
                variables = DecoderUtils.plainGson.toJson(paymentPostData)
            ),
            PerformDebtPaymentTaskDecoder()
        )

    /**
     * Get the status of a task for debt payment
     * @param taskId [String]
     * @param taskCount [Long]
     */
    suspend fun getDebtPaymentTaskStatus(taskId: String, taskCount: Long) =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getSettleDebtTaskStatusQuery(),
                variables = DecoderUtils.plainGson.toJson(
                    mapOf(
                        "taskId" to taskId,
                        "taskCount" to taskCount
                    )
                )
            ),
            decoder = PerformDebtPaymentTaskStatusDecoder()
        )

    /**
     * Delete an expense according to the [expenseId] and the [groupId]
     * @param expenseId [String]
     * @param groupId [String]
     */
    suspend fun deleteExpense(expenseId: String, groupId: String) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getDeleteExpenseMutation(),
                variables = DecoderUtils.plainGson.toJson(
                    DeleteExpensePostData(
                        expenseId,
                        groupId
                    )
                )
            ),
            DeleteExpenseResponseDecoder()
        )

    /**
     * Perform a group deletion request.
     *
     * @param groupId The id of the group to be deleted.
     */
    suspend fun deleteGroup(groupId: String) =
        requestHandler.performRequest(
            body = GQLPostBody(
                query = getDeleteGroupMutation(),
                variables = DecoderUtils.secondsGson.toJson(mapOf("groupId" to groupId))
            ),
            decoder = DeleteGroupDecoder()
        )

    /**
     * Edit an expense according to the [expenseId] and the [groupId]
     * @param expenseId [String]
     * @param groupId [String]
     * @param name [String]
     * @param fromId [String]
     * @param amount [Long]
     * @param currency [ExpenseCurrency]
     * @param debtorIds [List] of [String]
     */
    suspend fun editExpense(
        expenseId: String,
        groupId: String,
        name: String,
        fromId: String,
        amount: Long,
        currency: ExpenseCurrency,
        debtorIds: List<String>
    ): Result<NullModel> {
        // As in createExpense, the raw ids are wrapped because PaymentTypeInput takes
        // DebtorPaymentInput objects, giving one entry per id.
        val debtors = mutableListOf<DebtorPaymentInput>()
        // Order follows debtorIds and duplicates stay separate, so the ids a, b, a produce three
        // entries. An empty list produces a payment with no debtors.
        debtorIds.forEach {
            debtors.add(
                DebtorPaymentInput(
                    it
                )
            )
        }

        // Unlike createExpense, the payer id is passed in directly, and no spend date or
        // transaction id is sent. EditExpensePostData adds expenseId, so the mutation targets an
        // existing expense in groupId. The result is again a Result<NullModel> carrying only
        // success or failure.
        return requestHandler.performRequest(
            GQLPostBody(
                query = getEditExpenseMutation(),
                variables = DecoderUtils.plainGson.toJson(
                    EditExpensePostData(
                        expenseId = expenseId,
                        from = fromId,
                        name = name,
                        amount = amount,
                        groupId = groupId,
                        currency = currency,
                        payment = PaymentTypeInput(debtors)
                    )
                )
            ),
            EditExpenseResponseDecoder()
        )
    }

    /**
     * Perform a group edit request.
     *
     * @param editGroupQuery The [EditGroupQuery] for the new group.
     * @return Model of edited group
     */
    suspend fun editGroup(editGroupQuery: EditGroupQuery) =
        editGroupQuery.buildMutation().let { query ->
            if (editGroupQuery.containsAvatarData) {
                // Avatar branch: editGroupWithUri rebuilds the mutation itself and sends it with
                // the avatar, so the mutation built by let is not used on this path.
                editGroupWithUri(editGroupQuery = editGroupQuery)
            } else {
                // No avatar data: the built mutation is the whole request, sent without variables
                // and decoded by the same BrusplitEditGroupDecoder as the multipart path.
                requestHandler.performRequest(
                    body = GQLPostBody(
                        query = query
                    ),
                    decoder = BrusplitEditGroupDecoder()
                )
            }
        }

    /**
     * Get the debts interactions of a group according to its [groupId]
     * @param groupId [String]
     * @param currency [ExpenseCurrency]
     */
    suspend fun getDebts(groupId: String, currency: ExpenseCurrency) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getGroupDebtQuery(),
                variables = DecoderUtils.plainGson.toJson(GetDebtsObject(groupId, currency))
            ),
            DebtsDecoder()
        )

    /**
     * Get expense group explanation from server
     */
    suspend fun getExpenseGroupExplanation() = requestHandler.performRequest(
        GQLPostBody(query = getExplanationQuery()),
        ExpenseGroupExplanationDecoder()
    )

    /**
     * Perform a group get request.
     *
     * @param groupId The id of the group.
     * @return Model of the group
     */
    suspend fun getGroup(groupId: String) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getGroupQuery(),
            variables = DecoderUtils.secondsGson.toJson(mapOf("groupId" to groupId))
        ),
        decoder = BrusplitGroupDecoder()
    )

    /**
     * Get Group Activities
     * @param activitiesObjects [GetActivitiesObjects]
     */
    suspend fun getActivities(activitiesObjects: GetActivitiesObjects) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getGroupActivitiesQuery(),
                variables = DecoderUtils.plainGson.toJson(activitiesObjects)
            ),
            ActivityDecoder()
        )

    /**
     * Perform a request for getting zalrilio groups.
     */
    suspend fun getGroups() = requestHandler.performRequest(
        body = GQLPostBody(
            query = getGroupsQuery()
        ),
        decoder = BrusplitGroupsDecoder()
    )

    /**
     * Invite members to group
     * @param listInternalUsers [MutableList] of [InternalContact]
     * @param listExternalUsers [MutableList] of [PhonebookContact]
     * @param groupId [String]
     */
    suspend fun inviteMembers(
        listInternalUsers: List<String>?,
        listExternalUsers: List<String>?,
        groupId: String
    ) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getInviteUsersMutation(),
            variables = DecoderUtils.plainGson.toJson(
                InviteMembersObject(
                    groupId,
                    listInternalUsers.orEmpty(),
                    listExternalUsers.orEmpty()
                )
            )
        ),
        decoder = NullModelDecoder()
    )

    /**
     * Leave a group according to [groupId] and [memberId]
     * @param groupId [String]
     * @param memberId [String]
     */
    suspend fun leaveGroup(groupId: String, memberId: String) = requestHandler.performRequest(
        GQLPostBody(
            query = getRemoveMemberMutation(),
            variables = DecoderUtils.secondsGson.toJson(
                mapOf("groupId" to groupId, "memberId" to memberId)
            )
        ),
        LeaveGroupDecoder()
    )

    /**
     * Remove an invite
     * @param removeInvite [RemoveInviteModel]
     */
    suspend fun removeInvite(removeInvite: RemoveInviteModel) = requestHandler.performRequest(
        GQLPostBody(
            query = getRespondInvitationMutation(),
            variables = DecoderUtils.plainGson.toJson(removeInvite)
        ), BrusplitRemoveInviteDecoder()
    )

    /**
     * Remove a user from group
     * @param removeUserModel [RemoveUserModel]
     */
    suspend fun removeUser(removeUserModel: RemoveUserModel) = requestHandler.performRequest(
        GQLPostBody(
            query = getRemoveUserMutation(),
            variables = DecoderUtils.plainGson.toJson(
                removeUserModel
            )
        ),
        BrusplitRemoveUserDecoder()
    )

    /**
     * Search contacts
     * @param accountId [String]
     * @param groupId [String]
     * @param query [String]
     * @param cursor [Long]
     */
    suspend fun searchContacts(accountId: String, groupId: String, query: String, cursor: Long) =
        requestHandler.performRequest(
            GQLPostBody(
                query = getContactsSearchQuery(),
                variables = DecoderUtils.plainGson.toJson(
                    SearchContactsObject(
                        accountId,
                        groupId,
                        cursor,
                        query
                    )
                )
            ),
            BrusplitSearchContactsDecoder()
        )

    /**
     * Respond to group invite, according to the [inviteId] and the [accepted] flag
     * @param inviteId [String]
     * @param accepted [Boolean]
     */
    suspend fun respondToGroupInvite(
        inviteId: String,
        accepted: Boolean
    ) = requestHandler.performRequest(
        body = GQLPostBody(
            query = getUpdateInvitationStatusMutation(),
            variables = DecoderUtils
                .plainGson.toJson(
                    GroupInviteResponsePostData(
                        inviteId = inviteId,
                        status = if (accepted) {
                            // The boolean flag is mapped onto GroupInviteResponseType, and true
                            // sends ACCEPTED.
                            GroupInviteResponseType.ACCEPTED
                        } else {
                            // Any false value sends DECLINED, so this method can only produce
                            // these two statuses.
                            GroupInviteResponseType.DECLINED
                        }
                    )
                )
        ),
        decoder = GroupInviteResponseDecoder()
    )
}
