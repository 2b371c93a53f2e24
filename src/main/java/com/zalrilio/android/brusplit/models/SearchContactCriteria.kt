package com.zalrilio.android.brusplit.models

data class SearchContactCriteria(var criteria: String, var cursor: Long = 0, val groupId: String, var accountId: String = "") {
    // Returns true when the search text changed; otherwise toggles the cursor between the given page and 0.
    fun updateCriteria(criteria: String, nextPage: Long): Boolean {
        val isNewCriteria = this.criteria != criteria
        if (isNewCriteria) {
            this.criteria = criteria
            cursor = nextPage
        } else {
            // With the same text, a repeated page resets the cursor: cursor 20 with nextPage 20
            // becomes 0, and nextPage 40 becomes 40.
            cursor = if (nextPage == cursor) 0 else nextPage
        }
        return isNewCriteria
    }
}
