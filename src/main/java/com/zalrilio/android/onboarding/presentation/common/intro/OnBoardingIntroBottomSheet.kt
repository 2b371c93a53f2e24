/*
 * Shows a paged onboarding intro: a horizontal pager with one page per item (icon, title,
 * description) above a footer of arrows, dots and a final action button. The pager state is
 * created once in OnBoardingIntroBottomSheet and passed to DotsFooter, which reads currentPage
 * during composition to choose its controls and scrolls the pager from coroutines launched on
 * clicks. On the last page the dots and next arrow give way to a button that runs the caller's
 * onNextClick.
 */
package com.zalrilio.android.onboarding.presentation.common.intro

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.Title
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.util.appendLineBreaks
import com.zalrilio.android.coreui.view.compose.util.noRippleClickable
import com.zalrilio.android.onboarding.domain.model.onboarding.OnBoardingIntroModel

import kotlinx.coroutines.launch

/**
 * Entry point; titleRes labels the final action button and onNextClick runs only when that button
 * is tapped on the last page.
 */
@Composable
fun OnBoardingIntroBottomSheet(
    items: List<OnBoardingIntroModel>,
    @StringRes titleRes: Int,
    onNextClick: () -> Unit = {}
) {
    Column {
        // items.first() throws NoSuchElementException on an empty list, so callers must pass at
        // least one item.
        var selectedPage by remember { mutableStateOf(items.first()) }
        // The page count is read through a lambda from items.size, and this same state object
        // drives both the pager and the footer, so both always agree on the current page.
        val pagerState = rememberPagerState(pageCount = { items.size })
        HorizontalPager(
            state = pagerState
        ) { page ->
            selectedPage = items[page]
            OnBoardingIntroPage(item = items[page])
        }
        DotsFooter(
            pageCount = items.size,
            pagerState = pagerState,
            titleRes = titleRes,
            onNextClick = onNextClick
        )
    }
}

@Composable
private fun OnBoardingIntroPage(item: OnBoardingIntroModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.sdp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = item.icon),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 28.sdp)
                .size(48.sdp),
            tint = colorResource(id = color.primary)
        )
        // The line-break counts passed to appendLineBreaks match each text's maxLines: 3 for the
        // title, 5 for the description.
        Title(
            title = stringResource(id = item.title).appendLineBreaks(3),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.sdp),
            maxLines = 3
        )
        Subtitle(
            description = stringResource(id = item.description).appendLineBreaks(5),
            modifier = Modifier.fillMaxWidth(),
            maxLines = 5
        )
    }
}

@Composable
private fun DotsFooter(
    pageCount: Int,
    pagerState: PagerState,
    @StringRes titleRes: Int,
    onNextClick: () -> Unit = {}
) {
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.sdp, bottom = 12.sdp)
    ) {
        // On page 0 the left slot shows a placeholder icon but stays clickable; the guard inside
        // the click handler stops it from scrolling.
        PagerButton(
            iconRes = if (pagerState.currentPage > 0) drawable.ic_previous else drawable.ic_placeholder,
            onClick = {
                scope.launch {
                    // currentPage is checked again when the click runs, because the icon was
                    // chosen during an earlier composition; without this check, page 0 would
                    // request page -1.
                    if (pagerState.currentPage > 0) {
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
            }
        )
        // This test picks the footer layout. With 4 items, pages 0 to 2 show dots and a next
        // arrow, and page 3 shows the action button. With a single item, page 0 is already the
        // last page, so only the action button appears.
        if (pageCount - 1 != pagerState.currentPage) {
            DotsIndicator(
                modifier = Modifier.weight(1f),
                count = pageCount,
                currentPage = pagerState.currentPage,
                activeColor = colorResource(color.primary),
                inactiveColor = colorResource(color.secondary)
            )
            PagerButton(
                iconRes = drawable.ic_next,
                alignment = Alignment.CenterEnd,
                onClick = {
                    scope.launch {
                        // No upper bound check is needed because this arrow is only composed when
                        // the current page is not the last.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            )
        } else {
            // The weighted Box takes the width the dots used, so the action button is centered
            // between the two side slots.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) {
                GoNextStepButton(
                    title = stringResource(id = titleRes),
                    onClick = onNextClick
                )
            }
            // An inert placeholder button fills the right slot so the row keeps a button on each
            // side, as on earlier pages.
            PagerButton(iconRes = drawable.ic_placeholder)
        }
    }
}

@Composable
fun GoNextStepButton(
    title: String,
    onClick: () -> Unit
) {
    // RoundedCornerShape(25) is a percentage of the size, giving a pill-like background behind the
    // uppercased label.
    Text(
        text = title.uppercase(),
        modifier = Modifier
            .background(
                color = colorResource(id = color.secondary),
                shape = RoundedCornerShape(25)
            )
            .padding(horizontal = 24.sdp, vertical = 4.sdp)
            .noRippleClickable(onClick = onClick),
        color = colorResource(id = color.primary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun DotsIndicator(
    modifier: Modifier,
    count: Int,
    currentPage: Int,
    activeColor: Color,
    inactiveColor: Color
) {
    // Center arrangement keeps the dots in the middle of the weighted width that the footer gives
    // this row.
    LazyRow(
        horizontalArrangement = Arrangement.Center,
        modifier = modifier.padding(top = 5.sdp)
    ) {
        // Each index draws one dot, filled with activeColor only when it equals currentPage.
        items(count) {
            Box(
                modifier = Modifier
                    .size(10.sdp)
                    .clip(CircleShape)
                    .background(if (it == currentPage) activeColor else inactiveColor)
            )
            // Spacers go only between dots, so count dots get count - 1 gaps (3 dots, 2 gaps),
            // each 4 sdp of padding on both sides.
            if (it != count - 1) Spacer(
                modifier = Modifier.padding(horizontal = 4.sdp)
            )
        }
    }
}

@Composable
fun PagerButton(
    @DrawableRes iconRes: Int,
    alignment: Alignment = Alignment.TopStart,
    onClick: () -> Unit = {}
) {
    // The default no-op onClick is what makes the placeholder instances in the footer do nothing
    // when tapped.
    Box(
        modifier = Modifier
            .padding(start = 16.sdp, end = 16.sdp)
            .noRippleClickable(onClick = onClick),
        contentAlignment = alignment
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.padding(bottom = 7.sdp),
            tint = colorResource(id = color.primary)
        )
    }
}
