package com.zalrilio.android.onboarding.presentation.common.infinite_selector.composable

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SimpleList(
    searchValue: String,
    items: List<SelectableItem>,
    selectedItem: SelectableItem?,
    onItemUpdate: (SelectableItem) -> Unit,
) {

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        val filteredItems = filterItems(searchValue, items)
        // Each item is its own key, so the filtered list must not hold two equal items or
        // LazyColumn throws. Stable keys also let animateItem move cards when the filter
        // changes.
        items(filteredItems.size, key = { filteredItems[it] }) { itemIndex ->

            val item = filteredItems[itemIndex]

            SimpleSelectableCard(
                modifier = Modifier.animateItem(fadeInSpec = null, fadeOutSpec = null),
                text = item.value,
                selected = selectedItem == item
            ) {
                onItemUpdate(item)
            }
        }
    }
}

private fun filterItems(searchValue: String, list: List<SelectableItem>): List<SelectableItem> {
    return filterBySearchValue(searchValue, list)
}

// A blank search value keeps the whole list; otherwise a case-insensitive match on the trimmed text
private fun filterBySearchValue(
    searchValue: String,
    list: List<SelectableItem>,
): List<SelectableItem> {
    return if (searchValue.isNotBlank()) {
        list.filter {
            // Matching uses value: a search of " ar " keeps an item whose text
            // trims to "Argentina".
            it.value.trim().contains(searchValue.trim(), true)
        }
    } else {
        list
    }
}
