/*
 * Lists three profile view modes, with TAG set to the enum's simple class name.
 */
package com.zalrilio.android.contacts.models

enum class ProfileViewType {
    SHOW,
    PICK,
    EDIT;

    companion object {
        val TAG: String = ProfileViewType::class.java.simpleName
    }
}
