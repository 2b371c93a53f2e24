/*
 * Holds a count of members added and an optional position.
 */
package com.zalrilio.android.brusplit.models

data class SearchContactsModel(val countMembersAdded: Int = 0, val positionToPaint: Int? = null)
