/*
 * Draws a horizontal sex picker in which every option fills an equal-width slot and one filled box
 * sits under the selected slot. A remembered selectable state supplies per-option text colours,
 * the box's corner percents and the selected position. A keyed effect pushes the model's current
 * selection into that state, and the custom measure pass places the box at that position before
 * the labels. Taps only report the tapped sex, so the highlight follows the model.
 */
package com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.animation.item_selectable_state.rememberSelectableState
import com.zalrilio.android.onboarding.domain.model.component.ComponentType
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.model.SexSelectorFormModel

@Composable
fun SexSelector(
    model: SexSelectorFormModel,
    modifier: Modifier,
    onItemUpdate: (Sex) -> Unit,
) {
    // Holds the colours, corner percents and position read below; the selection is also pushed
    // into it by the effect beneath.
    val selectableState =
        rememberSelectableState(
            availableOptions = model.options,
            defaultSelectedOption = model.getSelectedSex(),
            cornerPercent = 25,
            innerCornerPercent = 0,
        )

    // Restarts whenever the option list or the selected sex changes and passes its coroutine scope
    // to selectOption; indexOf yields -1 when nothing is selected or the selection is not among
    // the options.
    LaunchedEffect(model.options, model.getSelectedSex()) {
        selectableState.selectOption(this, model.options.indexOf(model.getSelectedSex()))
    }

    Layout(
        modifier =
            modifier
                .fillMaxWidth(1f)
                .height(55.dp)
                .clip(RoundedCornerShape(25))
                .background(
                    color = colorResource(R.color.selector_background),
                ),
        content = {
            model.options.forEachIndexed { index, sex ->
                Box(
                    modifier =
                        Modifier
                            .layoutId(ComponentType.Component)
                            .clickable {
                                // Taps are ignored while the model is not visible; otherwise only
                                // the tapped sex is reported, and nothing here changes the
                                // selection directly.
                                if (model.isVisible) onItemUpdate(sex)
                            },
                    contentAlignment = Alignment.Center,
                ) {
                    // Each label's colour is read by the option's own index, so currentTextColors
                    // needs at least as many entries as there are options.
                    Text(
                        text = stringResource(sex.string),
                        modifier = Modifier.padding(horizontal = 4.dp),
                        style = MaterialTheme.typography.subtitle1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = selectableState.currentTextColors[index],
                    )
                }
            }

            Box(
                modifier =
                    Modifier
                        .layoutId(ComponentType.Background)
                        .clip(
                            RoundedCornerShape(
                                topStartPercent = selectableState.firstCornerPercent,
                                topEndPercent = selectableState.lastCornerPercent,
                                bottomEndPercent = selectableState.lastCornerPercent,
                                bottomStartPercent = selectableState.firstCornerPercent,
                            ),
                        ).background(
                            color = MaterialTheme.colors.primary,
                        ),
            )
        },
    ) { measurables, constraints ->
        // Every option gets an equal slot; the background slides under the selected one.
        val slotWidth = (constraints.maxWidth / model.options.size)
        // Labels and the box each get exactly one slot, e.g. maxWidth 300 with 3 options gives 100
        // px slots; integer division drops any remainder, so 301 also gives 100 and leaves 1 px
        // empty at the end, and at least one option is needed because the width is divided by the
        // count.
        val slotConstraints =
            Constraints.fixed(
                width = slotWidth,
                height = constraints.maxHeight,
            )

        // Labels keep their declaration order, so the i-th placeable belongs to options[i].
        val components =
            measurables.filter { it.layoutId == ComponentType.Component }.map {
                it.measure(
                    slotConstraints,
                )
            }
        // The background box is always emitted after the labels, so first finds it.
        val backGround =
            measurables.first { it.layoutId == ComponentType.Background }.measure(
                slotConstraints,
            )
        layout(constraints.maxWidth, constraints.maxHeight) {
            // Placed before the labels so it draws beneath them; a fractional position such as 1.5
            // with 100 px slots puts it at x 150, between two slots, and toInt truncates any
            // fraction.
            backGround.placeRelative((selectableState.selectedPosition * slotWidth).toInt(), 0)
            components.forEachIndexed { index, placeable ->
                placeable.placeRelative(index * slotWidth, 0)
            }
        }
    }
}
