/*
 * Orders contact accounts ascending by their getSortType values.
 */
package com.zalrilio.android.contacts.util

import com.zalrilio.android.contacts.models.ContactAccount

import java.util.Comparator

class BankComparator : Comparator<ContactAccount> {
    /**
     * The !! operators throw NullPointerException if either account is null.
     */
    override fun compare(p0: ContactAccount?, p1: ContactAccount?): Int =
        p0?.getSortType()!!.compareTo(p1?.getSortType()!!)
}
