/*
 * Declares three suspend fetches of shortcut section lists, each returning a SectionListDto
 * wrapped in a Result rather than throwing.
 */
package com.zalrilio.android.shortcuts_section.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.shortcuts_section.data.dto.SectionListDto

interface ShortcutsRepository {

    suspend fun fetchCompaniesSection(): Result<SectionListDto>

    suspend fun fetchMajorSection(): Result<SectionListDto>

    suspend fun fetchUnderageSection(): Result<SectionListDto>
}
