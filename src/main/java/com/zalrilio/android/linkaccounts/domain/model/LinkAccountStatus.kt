/*
 * Link states for an account, each carrying a string resource id for its display label.
 */
package com.zalrilio.android.linkaccounts.domain.model

import com.zalrilio.android.linkaccounts.R

enum class LinkAccountStatus(val statusName: Int) {
    LINKED(R.string.link_account_status_linked), PENDING(R.string.link_account_status_pending), REJECTED(R.string.link_account_status_rejected);
}
