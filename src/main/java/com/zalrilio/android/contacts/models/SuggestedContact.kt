/*
 * Represents a suggested entry that is backed either by a contact or by an adhered utilities
 * service. The hasContact flag picks the source: when a contact is present, name and title come
 * from it, even if a service is also set; otherwise they come from the service. A missing source
 * or value yields an empty string, never null.
 */
package com.zalrilio.android.contacts.models

import com.zalrilio.android.pagomiscuentas.model.UtilitiesAdheredService

data class SuggestedContact(
    val id: Int,
    val contact: Contact? = null,
    val service: UtilitiesAdheredService? = null
) {
    val name: String
        get() {
            return if (hasContact) {
                contact?.getDisplayName() ?: ""
            } else {
                service?.getCompanyDisplayName() ?: ""
            }
        }
    val title: String
        get() {
            return if (hasContact) {
                contact?.title ?: ""
            } else {
                service?.aliasOrCompanyName ?: ""
            }
        }
    val hasContact: Boolean
        get() {
            return contact != null
        }
}
