/*
 * Creates a selectable-option state for a composable and remembers it. Colors that are not passed
 * in come from the current MaterialTheme colors or a color resource. The options, initial
 * selection, colors and corner percentages all go straight into SelectableStateImpl.
 */
package com.zalrilio.android.coreui.view.animation.item_selectable_state

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

@Composable
fun <T : Any> rememberSelectableState(
    availableOptions: List<T>,
    defaultSelectedOption: T?,
    selectedBackground: Color = MaterialTheme.colors.primary,
    selectedText: Color = MaterialTheme.colors.onPrimary,
    background: Color = MaterialTheme.colors.surface,
    selectedIcon: Color = colorResource(id = R.color.E0),
    unselectedText: Color = MaterialTheme.colors.onSurface,
    unselectedIcon: Color = MaterialTheme.colors.onSurface,
    cornerPercent: Int = 0,
    innerCornerPercent: Int = 0
): SelectableStateImpl<T> {
    // remember has no keys, so the state is built only on the first composition at this call site.
    // Later changes to the options, default selection or colors are ignored until the call leaves
    // the composition.
    return remember {
        SelectableStateImpl(
            options = availableOptions,
            selectedOption = defaultSelectedOption,
            selectedBackgroundColor = selectedBackground,
            unselectedBackgroundColor = background,
            selectedTextColor = selectedText,
            unselectedTextColor = unselectedText,
            selectedIconColor = selectedIcon,
            unselectedIconColor = unselectedIcon,
            externalCornersPercent = cornerPercent,
            internalCornersPercent = innerCornerPercent
        )
    }
}
