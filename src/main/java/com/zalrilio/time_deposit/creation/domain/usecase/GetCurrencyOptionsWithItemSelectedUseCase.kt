/*
 * Marks one currency option as selected in a list and clears every other selection.
 */
package com.zalrilio.time_deposit.creation.domain.usecase

import com.zalrilio.android.core.util.extensions.replaceWhere
import com.zalrilio.time_deposit.creation.model.CurrencyOptionModel

class GetCurrencyOptionsWithItemSelectedUseCase {

    operator fun invoke(
        currencyOption: CurrencyOptionModel,
        currencyOptions: List<CurrencyOptionModel>
    ): List<CurrencyOptionModel> {
        val updatedCurrencyOptions = currencyOptions.map {
            it.copy(isSelected = false)
        }
        val newItemSelected = currencyOption.copy(isSelected = true)

        // Entries are matched by title rather than by equality, because the passed option may
        // differ from its list entry in the isSelected flag.
        return updatedCurrencyOptions.replaceWhere(newItemSelected) {
            it.title == currencyOption.title
        }
    }
}
