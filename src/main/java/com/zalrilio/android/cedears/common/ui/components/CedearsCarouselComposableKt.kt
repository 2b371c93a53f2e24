/*
 * Renders a horizontal carousel that scrolls by itself and loops by rotating its item list. Items
 * are wrapped, padded to at least six by toCarouselItems, kept in remembered state and laid out in
 * a LazyRow. A launched loop keeps calling autoScroll while no screen reader is active. When the
 * last item is composed, the items already scrolled past move to the end and the scroll position
 * is reset to the new first item. With a screen reader on, auto-scrolling and rotation stop and
 * the user scrolls by hand.
 */
package com.zalrilio.android.cedears.common.ui.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zalrilio.android.cedears.common.model.CedearsCarouselItem
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Duration in milliseconds of one autoScroll step.
 */
private const val MS_SCROLL = 500
/**
 * Pixels moved per autoScroll step; also taken off the scroll offset when the list rotates,
 * clamped at zero.
 */
private const val DX_SCROLL = 24f

@Composable
fun <T> CedearsCarouselComposable(
    modifier: Modifier = Modifier,
    list: List<T>,
    reverseLayout: Boolean,
    itemContent: @Composable (T) -> Unit,
) {
    val context = LocalContext.current
    val accessibilityOn = context.isScreenReaderActive()

    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on list, so a new list instance rebuilds the padded items and drops any earlier
    // rotation.
    var items by remember(list) {
        // wrap each item so it gets its own key
        mutableStateOf(list.toCarouselItems())
    }

    // User scrolling is allowed only while a screen reader is on; otherwise only autoScroll moves
    // the row.
    LazyRow(
        modifier = modifier,
        state = listState,
        reverseLayout = reverseLayout,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = accessibilityOn
    ) {
        itemsIndexed(
            items = items,
            key = { _, item: CedearsCarouselItem<T> -> item.id }
        ) { index, item ->
            itemContent(item.data)

            // on reaching the last item, rotate the already scrolled items to the end
            if (index == items.lastIndex && !accessibilityOn) {
                // get current items and current visible item index
                val currentList = items
                val currentVisibleButFirst by remember {
                    derivedStateOf {
                        listState.firstVisibleItemIndex
                    }
                }
                // Example: items A–F with index 2 first visible gives C D E F followed by A B.
                val newList = currentList.takeLast(currentList.size - currentVisibleButFirst)
                val endList = currentList.take(currentVisibleButFirst)

                // launched only once, not on every recomposition
                LaunchedEffect(Unit) {
                    coroutineScope.launch {
                        listState.scrollToItem(
                            0,
                            max(0, listState.firstVisibleItemScrollOffset - DX_SCROLL.toInt())
                        )
                    }
                }

                // The new order puts the item that was first visible at index 0, which the
                // scrollToItem call above scrolls to.
                items = newList.plus(endList)
            }
        }
    }
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Screen reader state is checked again after every step, so turning it on ends the
            // loop once the current step finishes.
            while (!context.isScreenReaderActive()) {
                listState.autoScroll()
            }
        }
    }
}

// Animation
internal suspend fun ScrollableState.autoScroll(
    animationSpec: AnimationSpec<Float> = tween(durationMillis = MS_SCROLL, easing = LinearEasing),
) {
    var previousValue = 0f
    scroll(MutatePriority.PreventUserInput) {
        // scrollBy returns the pixels it actually consumed, so previousValue tracks real movement
        // and any unconsumed part is added to the next frame's delta.
        animate(0f, DX_SCROLL, animationSpec = animationSpec) { value, _ ->
            previousValue += scrollBy(value - previousValue)
        }
    }
}

// Logic: pads the list to at least six items by repeating it from the start
private fun <T> List<T>.toCarouselItems(): List<CedearsCarouselItem<T>> {
    val internalList = this@toCarouselItems.map { CedearsCarouselItem(data = it) }.toMutableList()
    val missingItems = 6

    // Empty lists and lists of six or more come back wrapped but unchanged; four items a b c d
    // become a b c d a b.
    if (this@toCarouselItems.isNotEmpty() && this@toCarouselItems.size < missingItems) {
        var index = 0

        while (internalList.size != missingItems) {
            if (index > this@toCarouselItems.lastIndex) { index = 0 }

            internalList.apply {
                add(CedearsCarouselItem(data = this@toCarouselItems[index]))
            }

            index++
        }
    }

    return internalList
}
