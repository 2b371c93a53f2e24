package com.zalrilio.android.contacts.models

/**
 * Domain representation of a own contact in the app
 */
data class ContactOwnAccounts(
	val contact: Contact
) {
	/**
	 * One entry per account in order, empty strings included. Returns an empty list when accounts
	 * is null.
	 */
	fun getBankImages(): List<String> {
		return contact.getAccounts()?.map { it.getBankImage() } ?: listOf()
	}

	fun getContactAvatar(): String {
		return contact.subtitle
	}

	fun getContactDisplayName(): String {
		return contact.getDisplayTitle()
	}

	fun getAccountCount():Int {
		return contact.getAccounts()?.size ?: 0
	}
}
