/*
 * Draws a navigation bar of at most five tabs and keeps track of which tab is selected. When the
 * list is empty it shows a placeholder skeleton instead. MainNavigationBar holds the selected id
 * as local state and gives each MainNavigationItem a selected flag. That flag drives an animated
 * highlight, a crossfaded icon with an optional badge dot, and a crossfaded label. Taps and long
 * presses flow back up through lambdas, and the bar turns them into onSelectedChange, onItemClick
 * and onItemReselect calls.
 */
package com.zalrilio.android.coreui.view.compose.navigation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.model.navigation.MainNavigationItem
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

/**
 * Only taps on a tab that is not already selected change anything. A long press always calls
 * onItemReselect, selected or not. When items is empty, selectedId defaults to 0.
 */
@Composable
fun MainNavigationBar(
    items: List<MainNavigationItem>,
    selectedId: Int = items.firstOrNull()?.id ?: 0,
    keepSelection: Boolean = false,
    onItemClick: (Int) -> Unit = {},
    onItemReselect: (Int) -> Unit = {},
    onSelectedChange: (Int) -> Unit = {},
) {
    // Keyed on every argument, so a caller that passes a new set (e.g. navigateToTab re-sending
    // the home tab after the user tapped another) selects and reports selectedId again.
    var selectedNavigationId by remember(items, selectedId, keepSelection) { mutableIntStateOf(selectedId) }

    Surface(color = colorResource(id = R.color.a)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.sdp)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Items past the fifth are dropped. For example, with seven items only the first five
            // show. If selectedId belongs to the sixth item, no tab is highlighted.
            if (items.isEmpty()) NavigationSkeleton()
            else items.take(5).forEach { item ->
                val selected = selectedNavigationId == item.id
                MainNavigationItem(
                    navigationItem = item,
                    selected = selected,
                    onSelect = {
                        if (selectedNavigationId != item.id) {
                            // A tab with preventNavigation still reports onItemClick, but the
                            // highlight stays on the previous tab and onSelectedChange is not
                            // called.
                            if (!item.preventNavigation) {
                                selectedNavigationId = item.id
                                // The state is written before the callback runs, so the callback
                                // receives the new id.
                                onSelectedChange(selectedNavigationId)
                            }
                            onItemClick(item.id)
                        }
                    },
                    onReselect = {
                        onItemReselect(item.id)
                    }
                )
                // Reports the given selected item once when it is shown or the caller's arguments change
                if (selectedId == item.id) {
                    // This effect lives inside the loop, so it only runs if selectedId matches a
                    // shown item. With the default of 0 and no item whose id is 0, nothing is
                    // reported.
                    LaunchedEffect(items, selectedId, keepSelection) {
                        onSelectedChange(selectedId)
                        // With keepSelection true, only onSelectedChange is reported here, so
                        // onItemClick fires from taps alone.
                        if (!keepSelection) {
                            // preventNavigation is not checked on this path, so a preselected tab
                            // with that flag still gets onItemClick.
                            onItemClick(selectedId)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each tab takes an equal share of the row width through weight(1f). A tap calls onSelect and a
 * long press calls onReselect, with no ripple indication. The Tab role, together with the parent's
 * selectableGroup, exposes the tabs as a group to accessibility services.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RowScope.MainNavigationItem(
    navigationItem: MainNavigationItem,
    selected: Boolean = false,
    onSelect: () -> Unit = {},
    onReselect: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .weight(1f)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Tab,
                onLongClick = onReselect,
                onClick = onSelect,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .width(60.sdp)
                .height(30.sdp),
            contentAlignment = Alignment.Center
        ) {
            // The highlight box is always composed, and only its alpha animates between 0 and 1
            // over 400 ms. Selection changes therefore fade it instead of adding or removing it.
            val alpha by animateFloatAsState(
                targetValue = if (selected) 1f else 0f,
                animationSpec = tween(400), label = ""
            )
            // Taking 85% of the 60 by 30 box, the highlight measures about 51 by 25.5.
            Box(
                modifier = Modifier
                    .fillMaxSize(0.85f)
                    .background(
                        color = colorResource(id = R.color.E).copy(alpha = alpha),
                        RoundedCornerShape(20.sdp)
                    )
            )
            // The icon is declared after the highlight, so it draws on top of it.
            MainNavigationItemIcon(
                navigationItem = navigationItem,
                selected = selected
            )
        }

        Spacer(
            modifier = Modifier
                .height(2.sdp)
        )

        MainNavigationItemLabel(
            label = navigationItem.label,
            selected = selected
        )
    }
}

/**
 * The Crossfade uses the same 400 ms as the highlight, so the icon swap and the color swap stay in
 * step with the background fade. The label doubles as the icon's content description.
 */
@Composable
private fun MainNavigationItemIcon(
    navigationItem: MainNavigationItem,
    selected: Boolean = false,
) {
    Box(
        modifier = Modifier.size(20.sdp)
    ) {
        Crossfade(
            targetState = selected,
            animationSpec = tween(400),
            label = ""
        ) {
            Icon(
                painter = painterResource(if (it) navigationItem.iconSelected else navigationItem.icon),
                contentDescription = navigationItem.label,
                modifier = Modifier.fillMaxSize(),
                tint = colorResource(id = if (it) R.color.y else R.color.B0)
            )
        }
        // The badge is declared after the Crossfade inside the same 20-unit box, so it overlays
        // the icon's corner.
        if (navigationItem.showBadge) MainNavigationItemBadge()
    }
}

@Composable
private fun BoxScope.MainNavigationItemBadge() {
    // With an empty content lambda this is just a 10-unit dot pinned to the top-end corner and
    // outlined by a 1-unit circular border.
    Badge(
        modifier = Modifier
            .size(10.sdp)
            .align(Alignment.TopEnd)
            .border(
                border = BorderStroke(
                    width = 1.sdp,
                    color = colorResource(id = R.color.D1)
                ),
                shape = CircleShape
            ),
        backgroundColor = colorResource(id = R.color.y),
    ) {}
}

/**
 * The color and the weight both switch inside one Crossfade, so the bold and normal versions fade
 * into each other. Long labels are cut to one line with an ellipsis.
 */
@Composable
private fun MainNavigationItemLabel(
    label: String = "",
    selected: Boolean = false,
) {
    Crossfade(
        targetState = selected,
        animationSpec = tween(400),
        label = ""
    ) {
        Text(
            text = label,
            color = colorResource(id = if (it) R.color.y else R.color.B0),
            fontSize = 10.textSdp,
            fontWeight = if (it) FontWeight.Bold else FontWeight.Normal,
            fontFamily = defaultFontFamily,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The skeleton copies the real bar's height, background and equal-weight columns. A count of 5
 * matches the take(5) limit.
 */
@Composable
private fun NavigationSkeleton(
    count: Int = 5,
) = Row(
    modifier = Modifier
        .height(52.sdp)
        .background(color = colorResource(id = R.color.a))
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceEvenly
) {
    repeat(count) {
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied before the clip, so the rounded shape shows at 54 by 24 inside
            // the 60 by 30 slot. That roughly matches the 85% highlight.
            ViewSkeleton(
                modifier = Modifier
                    .width(60.sdp)
                    .height(30.sdp)
                    .padding(3.sdp)
                    .clip(RoundedCornerShape(20.sdp))
            )
            Spacer(Modifier.size(4.sdp))
            ViewSkeleton(
                modifier = Modifier
                    .width(40.sdp)
                    .height(10.sdp)
                    .clip(RoundedCornerShape(20.sdp))
            )
        }
    }
}
