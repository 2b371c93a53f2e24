/*
 * Shows a full-screen, paged story walkthrough built from a StoryComponentModel. The screen has a
 * header with an optional close icon and a page indicator, a horizontal pager of image, title and
 * description pages, and a footer button. SalaryPaymentFtuScreen creates one PagerState and shares
 * it with the header indicator, the pager and the optional auto-scroll loop, so the indicator
 * follows both swipes and automatic advances. The footer button finishes the hosting Activity with
 * RESULT_OK and the close icon finishes it with RESULT_CANCELED. Both do nothing when the Compose
 * context is not an Activity.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories

import android.app.Activity
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryComponentModel
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryStepModel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.LoadingButton
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.progress.StoryModel
import com.zalrilio.android.home_component.core.compose.images.ImageResourceView
import kotlinx.coroutines.delay

@Composable
fun SalaryPaymentFtuScreen(
    modifier: Modifier = Modifier,
    model: StoryComponentModel
) {
    val stories = model.stories

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.a)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The page count is passed as a lambda, so the pager reads stories.size through it rather
        // than taking a fixed number once.
        val pagerState =
            rememberPagerState(pageCount = {
                stories.size
            })

        HeaderView(
            modifier = Modifier
                .padding(vertical = 5.sdp)
                .fillMaxWidth()
                .wrapContentHeight(),
            pagerState = pagerState,
            pageCount = stories.size,
            closable = model.closable
        )

        ContentView(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            pagerState = pagerState,
            stories = stories
        )

        FooterView(buttonText = model.buttonText)

        // Because the effect sits inside this if, setting autoScrollEnable to false removes it
        // from composition and cancels the running loop.
        if (model.autoScrollEnable) {
            // The effect is keyed on pagerState, so the loop starts once for each pager state and
            // is not restarted by recomposition or by manual swipes.
            LaunchedEffect(pagerState) {
                // The first advance waits the full duration of the page showing at start. A manual
                // swipe does not reset this wait, so the next advance fires when the running delay
                // ends, from whatever page is current by then.
                delay(stories[pagerState.currentPage].duration)
                while (true) {
                    // The modulo wraps past the last page. For example, with 3 stories on page 2,
                    // (2 + 1) % 3 = 0, so it scrolls back to the first page.
                    val nextPage = (pagerState.currentPage + 1) % stories.size
                    pagerState.animateScrollToPage(nextPage, animationSpec = tween(500))
                    // The duration is read after the scroll finishes, so each page is held for its
                    // own duration rather than the previous page's.
                    delay(stories[pagerState.currentPage].duration)
                }
            }
        }
    }
}

@Composable
private fun ContentView(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    stories: List<StoryModel<StoryStepModel>> = emptyList()
) {
    HorizontalPager(
        modifier = modifier,
        state = pagerState,
    ) {
        // The pager passes the page index as it, and each page shows the story at that same
        // position in the list.
        StoryItem(
            story = stories[it],
        )
    }
}

@Composable
fun StoryItem(
    story: StoryModel<StoryStepModel>
) {
    val model = story.model
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // This weight pairs with the 0.8 weight at the bottom, so one fifth of the leftover height
        // goes above the content and four fifths below. That places the image and text in the
        // upper part of the page.
        Spacer(modifier = Modifier.weight(0.2f))
        ImageResourceView(
            modifier = Modifier
                .size(220.sdp),
            imageResourceModel = model.image
        )

        Spacer(modifier = Modifier.height(20.sdp))
        Text(
            modifier = Modifier
                .padding(
                    horizontal = 20.sdp,
                    vertical = 10.sdp
                ),
            text = model.title,
            color = colorResource(id = R.color.q0),
            fontSize = 20.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.padding(
                horizontal = 20.sdp
            ),
            text = model.description,
            color = colorResource(id = R.color.N0),
            fontSize = 16.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(0.8f))
    }
}

@Composable
private fun FooterView(
    modifier: Modifier = Modifier,
    buttonText: String
) {
    val context = LocalContext.current
    // An empty buttonText from the model falls back to the shared string resource, so the button
    // never has a blank label.
    val text = buttonText.ifEmpty {
        stringResource(id = R.string.u)
    }
    // The height of 88 is applied before the padding of 20 on each side, which leaves a 48 sdp
    // tall button inside the footer.
    LoadingButton(
        buttonTitle = text,
        modifier = modifier
            .height(88.sdp)
            .padding(20.sdp),
        shape = RoundedCornerShape(8.sdp),
        onClick = {
            (context as? Activity)?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    )
}

@Composable
private fun HeaderView(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int = 0,
    closable: Boolean
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Both references are created even when the close icon is not composed, and the indicator
        // below still links to closeButton.
        val (closeButton, indicator) = createRefs()

        // The close icon and its Activity lookup are composed only when the model allows closing.
        if (closable) {

            val context = LocalContext.current

            // The 44 sdp box minus 10 sdp padding on each side leaves a 24 sdp area. The clip,
            // ripple and click handler come after the padding, so they all act on that inner
            // square.
            Image(modifier = Modifier
                .constrainAs(closeButton) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .size(44.sdp)
                .padding(10.sdp)
                .clip(RoundedCornerShape(8.sdp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = {
                        (context as? Activity)?.run {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                ),
                painter = painterResource(id = R.drawable.v),
                contentDescription = null
                , colorFilter = ColorFilter.tint(color = colorResource(id = R.color.U0))
            )
        }
        StoriesPagerIndicator(
            modifier = Modifier
                .constrainAs(indicator) {
                    // Linking to both the top and bottom of the close button centers the indicator
                    // vertically on the icon row.
                    top.linkTo(closeButton.top)
                    bottom.linkTo(closeButton.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .let {
                    // When there is no close icon, 18 sdp of padding is added on every side of the
                    // indicator. When the icon is shown, no padding is added here.
                    if (!closable) {
                        it.padding(18.sdp)
                    } else {
                        it
                    }
                },
            pagerState = pagerState,
            count = pageCount
        )
    }
}

@Composable
private fun StoriesPagerIndicator(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    count: Int = 0
) {
    // The inactive color is the same resource color at 15% alpha, so both pill states share one
    // hue.
    val activeColor = colorResource(id = R.color.y)
    val inActiveColor = activeColor
        .copy(alpha = 0.15f)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The range 0..<count is empty when count is 0, so nothing is drawn for an empty story
        // list.
        for (pageIndex in 0..<count) {
            // With a single page, no pills are drawn at all, which hides the indicator even though
            // the Row is still composed.
            if (count > 1) {
                // The current page gets a wider pill. For example, with 3 pages on page 1, the
                // widths are 18, 30 and 18 sdp, each with 3 sdp on both sides.
                val width =
                    if (pagerState.currentPage == pageIndex) {
                        30.sdp
                    } else {
                        18.sdp
                    }

                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = 3.sdp
                        )
                        .clip(RoundedCornerShape(50))
                        .size(
                            width = width,
                            height = 5.sdp
                        )
                        .background(
                            if (pagerState.currentPage == pageIndex)
                                activeColor
                            else
                                inActiveColor
                        )
                )
            }
        }
    }
}
