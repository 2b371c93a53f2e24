/*
 * Keeps the app's group, member, activity, expense, payment and debt data in a local database. It
 * works by passing each call to one or more DAOs on ExpensesDatabase. storeActivity sends activity
 * DTOs through mapActivities, which sorts them into entity lists, and then inserts each list into
 * its own DAO. Reads either return LiveData that keeps tracking the tables or a one-off result.
 * getMemberInfoFromGroup and getDebtWithMembers combine several lookups into one wrapper.
 */
package com.zalrilio.android.brusplit.data

import com.zalrilio.android.brusplit.data.api.dtos.ActivityDetailType
import com.zalrilio.android.brusplit.data.api.dtos.ActivityDto
import com.zalrilio.android.brusplit.data.api.dtos.DebtDto
import com.zalrilio.android.brusplit.data.api.dtos.ExpensesGroupExpenseType
import com.zalrilio.android.brusplit.data.api.dtos.ExpensesGroupsPaymentType
import com.zalrilio.android.brusplit.data.db.ExpensesDatabase
import com.zalrilio.android.brusplit.models.DebtWithMembers
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.ExpensesGroup
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupWithLiveDataMembersWrapper
import com.zalrilio.android.brusplit.models.MemberWrapper
import com.zalrilio.android.brusplit.models.ActivityEntity
import androidx.lifecycle.LiveData
import com.zalrilio.android.brusplit.models.GroupEntity
import com.zalrilio.android.brusplit.models.DivisionItemEntity
import com.zalrilio.android.brusplit.models.DivisionWithMember
import com.zalrilio.android.brusplit.models.Expense
import com.zalrilio.android.brusplit.models.ExpenseWithMembers
import com.zalrilio.android.brusplit.models.GroupPayment
import com.zalrilio.android.brusplit.ui.models.PaymentWithUserInfo

class ExpensesLocalDataSource(private val database: ExpensesDatabase) {

    /**
     * Clears activities, expenses and group payments, but keeps debts, groups and members.
     */
    suspend fun deleteAllActivity() {
        database.activitiesDao.deleteAllActivities()
        database.expensesDao.deleteAllExpenses()
        database.groupPaymentsDao.deleteAllPayments()
    }
    
    suspend fun clearDebts() {
        database.debtsDao.deleteAllDebts()
    }

    
  /**
   * Wipes every table in the database, including groups and members.
   */
  suspend fun clearAll() {
        database.clearAllTables()
    }

   
    suspend fun getExpensesForActivity(activityId: String): ExpenseWithMembers {
       return database.expensesDao.getExpensesByActivity(activityId)
    }
 
    suspend fun getDivisionsForActivity(activityId: String): List<DivisionWithMember> =
        database.expensesDao.getDivisionsByActivity(activityId)

    suspend fun deleteExpensesForActivity(activityId: String) =
        database.expensesDao.deleteExpensesByActivity(activityId)


    /**
     * Returns null when no payment is stored under this activity id.
     */
    suspend fun getPaymentsForActivity(activityId: String): PaymentWithUserInfo? {
        return database.groupPaymentsDao.getPayment(activityId)
    }

    /**
     * Holds the output of mapActivities. Go by the element types, not the field names: debts holds
     * Expense rows, expenses holds GroupPayment rows, payments holds GroupMember rows and members
     * holds DivisionItemEntity rows. storeActivity sends each list to the DAO that matches its
     * element type.
     */
    class ActivitiesAndMembersEntities {
        val activities = mutableListOf<ActivityEntity>()
        val debts = mutableListOf<Expense>()
        val expenses = mutableListOf<GroupPayment>()
        val payments = mutableListOf<GroupMember>()
        val members = mutableListOf<DivisionItemEntity>()
    }

    suspend fun removeMember(groupId: String, memberId: String) {
        database.groupMemberDao.deleteGroupMember(groupId, memberId)
    }

    suspend fun storeGroup(group: ExpensesGroup) {
        storeGroups(listOf(group))
    }

    /**
     * Each group row is inserted before its members. Every member's groupId is overwritten with
     * group.id, which changes the caller's objects.
     */
    suspend fun storeGroups(groups: List<ExpensesGroup>) {
        groups.forEach { group ->
            // Insert group into database
              val groupEntity = ExpensesGroup.toEntity(group)
            database.groupsDao.insertGroups(groupEntity)


            // Insert members into database with groupId
            group.members.forEach { it.groupId = group.id }
            database.groupMemberDao.insertGroupMembers(group.members)
        }
    }

    
    suspend fun getGroup(groupId: String) :LiveData<GroupEntity> {
        return  database.groupsDao.observeGroup(groupId)

    }

    /**
     * When updatedActivityId is given, its activity row is deleted first, so the new version
     * replaces it. The entity lists are then inserted in this order: activities, expenses,
     * payments, members, divisions.
     */
    suspend fun storeActivity(
        groupId: String,
        currency: ExpenseCurrency,
        activitiyDtos: List<ActivityDto>,
        updatedActivityId: String? = null,
    ) {
        updatedActivityId?.let { database.activitiesDao.deleteActivity(it) }
        val desrializedEntities = mapActivities(groupId, currency, activitiyDtos)
        database.activitiesDao.insertActivities(desrializedEntities.activities)
        database.expensesDao.insertExpenses(desrializedEntities.debts)
        database.groupPaymentsDao.insertPayments(desrializedEntities.expenses)
        database.groupMemberDao.insertGroupMembers(desrializedEntities.payments)
        database.expensesDao.insertDivisions(desrializedEntities.members)
    }

