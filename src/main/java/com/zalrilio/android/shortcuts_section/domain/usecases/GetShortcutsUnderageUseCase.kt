/*
 * Fetches the underage shortcut section and passes successful data through mapSections, wrapped by
 * toSuccess; a Result.Error is returned as the same object.
 */
package com.zalrilio.android.shortcuts_section.domain.usecases

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.shortcuts_section.data.repository.ShortcutsRepository
import com.zalrilio.android.shortcuts_section.domain.mapper.ShortcutsMapper

class GetShortcutsUnderageUseCase(
    private val shortcutsRepository: ShortcutsRepository,
    private val shortcutsMapper: ShortcutsMapper
) {
    /**
     * GetShortcutsListUseCase calls this only when the limited check returns true, before any
     * login-company check.
     */
    suspend operator fun invoke() =
        when (val result = shortcutsRepository.fetchUnderageSection()) {
            is Result.Success -> shortcutsMapper.mapSections(result.data).toSuccess()
            is Result.Error -> result
        }
}
