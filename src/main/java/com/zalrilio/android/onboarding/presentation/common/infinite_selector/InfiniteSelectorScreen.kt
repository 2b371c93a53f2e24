/*
 * Renders an onboarding step where the user picks one item from a searchable list.
 * InfiniteSelectorScreen draws a fixed header of icon, title and description inside the onboarding
 * toolbar, then branches on the model's state. Success gets the selector list and a next button,
 * Loading gets a shimmer placeholder, and any other state leaves the area empty. No user action is
 * handled here: selection, search text, next and back all go up through callbacks, and the shown
 * selection and query come from the state, so they change only when the caller supplies an updated
 * model.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ShimmerAnimation
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.composable.InfiniteSelector
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorModel
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.InfiniteSelectorState
import com.zalrilio.android.onboarding.presentation.common.infinite_selector.model.SelectableItem
import com.zalrilio.android.onboarding.presentation.common.theme.OnBoardingToolbar
import com.zalrilio.android.onboarding.presentation.common.theme.onBoardingBrush

@Composable
fun InfiniteSelectorScreen(
    model: InfiniteSelectorModel,
    onItemSelected: (SelectableItem) -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    onSearch: (String) -> Unit = {},
) {
    OnBoardingToolbar(onBackClick = onBack) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(onBoardingBrush())
        ) {
            PrimaryIcon(model.icon)
            Title(stringResource(id = model.title))
            Description(model.description)

            // Binding the state to a val lets the Success branch read its fields through a smart
            // cast.
            when (val result = model.getState()) {
                is InfiniteSelectorState.Success -> {
                    // weight(1f) gives the list whatever column height is left after the header
                    // and the next button are measured, so the button stays at the bottom.
                    SelectableListScreen(
                        modifier = Modifier.weight(1f),
                        model = result,
                        onItemSelected = onItemSelected,
                        onNext = onNext,
                        onSearch = onSearch
                    )
                }

                is InfiniteSelectorState.Loading -> {
                    SelectableListSkeleton()
                }

                // Any other state shows nothing below the header
                else -> Unit
            }

        }
    }
}

@Composable
private fun Title(text: String) {
    // Fully qualified because the private Title in this file shadows the shared one, and an
    // unqualified call would call itself.
    com.zalrilio.android.coreui.view.compose.Title(
        title = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 23.sdp)
    )
}

@Composable
private fun Description(@StringRes textRes: Int) {
    // color takes a color resource id, not a Color value.
    Subtitle(
        description = stringResource(id = textRes),
        color = R.color.text_secondary,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 23.sdp,
                top = 6.sdp,
                end = 23.sdp,
                bottom = 6.sdp
            )
    )
}

@Composable
private fun PrimaryIcon(
    @DrawableRes icon: Int
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative for accessibility.
        Image(
            painter = painterResource(id = icon),
            modifier = Modifier.padding(bottom = 12.sdp),
            contentDescription = null
        )
    }
}

@Composable
private fun NextButton(@StringRes textRes: Int, isLoading: Boolean, onClick: () -> Unit) {
    // fillMaxWidth followed by wrapContentWidth keeps the box full width while letting the button
    // measure at its own width, centered.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth()
            .padding(
                start = 24.sdp,
                end = 24.sdp
            ),
        contentAlignment = Alignment.Center
    ) {
        LoadingButton(
            buttonTitle = stringResource(id = textRes),
            loading = isLoading,
            enabled = true,
            modifier = Modifier.padding(
                top = 8.sdp,
                bottom = 18.sdp
            ),
            onClick = { onClick() }
        )
    }
}

@Composable
private fun SelectableListScreen(
    modifier: Modifier,
    model: InfiniteSelectorState.Success,
    onItemSelected: (SelectableItem) -> Unit = {},
    onNext: () -> Unit = {},
    onSearch: (String) -> Unit,
) {
    // The list and the button are emitted straight into the caller's Column with no container,
    // which is why the weight modifier reaches the Column.
    List(
        modifier = modifier.padding(
            top = 10.sdp
        ),
        model = model,
        onItemSelected = onItemSelected,
        onSearch = onSearch
    )
    // Both the label and the loading flag come from the Success state, so the spinner shows only
    // while the caller keeps isLoading true.
    NextButton(model.buttonTitle, model.isLoading, onNext)
}

@Composable
fun List(
    modifier: Modifier,
    model: InfiniteSelectorState.Success,
    onItemSelected: (SelectableItem) -> Unit,
    onSearch: (String) -> Unit,
) {
    // The horizontal padding is added after the caller's weight and top padding, so all three
    // apply to the selector.
    InfiniteSelector(
        modifier = modifier.padding(horizontal = 16.sdp),
        items = model.items,
        selectedItem = model.selectedItem,
        searchValue = model.searchQuery,
        onItemSelected = onItemSelected,
        onSearch = onSearch
    )
}

@Composable
private fun SelectableListSkeleton() {
    // ShimmerAnimation passes its animated brush into this lambda, and each SkeletonItem paints
    // one placeholder bar with it.
    ShimmerAnimation(screen = {
        SkeletonItem(it)
    })
}

@Composable
internal fun SkeletonItem(brush: Brush) {
    // Padding comes before background, so the shimmer is inset by the padding. The 51.sdp height
    // is set last, and RoundedCornerShape(15) rounds the corners by a percentage of the bar's
    // size.
    Box(
        modifier = Modifier
            .padding(
                horizontal = 25.sdp,
                vertical = 7.sdp,
            )
            .fillMaxWidth()
            .background(brush, shape = RoundedCornerShape(15))
            .height(51.sdp)
    )
}
