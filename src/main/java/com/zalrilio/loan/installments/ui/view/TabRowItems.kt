/*
 * Emits one tab per title in the success state, marking the tab whose index matches the pager's
 * current page and wiring each click to scroll the pager to that page.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

internal class TabRowItems(
    private val success: SimulationStepTwoState.Success,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) {
    @Composable
    operator fun invoke() {
        success.pagesTitle.forEachIndexed { index, strRes ->
            val selected = pagerState.currentPage == index
            Tab(
                selected = selected,
                onClick = ScrollToPageOnClick(scope, pagerState, index),
                text = { TabLabelText(strRes, selected, success)() }
            )
        }
    }
}
