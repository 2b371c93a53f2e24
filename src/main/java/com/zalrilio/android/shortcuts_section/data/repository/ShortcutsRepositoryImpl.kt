/*
 * Reads shortcut sections from remote config. Each public fetch passes a fixed key to
 * fetchSection. That method gets the string from RemoteConfigProvider and parses it with Gson into
 * a SectionListDto, so failures come back as Result.Error instead of exceptions.
 */
package com.zalrilio.android.shortcuts_section.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.core.ui.interfaces.RemoteConfigProvider
import com.zalrilio.android.shortcuts_section.data.dto.SectionListDto

class ShortcutsRepositoryImpl(
    private val remoteConfigProvider: RemoteConfigProvider,
) : ShortcutsRepository {

    private suspend fun fetchSection(sectionKey: String): Result<SectionListDto> {
        return try {
            val plainGson = DecoderUtils.plainGson
            val jsonString: String = remoteConfigProvider.fetchString(sectionKey)
            val sectionDto = plainGson.fromJson(jsonString, SectionListDto::class.java)
            // A null parse result and any exception caught below, such as malformed JSON, both
            // become Result.Error with an empty list, so callers cannot tell the two cases apart.
            if (sectionDto != null) Result.Success(sectionDto) else Result.Error(emptyList())
        } catch (e: Exception) {
            Result.Error(emptyList())
        }
    }

    override suspend fun fetchCompaniesSection(): Result<SectionListDto> {
        return fetchSection("SECTION_PRODUCTS_COMPANIES")
    }

    override suspend fun fetchMajorSection(): Result<SectionListDto> {
        return fetchSection("SECTION_PRODUCTS_MAJOR")
    }

    override suspend fun fetchUnderageSection(): Result<SectionListDto> {
        return fetchSection("SECTION_PRODUCTS_UNDERAGE")
    }

    companion object
}
