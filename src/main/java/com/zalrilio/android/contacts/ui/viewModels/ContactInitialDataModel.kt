/*
 * Holds the toolbar title resource, contact name, subtitle, avatar and empty-state flag.
 */
package com.zalrilio.android.contacts.ui.viewModels

data class ContactInitialDataModel(
    val toolbarTitle: Int,
    val contactName: String,
    val contactSubtitle: String,
    val avatar: String?,
    val hideEmptyState: Boolean
)
