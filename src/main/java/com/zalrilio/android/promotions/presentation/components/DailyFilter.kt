/*
 * Shows a horizontal row of day filters, keeps which one is highlighted in local state, and
 * reports each choice through onSelected as a one-day or empty list. initialIndex triggers a
 * report of that item's day. selectedDays moves the highlight to its first day and scrolls the
 * shared listState.
 */
package com.zalrilio.android.promotions.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.domain.model.DayOfWeek
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel

@Composable
internal fun DailyFilterSelector(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    enabled: Boolean = true,
    itemsFilter: List<ItemDailyFilterModel>,
    selectedDays: List<DayOfWeek> = emptyList(),
    initialIndex: Int? = null,
    onSelected: (selectedItems: List<DayOfWeek>) -> Unit
) {
    // Remembered without keys, so it survives recomposition; null means nothing is highlighted.
    val selected = remember {
        mutableStateOf<ItemDailyFilterModel?>(null)
    }
    // Reruns only when initialIndex changes; a null or out-of-range index reports nothing, and the
    // highlight is left unchanged.
    LaunchedEffect(initialIndex) {
        val element = if (initialIndex != null && itemsFilter.isNotEmpty() && initialIndex < itemsFilter.size)
            itemsFilter[initialIndex]
        else null
        element?.let { onSelected.invoke(listOf(it.actionFilter)) }
    }

    LaunchedEffect(selectedDays) {
        if (selectedDays.isNotEmpty()) {
            // Indexes itemsFilter by the day's ordinal, so itemsFilter must hold one entry per
            // DayOfWeek in ordinal order; only the first selected day is used.
            selected.value = itemsFilter[selectedDays[0].ordinal]
            // Scroll target derived from the day's ordinal, never below zero
            val scrollIndex = when (selectedDays[0].ordinal > 1) {
                // For example, ordinal 3 gives 3 * 2 - 2 = 4, while ordinals 0 and 1 both give 0.
                true -> selectedDays[0].ordinal * 2 - 2
                false -> 0
            }
            listState.scrollToItem(scrollIndex)
        }
    }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.Center
    ) {
        item {
            dailyFilterSpacer()
        }
        items(itemsFilter) { element ->
            ItemDailyFilter(
                item = element,
                enabled = enabled,
                selected = selected.value == element,
                onSelected = {
                    if (selected.value != element) {
                        selected.value = element
                        onSelected.invoke(listOf(element.actionFilter))
                    } else {
                        // Tapping the highlighted chip again deselects it and reports an empty
                        // list.
                        selected.value = null
                        onSelected.invoke(emptyList())
                    }
                }
            )
            Spacer(modifier = Modifier.width(10.sdp))
        }
    }
}
