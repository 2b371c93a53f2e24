/*
 * Holds search text, a cursor and a page size that defaults to 20; isEmpty is true only when the
 * cursor is 0 and the text is empty.
 */
package com.zalrilio.android.pagomiscuentas.model

data class CompanySearchCriteria(
    var criteria: String,
    var cursor: Int = 0,
    val size: Int = 20
) {

    val isEmpty: Boolean
        get() = cursor == 0 && criteria.isEmpty()

    /**
     * Returns true for new text and sets the cursor to nextPage. With the same text, a cursor of
     * 20 and a nextPage of 20 resets the cursor to 0, while a nextPage of 40 sets it to 40.
     */
    fun updateCriteria(criteria: String, nextPage: Int): Boolean {
        val isNewCriteria = this.criteria != criteria
        if (isNewCriteria) {
            this.criteria = criteria
            cursor = nextPage
        } else {
            // Same criteria: a repeated page resets the cursor to the start
            cursor = if (nextPage == cursor) 0 else nextPage
        }
        return isNewCriteria
    }

}