    suspend fun getAllGroups() = database.groupsDao.getAllGroups()

    /**
     * Both parts are LiveData, so the wrapper follows later changes to the group and to its
     * members separately.
     */
    suspend fun getGroupWithLiveMembers(groupId: String):GroupWithLiveDataMembersWrapper {
        return GroupWithLiveDataMembersWrapper(
            database.groupsDao.observeGroup(groupId),
            database.groupMemberDao.observeGroupMembers(groupId),
        )
    }

    suspend fun getActivityCount(groupId: String, currency: ExpenseCurrency) =
        database.activitiesDao.getActivities(groupId, currency.code)

    /**
     * Only maps the DTOs and does not touch the database. Each activity's sender is collected once
     * per id, and a later DTO from the same sender replaces the earlier object in place. For
     * example, with senders A, B, A the result is [A from the third DTO, B].
     */
    fun mapActivities(groupId:String, currency: ExpenseCurrency, activitiyDtos: List<ActivityDto>): ActivitiesAndMembersEntities {
        val entities = ActivitiesAndMembersEntities()

        val allmembers = mutableListOf<GroupMember>()
        activitiyDtos.forEach {
            entities.activities.add(ActivityDto.toEntity(it, currency))

            // replace the member if already collected, otherwise add it
            val matchingMember = allmembers.find { member ->
                member.id == it.from.id
            }
            // set returns the element it replaced, so isMatch is null only when no member with
            // this id was found.
            val isMatch = matchingMember?.let { newMember ->
                allmembers.set(allmembers.indexOf(newMember), it.from) }
            if (isMatch == null) {
                allmembers.add(it.from)
            }
            // Expense activities produce one Expense plus its division items. Payment activities
            // produce one GroupPayment. Any other type adds only the activity row and its sender.
            when (it.activity.typename) {
                ActivityDetailType.ExpensesGroupExpenseType -> {
                    // Expense and payment rows take the groupId carried by the DTO, while members
                    // take the groupId parameter.
                    entities.debts.add(
                        ExpensesGroupExpenseType.toExpense(
                            it.activity as ExpensesGroupExpenseType,
                            it.groupId,
                            it.id,
                            it.from.id
                        )
                    ) 
                    entities.members.addAll(
                        ExpensesGroupExpenseType.toDivisionItems(
                            it.activity,
                            it.id
                        )
                    )
                }
                ActivityDetailType.ExpensesGroupsPaymentType -> {
                    entities.expenses.add(
                        ExpensesGroupsPaymentType.toGroupPayment(
                            it.activity as ExpensesGroupsPaymentType,
                            it.groupId,
                            it.id
                        )
                    )
                }
                else -> {}
            }
        }
        // Every collected member is stamped with the groupId passed in, whatever group its DTO
        // named.
        allmembers.forEach {
            it.groupId = groupId
        }
        entities.payments.addAll(allmembers)
        return entities

    }

    /**
     * Throws a NullPointerException if the member is not stored for this group.
     */
    suspend fun getMemberInfoFromGroup(
        groupId: String,
        memberId: String,
        currency: ExpenseCurrency
    ): MemberWrapper {
        val  allActivities = database.activitiesDao.getActivitiesByMember(
            groupId = groupId,
            memberId = memberId,
            currencyCode = currency.code
        )
        val member = database.groupMemberDao.getGroupMember(groupId, memberId)
        return MemberWrapper(allActivities, member!!)
    }

    /**
     * Only members whose status is one of these three values are returned.
     */
    suspend fun getMembersWithRoles(groupId:String) =
        database.groupMemberDao.getGroupMembersByStatus(groupId, listOf("ADMIN","MEMBER","EXTERNAL_MEMBER"))

    suspend fun getMembersByGroup(groupId:String) =
        database.groupMemberDao.getGroupMembers(groupId)

    /**
     * Removes the expense data keyed by the expense id before removing the activity row with the
     * same id.
     */
    suspend fun deleteExpense(groupId: String, expenseId: String) {
        database.expensesDao.deleteExpensesByActivity(expenseId)
        database.activitiesDao.deleteActivity(expenseId)
    }

    /**
     * Deletes the debt that matches all four values: group, payer, payee and currency ISO code.
     */
    suspend fun deleteDebts(groupId: String, payerId: String, payeeId: String, expenseCurrencyIso: String) {
        database.debtsDao.deleteDebt(groupId, payerId, payeeId, expenseCurrencyIso)
    }

    /**
     * Both members must be stored, or the !! operator throws. The debt is passed on exactly as the
     * DAO returns it.
     */
    suspend fun getDebtWithMembers(groupId: String, currency: ExpenseCurrency, fromId: String, toId: String):DebtWithMembers {
        val debt = database.debtsDao.getDebt(groupId, currency.code, fromId, toId)
        val fromMember = database.groupMemberDao.getGroupMember(groupId, fromId)
        val toMember = database.groupMemberDao.getGroupMember(groupId, toId)
        return DebtWithMembers(debt, fromMember!!, toMember!!)
    }

    suspend fun getDebts(groupId: String, currency: ExpenseCurrency) =
        database.debtsDao.observeDebts(groupId, currency.code)

    /**
     * Every DTO is tagged with groupId, and all of them are inserted in a single batch.
     */
    suspend fun storeDebts(groupId: String, debtDtos: List<DebtDto>) {
        val debtEntityList = debtDtos.map { DebtDto.toEntity(it, groupId) }
        database.debtsDao.insertDebts(debtEntityList)
    }
}
