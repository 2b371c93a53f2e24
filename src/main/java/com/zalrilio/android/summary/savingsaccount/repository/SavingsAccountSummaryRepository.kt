/*
 * Wraps the statement API: each fetch builds a new FetchUserStatementTask from the post data and
 * the API, starts it with a new DummyQuery, and returns whatever start gives back.
 */
package com.zalrilio.android.summary.savingsaccount.repository

import com.zalrilio.android.core.models.DummyQuery
import com.zalrilio.android.summary.savingsaccount.api.FetchUserStatementTask
import com.zalrilio.android.summary.savingsaccount.api.SavingsAccountSummaryApi
import com.zalrilio.android.summary.savingsaccount.model.UserStatementPostData

class SavingsAccountSummaryRepository(private val savingsAccountSummaryApi: SavingsAccountSummaryApi) {

    suspend fun fetchUserStatement(postData: UserStatementPostData) =
        FetchUserStatementTask(postData, savingsAccountSummaryApi).start(DummyQuery())

}
