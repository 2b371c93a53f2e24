/*
 * Draws a screen of prompts under a toolbar, showing a loading skeleton, a scrolling list of
 * prompt cards or an empty-state message, depending on the inputs. MyPromptsScreen forwards its
 * arguments to MyPromptsLayout, which picks the state and renders each prompt through PromptItem.
 * Clicks flow back out through the callbacks: a card tap sends the prompt's data, a dismiss sends
 * the whole PromptModel, and the toolbar's navigation icon calls onBackClick.
 */
package com.zalrilio.notification.ui.history

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zalrilio.android.coreui.R as CoreUIRes
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton
import com.zalrilio.android.coreui.view.compose.util.backgroundVerticalGradiant
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.notification.R
import com.zalrilio.notification.home_component.component.model.PromptModel
import com.zalrilio.notification.home_component.component.PromptContent

/**
 * Chooses which body to render inside the toolbar from the loading flag and the size of prompts.
 * The screen keeps no state of its own, so every change arrives as new arguments.
 */
@Composable
fun MyPromptsLayout(
    @StringRes title: Int = R.string.my_prompts,
    prompts: List<PromptModel>,
    loading: Boolean = false,
    onBackClick: () -> Unit = {},
    onClick: (Any) -> Unit = {},
    onDismissClick: (PromptModel) -> Unit = {},
) {
    BaseToolbar(
        titleRes = title,
        backgroundColorRes = CoreUIRes.color.toolbar_background,
        textColorRes = CoreUIRes.color.toolbar_title,
        navigationIconRes = CoreUIRes.drawable.ic_navigation,
        onNavigationClick = { onBackClick() },
    ) {
        // All three branches share this full-size gradient modifier. The skeleton and list add
        // side and top padding to it, but the empty layout takes it unpadded, so its content
        // centres in the whole area below the toolbar.
        val modifier = Modifier.fillMaxSize().backgroundVerticalGradiant()
        // The branches are checked in order, so loading wins even when prompts is non-empty. The
        // empty state shows only when loading is false and the list has no items.
        when {
            loading -> {
                PromptsSkeletonLayout(
                    modifier = modifier.padding(
                        start = 15.sdp,
                        end = 15.sdp,
                        top = 10.sdp
                    )
                )
            }

            prompts.isNotEmpty() -> {
                LazyColumn(
                    modifier = modifier
                        .padding(start = 15.sdp, end = 15.sdp, top = 10.sdp)
                ) {
                    items(prompts) { item ->
                        PromptItem(prompt = item, onClick = onClick) {
                            // Ties the parameterless dismiss callback of PromptItem to this item,
                            // so the caller learns which PromptModel was dismissed.
                            onDismissClick(item)
                        }
                    }
                }
            }

            else -> {
                PromptsEmptyLayout(modifier)
            }
        }
    }
}

/**
 * Public entry point that passes its arguments to MyPromptsLayout. Its prompts parameter defaults
 * to an empty list, so a call with no arguments renders the empty state.
 */
@Composable
fun MyPromptsScreen(
    @StringRes title: Int = R.string.my_prompts,
    prompts: List<PromptModel> = emptyList(),
    loading: Boolean = false,
    onBackClick: () -> Unit = {},
    onDismissClick: (PromptModel) -> Unit = {},
    onClick: (Any) -> Unit = {},
) {
    MyPromptsLayout(
        title = title,
        prompts = prompts,
        loading = loading,
        onBackClick = onBackClick,
        onClick = onClick,
        onDismissClick = { prompt -> onDismissClick(prompt) }
    )
}

/**
 * Renders one prompt card with its content on the left and a tinted arrow on the right. It returns
 * nothing, and callers learn about actions only through the two callbacks.
 */
@Composable
fun PromptItem(
    prompt: PromptModel,
    onClick: (Any) -> Unit,
    onDismissClick: () -> Unit
) {
    // A tap on the row sends prompt.data, typed Any, rather than the PromptModel. The remembered
    // interaction source keeps one instance per item across recompositions.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                elevation = 1.dp,
                shape = RoundedCornerShape(8.sdp),
                spotColor = colorResource(id = CoreUIRes.color.text_primary)
            )
            .background(color = colorResource(id = CoreUIRes.color.card_background))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple()
            ) { onClick(prompt.data) },
        horizontalArrangement = Arrangement.Start,
    ) {
        // Weight 1F lets the content fill the width left after the arrow column. Int.MAX_VALUE
        // lines means the prompt text is never cut short here.
        PromptContent(
            modifier = Modifier
                .weight(1F)
                .padding(vertical = 10.sdp),
            titleText = prompt.title,
            descriptionText = prompt.description,
            rightDescriptionText = prompt.rightDescription,
            imageResourceModel = prompt.image,
            maxLines = Int.MAX_VALUE,
            isDismissible = prompt.isDismissible,
            onDismiss = onDismissClick
        )
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = stringResource(id = R.string.show_detail),
                modifier = Modifier.padding(start = 5.sdp, end = 15.sdp),
                colorFilter = ColorFilter.tint(color = colorResource(id = CoreUIRes.color.text_primary))
            )
        }
    }
    // The spacer sits after the row, so every card, including the last, is followed by a 10.sdp
    // gap. Inside the LazyColumn item it also scrolls with the card.
    Spacer(modifier = Modifier.height(10.sdp))
}

@Composable
fun PromptItemSkeleton(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller can add constraints but
    // the box starts at full width.
    Box(modifier = Modifier.fillMaxWidth().then(modifier)) {
        ViewSkeleton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )
    }
}

/**
 * Centres an icon, a title and a message inside whatever area the caller's modifier gives it.
 */
@Composable
fun PromptsEmptyLayout(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .wrapContentSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ImageResourceView(
                modifier = Modifier
                    .size(40.sdp)
                    .clip(CircleShape),
                imageResourceModel = ImageResourceModel.LocalImageModel(imageRes = CoreUIRes.drawable.ic_empty_state)
            )
            Spacer(modifier = Modifier.height(12.sdp))
            // The title has an ellipsis overflow but no line limit, so it wraps rather than being
            // cut.
            Text(
                text = stringResource(id = R.string.no_prompt_available),
                color = colorResource(id = CoreUIRes.color.text_primary),
                fontSize = 18.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.sdp))
            // The message is capped at two lines, and any text past that ends in an ellipsis.
            Text(
                text = stringResource(id = R.string.msg_no_prompt_available),
                color = colorResource(id = CoreUIRes.color.text_secondary),
                fontSize = 15.textSdp,
                fontWeight = FontWeight.Normal,
                fontFamily = defaultFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Stacks placeholder cards with 10.sdp between them. For example, 4 cards of 60.sdp give 4×60 +
 * 3×10 = 270.sdp of height, before the caller's padding.
 */
@Composable
fun PromptsSkeletonLayout(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.sdp),
        horizontalAlignment = Alignment.Start
    ) {
        // The count is fixed at 4 and does not depend on how many prompts will later load.
        repeat(4) {
            PromptItemSkeleton()
        }
    }
}
