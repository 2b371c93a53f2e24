/*
 * Fetches the companies shortcut section and passes successful data through mapSections, wrapped
 * by toSuccess; an error result comes back unchanged.
 */
package com.zalrilio.android.shortcuts_section.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.shortcuts_section.data.repository.ShortcutsRepository
import com.zalrilio.android.shortcuts_section.domain.mapper.ShortcutsMapper

class GetShortcutsCompaniesUseCase(
    private val shortcutsRepository: ShortcutsRepository,
    private val shortcutsMapper: ShortcutsMapper
) {
    /**
     * The when has no else branch, so it compiles only while Success and Error are the only Result
     * cases.
     */
    suspend operator fun invoke() =
        when (val result = shortcutsRepository.fetchCompaniesSection()) {
            is Result.Success -> shortcutsMapper.mapSections(result.data).toSuccess()
            is Result.Error -> result
        }
}
