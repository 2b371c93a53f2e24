/*
 * Stores suggested contacts as one JSON string under a single fixed storage key and decodes them
 * with the same Gson instance. Each save replaces the previous list, and reads turn missing, blank
 * or undecodable data into null.
 */
package com.zalrilio.android.contacts.shortcut.data

import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.reflect.TypeToken

class ShortcutContactRepositoryDefault(
    private val preferenceRepository: SimpleStorageRepository
) : ShortcutContactRepository {
    override suspend fun saveSuggestedContacts(suggested: List<Contact>) {
        val contacts = DecoderUtils.plainGson.toJson(suggested)
        preferenceRepository.putString(SHORTCUT_SUGGESTED_KEY, contacts)
    }

    override suspend fun getLastSuggestedContacts(): List<Contact>? {
        return try {
            // A TypeToken keeps the List<Contact> element type, which erasure would otherwise
            // drop, so Gson builds Contact objects.
            val listTypeToken = object : TypeToken<List<Contact>>() {}.type
            val contactsJson = preferenceRepository.getStringOrNull(SHORTCUT_SUGGESTED_KEY)

            if (contactsJson.isNullOrBlank()) null
            else DecoderUtils.plainGson.fromJson(contactsJson, listTypeToken)
        } catch (e: Exception) {
            // Stored value can't be decoded anymore, drop it
            preferenceRepository.delete(SHORTCUT_SUGGESTED_KEY)
            null
        }
    }

    companion object {
        private const val SHORTCUT_SUGGESTED_KEY = "SHORTCUT_SUGGESTED_KEY"
    }
}
