/*
 * Lists the company states, each paired with a string resource id for its displayed label.
 */
package com.zalrilio.android.companies.core.domian.model

import com.zalrilio.android.companies.core.R

enum class CompanyStatus(val description: Int) {
    ACTIVE(R.string.company_status_active),
    CREATION_IN_PROCESS(R.string.company_status_creation_in_process),
    PENDING_USER_APPROVAL(R.string.company_status_pending_user_approval);

    /**
     * Lowercases the constant name, so PENDING_USER_APPROVAL gives "pending_user_approval".
     */
    override fun toString(): String {
        return super.toString().lowercase()
    }
}
