/*
 * Writes domain groups, debts and expense activities through ExpensesLocalDataSource and reads
 * them back through its queries, checking how nested fields survive the round trip and what the
 * delete and remove operations leave behind. Each test instance builds its own database in a field
 * initializer and closes it after the test. The suspend calls run inside runBlocking on
 * Dispatchers.IO, so the whole body runs off the test thread.
 */
package com.zalrilio.android.brusplit.data

import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.brusplit.data.api.dtos.ActivityDto
import com.zalrilio.android.brusplit.data.api.dtos.DebtDto
import com.zalrilio.android.brusplit.data.api.dtos.ExpensesGroupExpenseType
import com.zalrilio.android.brusplit.models.DivisionDto
import com.zalrilio.android.brusplit.data.db.ExpensesDatabase
import com.zalrilio.android.brusplit.di.ExpensesDataModule
import com.zalrilio.android.brusplit.models.AmountOfExpense
import com.zalrilio.android.brusplit.models.ExpenseCurrency
import com.zalrilio.android.brusplit.models.ExpensesGroup
import com.zalrilio.android.brusplit.models.ExpensesGroupHealth
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupMemberStatus
import com.zalrilio.android.brusplit.models.MemberBalance
import com.zalrilio.android.brusplit.models.SumOfExpensesType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The brusplit Room database as ExpensesDataModule builds it, read and written through ExpensesLocalDataSource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpensesLocalDataSourceTest {

    private val database: ExpensesDatabase =
        ExpensesDataModule().provideExpensesDatabase(ApplicationProvider.getApplicationContext())
    /**
     * The source wraps the same database instance that the raw SQL count reads, so that count sees
     * exactly the rows the source wrote or deleted.
     */
    private val source = ExpensesLocalDataSource(database)

    @After
    fun close() = database.close()

    /**
     * The same debt value fills both the balance and the amount of expenses, in ARS; a member
     * built without one gets 0 in both.
     */
    private fun member(id: String, name: String, status: GroupMemberStatus, debt: Long = 0) = GroupMember(
        id = id, firstName = name, lastName = "Test", status = status,
        balance = listOf(MemberBalance(debt, ExpenseCurrency.ARS)),
        amountOfExpenses = listOf(AmountOfExpense(debt, ExpenseCurrency.ARS)),
    )

    /**
     * Every group gets the same currencies (ARS and USD), one 5_000 ARS health entry and a 12_000
     * ARS sum, so only the id, the creation time and the members differ between groups.
     */
    private fun group(id: String, createdAt: Long, vararg members: GroupMember) = ExpensesGroup(
        id = id, name = "Viaje $id", createdAt = Date(createdAt),
        currencies = listOf(ExpenseCurrency.ARS, ExpenseCurrency.USD), members = members.toList(),
        healths = listOf(ExpensesGroupHealth(debt = 5_000, currency = ExpenseCurrency.ARS, description = "debés")),
        sumOfExpenses = listOf(SumOfExpensesType(ExpenseCurrency.ARS, 12_000)),
    )

    @Test
    fun storedGroupComesBackWithItsMembersAndADebtIsSettledByDeletingIt() = runBlocking(Dispatchers.IO) {
        val ana = member("u1", "Ana", GroupMemberStatus.ADMIN, -5_000)
        val beto = member("u2", "Beto", GroupMemberStatus.MEMBER, 5_000)
        // g2 is passed first but is expected second. Both the ids and the creation times
        // (1_000_000 before 2_000_000) put g1 first, so the check proves that reads do not follow
        // insertion order. User u1 appears in both groups.
        source.storeGroups(listOf(group("g2", 2_000_000L, member("u1", "Ana", GroupMemberStatus.ADMIN)),
            group("g1", 1_000_000L, ana, beto, member("u3", "Caro", GroupMemberStatus.LEFT))))

        val groups = source.getAllGroups()
        assertEquals(listOf("g1", "g2"), groups.map { it.group.id })
        val g1 = groups.first()
        assertEquals(listOf(ExpenseCurrency.ARS, ExpenseCurrency.USD), g1.group.currencies)
        assertEquals(Date(1_000_000L), g1.group.createdAt)
        assertEquals(12_000L, g1.group.sumOfExpenses.single().sum)
        assertEquals(5_000L, g1.group.groupHealths.single().debt)
        assertEquals(setOf("u1", "u2", "u3"), g1.members.map { it.id }.toSet())
        assertEquals(listOf(MemberBalance(5_000, ExpenseCurrency.ARS)), g1.members.first { it.id == "u2" }.balance)
        // Caro, stored with status LEFT, is returned with the group's members but is left out of
        // getMembersWithRoles; only u1 (ADMIN) and u2 (MEMBER) come back.
        assertEquals(setOf("u1", "u2"), source.getMembersWithRoles("g1").map { it.id }.toSet())

        // Beto owes Ana 5_000 ARS. The lookup takes the group, the currency, the debtor id (u2)
        // and the creditor id (u1), in that order.
        source.storeDebts("g1", listOf(DebtDto(5_000, ExpenseCurrency.ARS, beto, ana)))
        val debt = source.getDebtWithMembers("g1", ExpenseCurrency.ARS, "u2", "u1")
        assertEquals(5_000L, debt.debt.amount)
        assertEquals("Beto", debt.from.firstName)
        assertEquals("Ana", debt.to.firstName)

        // The currency is passed here as the string "ARS". After the call, a raw count of the debt
        // table shows that no row is left.
        source.deleteDebts("g1", "u2", "u1", "ARS")
        assertEquals(0, database.query("SELECT * FROM debt", null).use { it.count })
    }

    @Test
    fun membersAreKeptPerGroupAndRemovingOneLeavesTheOtherGroupsCopy() = runBlocking(Dispatchers.IO) {
        // The same user id u1 is stored in two groups with different statuses (ADMIN in g1, MEMBER
        // in g2).
        source.storeGroups(listOf(group("g1", 1L, member("u1", "Ana", GroupMemberStatus.ADMIN)),
            group("g2", 2L, member("u1", "Ana", GroupMemberStatus.MEMBER))))

        source.removeMember("g1", "u1")

        assertEquals(emptyList<GroupMember>(), source.getMembersByGroup("g1"))
        // Removing u1 from g1 leaves g2's row for u1 in place, with its own MEMBER status.
        assertEquals(GroupMemberStatus.MEMBER, source.getMembersByGroup("g2").single().status)
    }

    @Test
    fun anExpenseIsStoredWithItsSplitAndDeletingItRemovesItFromTheGroupActivity() = runBlocking(Dispatchers.IO) {
        val ana = member("u1", "Ana", GroupMemberStatus.ADMIN)
        val beto = member("u2", "Beto", GroupMemberStatus.MEMBER)
        source.storeGroups(listOf(group("g1", 1L, ana, beto)))
        // The 9_000 expense is split evenly, 4_500 to u1 and 4_500 to u2, and the split is stored
        // with the activity.
        val expense = ExpensesGroupExpenseType(
            amount = 9_000, creator = ana, currency = ExpenseCurrency.ARS, name = "Cena", isEditable = true,
            division = listOf(DivisionDto(4_500, ExpenseCurrency.ARS, "u1"), DivisionDto(4_500, ExpenseCurrency.ARS, "u2")),
        )
        source.storeActivity("g1", ExpenseCurrency.ARS, listOf(ActivityDto("a1", "g1", ana, expense, "Cena", Date(5_000L), 9_000)))

        val stored = source.getExpensesForActivity("a1")
        assertEquals(9_000L, stored.expense.amount)
        assertEquals("Ana", stored.from.firstName)
        // Each stored division is joined to its member, so it can be keyed here by first name.
        assertEquals(mapOf("Ana" to 4_500L, "Beto" to 4_500L),
            source.getDivisionsForActivity("a1").associate { it.member.firstName to it.division.debt })
        // The group's activity for ARS holds just this one entry, with amount 9_000.
        assertEquals(listOf(9_000L), source.getActivityCount("g1", ExpenseCurrency.ARS).map { it.activityEntity.amount })

        // The expense is deleted by the activity id "a1", and the group's ARS activity list is
        // then empty.
        source.deleteExpense("g1", "a1")
        assertEquals(emptyList<Any>(), source.getActivityCount("g1", ExpenseCurrency.ARS))
    }
}
