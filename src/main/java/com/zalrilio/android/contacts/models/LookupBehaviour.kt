/*
 * Lists two lookup modes, with TAG set to the enum's simple class name.
 */
package com.zalrilio.android.contacts.models

enum class LookupBehaviour {
    ADD_CONTACT,
    FAST_TRANSFER;

    companion object {
        val TAG: String = LookupBehaviour::class.java.simpleName
    }
}
