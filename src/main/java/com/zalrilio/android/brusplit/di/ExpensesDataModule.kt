/*
 * Builds the Room expenses database under a fixed file name.
 */
package com.zalrilio.android.brusplit.di

import android.content.Context
import androidx.room.Room
import com.zalrilio.android.brusplit.data.db.ExpensesDatabase

class ExpensesDataModule {
    fun provideExpensesDatabase(applicationContext: Context): ExpensesDatabase {
        return Room.databaseBuilder(
            applicationContext,
            ExpensesDatabase::class.java,
            "expenses-database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
}
