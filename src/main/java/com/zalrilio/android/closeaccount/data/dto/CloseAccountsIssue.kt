/*
 * One close-account issue; Gson reads __typename into issueType, which stays
 * CloseAccountsIssueLoan when that key is absent.
 */
package com.zalrilio.android.closeaccount.data.dto

import com.google.gson.annotations.SerializedName

class CloseAccountsIssue {
    @SerializedName("description")
    private val description: String = ""

    @SerializedName("__typename")
    val issueType: CloseAccountIssueType = CloseAccountIssueType.CloseAccountsIssueLoan
}
