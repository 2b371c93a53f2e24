/*
 * Stacks a search field above a list of selectable items without holding any state. The current
 * search text and selection are passed down, while edits and picks go back up through onSearch and
 * onItemSelected.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem

@Composable
fun InfiniteSelector(
    modifier: Modifier = Modifier,
    items: List<SelectableItem>,
selectedItem: SelectableItem?,
    searchValue: String,
    onItemSelected:(SelectableItem)-> Unit,
    onSearch: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment =Alignment.Start,
        modifier = modifier,
    ) {
        // Only the search field is centered; the column itself aligns its children to the start.
        SearchTextField(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            searchValue = searchValue,
            onValueChange =onSearch
        )
        SimpleList(searchValue,items, selectedItem, onItemSelected)
    }
}
