/*
 * Defines the Room database that keeps groups, activities, expenses and their division items,
 * debts, group members and group payments in one SQLite file. Room generates the implementation of
 * this abstract class and of each DAO property. Callers build it once with a Room builder and then
 * reach every table only through those DAOs. Field types that SQLite cannot hold directly go
 * through the converters registered below.
 */
package com.zalrilio.android.brusplit.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zalrilio.android.brusplit.data.db.converters.ActivityTypeConverter
import com.zalrilio.android.brusplit.data.db.converters.AmountOfExpenseConverter
import com.zalrilio.android.brusplit.data.db.converters.CurrencyListConverter
import com.zalrilio.android.brusplit.data.db.converters.DateConverter
import com.zalrilio.android.brusplit.data.db.converters.GroupHealtListConverter
import com.zalrilio.android.brusplit.data.db.converters.GroupMemberStatusConverter
import com.zalrilio.android.brusplit.data.db.converters.MemberBalanceListConverter
import com.zalrilio.android.brusplit.data.db.converters.SumOfExpenseConverter
import com.zalrilio.android.brusplit.data.db.daos.ActivitiesDao
import com.zalrilio.android.brusplit.data.db.daos.DebtsDao
import com.zalrilio.android.brusplit.data.db.daos.ExpensesDao
import com.zalrilio.android.brusplit.data.db.daos.GroupMemberDao
import com.zalrilio.android.brusplit.data.db.daos.GroupPaymentsDao
import com.zalrilio.android.brusplit.data.db.daos.GroupsDao
import com.zalrilio.android.brusplit.models.ActivityEntity
import com.zalrilio.android.brusplit.models.DebtEntity
import com.zalrilio.android.brusplit.models.DivisionItemEntity
import com.zalrilio.android.brusplit.models.Expense
import com.zalrilio.android.brusplit.models.GroupEntity
import com.zalrilio.android.brusplit.models.GroupMember
import com.zalrilio.android.brusplit.models.GroupPayment

/**
 * Room checks every DAO query against these seven entities at compile time. With exportSchema on,
 * Room can also write this version's schema out as JSON at build time. Changing any entity's
 * columns needs the version raised above 2 and a matching migration, or Room throws when it opens
 * an existing file.
 */
@Database(
    entities = [GroupEntity::class,
                ActivityEntity::class,
                Expense::class,
                DivisionItemEntity::class,
                DebtEntity::class,
                GroupMember::class,
                GroupPayment::class
               ], version = 2, exportSchema = true
)
/**
 * Registered at database level, these converters apply to every entity field and DAO parameter of
 * a matching type. Room picks a converter by its parameter and return types, so each stored type
 * needs one to-and-from pair.
 */
@TypeConverters(CurrencyListConverter::class, AmountOfExpenseConverter::class, SumOfExpenseConverter::class,
    CurrencyListConverter::class, MemberBalanceListConverter::class, DateConverter::class, GroupHealtListConverter::class,
    ActivityTypeConverter::class, GroupMemberStatusConverter::class)
abstract class ExpensesDatabase: RoomDatabase() {

    /**
     * Each of these properties is implemented by Room and hands out the DAO bound to this database
     * instance.
     */
    abstract val groupsDao: GroupsDao

    abstract val expensesDao: ExpensesDao

    abstract val activitiesDao: ActivitiesDao

    abstract val debtsDao: DebtsDao

    abstract val groupMemberDao: GroupMemberDao

    abstract val groupPaymentsDao: GroupPaymentsDao

}
