/*
 * Result of a lookup or status call: Gson fills account from the response's "account" field, and
 * taskId comes from the TaskRequest base.
 */
package com.zalrilio.android.transfers.lookup.tasks

import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

class LookupAccountTask(@SerializedName("account") private val account: ExternalAccount? = null) : TaskRequest() {

    /**
     * Null when the response carried no account.
     */
    fun getAccount(): ExternalAccount? {
        return account
    }

    companion object {
        private val TAG: String = LookupAccountTask::class.java.simpleName
    }
}
