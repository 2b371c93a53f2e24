/*
 * Turns a tab click into an animated pager scroll to one fixed page index.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollToPageOnClick(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // animateScrollToPage suspends, so it runs in a coroutine launched on the given scope
        // rather than directly in the click handler.
        scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
