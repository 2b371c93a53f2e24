/*
 * Stores a string-to-string map as one JSON string under a single storage key. Saving serializes
 * the map with a freshly built default Gson, reading parses it with DecoderUtils.plainGson, and
 * the has and clear methods check or delete that same key.
 */
package com.zalrilio.android.companies.core.data.repository

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class CompaniesLoginDataRepository(
    private val simpleStorageRepository: SimpleStorageRepository
) {
    private companion object {
        private const val COMPANIES_LOGIN_DATA = "COMPANIES_LOGIN_DATA"
    }

    fun clearCompaniesLoginData() {
        simpleStorageRepository.delete(COMPANIES_LOGIN_DATA)
    }

    fun getCompaniesLoginData(): HashMap<String, String>? {
        // The anonymous TypeToken subclass keeps the generic HashMap<String, String> type, which
        // erasure would otherwise lose during parsing.
        val companyDataLoginType = object : TypeToken<HashMap<String, String>>() {}.type
        val json = simpleStorageRepository.getString(COMPANIES_LOGIN_DATA)
        return DecoderUtils.plainGson.fromJson(json, companyDataLoginType)
    }

    fun hasCompaniesLoginData(): Boolean {
        return simpleStorageRepository.contains(COMPANIES_LOGIN_DATA)
    }

    fun saveCompaniesLoginData(companies: HashMap<String, String>) {
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        // Default Gson writes the map as a flat JSON object, for example {"a":"b"}.
        val gson = GsonBuilder().create()
        val json = gson.toJson(companies, type)
        simpleStorageRepository.putString(COMPANIES_LOGIN_DATA, json)
    }
}
