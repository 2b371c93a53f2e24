/*
 * Renders the home screen's promotional banners in Compose. BannersHorizontalPager is the entry
 * point. It draws nothing for an empty list, one static banner for a single item, and otherwise a
 * looping HorizontalPager with dot indicators through BannerWithIndicators. Each page is drawn by
 * BannerHomeItemComposable, which picks either the loans layout or the general layout of text,
 * chip and image or numbered circle. The looping pager keeps a last-interaction timestamp that
 * every page change refreshes, and a long-running effect reads it to decide when to advance
 * automatically.
 */
package com.zalrilio.android.home.presentation.banners

import android.os.SystemClock
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import coil.compose.rememberAsyncImagePainter
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.util.backgroundIf
import com.zalrilio.android.coreui.view.util.getCorrectColor
import com.zalrilio.android.home.presentation.model.BannerHomeModel
import com.zalrilio.android.home.presentation.model.BannerType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws one banner at a fixed height of 70.sdp, taking each color from the model's light- and
 * dark-mode pair through getCorrectColor. A tap passes goalId to onClick; when goalId is null the
 * lambda returns early and the click does nothing.
 */
@Composable
fun BannerHomeItemComposable(bannerHomeItem: BannerHomeModel, onClick: (String) -> Unit) {
    val descriptionTextColor = getCorrectColor(
        bannerHomeItem.descriptionColor.lightMode,
        bannerHomeItem.descriptionColor.darkMode,
    )
    val titleTextColor =
        getCorrectColor(bannerHomeItem.titleColor.lightMode, bannerHomeItem.titleColor.darkMode)

    val painter = getMainImagePainter(bannerHomeItem)
    val number = bannerHomeItem.chances

    val defaultBackGroundColor = getCorrectColor(
        bannerHomeItem.background.colors.lightMode,
        bannerHomeItem.background.colors.darkMode,
    )
    // The solid color is passed only for the case with no background image URL. Otherwise the
    // image drawn first inside this Box fills it, and the card content is stacked over it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.sdp)
            .backgroundIf(
                bannerHomeItem.background.imageBackground.isEmpty(),
                defaultBackGroundColor,
            )
            .rippleSingleClickable { onClick(bannerHomeItem.goalId ?: return@rippleSingleClickable) },
        contentAlignment = Alignment.Center,

    ) {
        // Loans banners get only the description text; the title, colors, painter and chances are
        // not used in this branch.
        if (bannerHomeItem.bannerType == BannerType.LOANS) {
            LoansBannerCardContent(bannerHomeItem.descriptionText)
        } else {
            if (bannerHomeItem.background.imageBackground.isNotEmpty()) {
                Image(
                    painter = rememberAsyncImagePainter(bannerHomeItem.background.imageBackground),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }

            // The title text and color go to the chip slot and the description to the main text,
            // so the title appears under the description, followed by an arrow.
            BannerCardContent(
                bannerHomeItem.descriptionText,
                titleTextColor,
                bannerHomeItem.titleText,
                descriptionTextColor,
                painter,
                number,
            )
        }
    }
}

/**
 * The text column takes weight 3. The image side either takes weight 1, a quarter of the width, or
 * in the numbered case only the circle's own 80.sdp size, leaving the rest to the column.
 */
@Composable
private fun BannerCardContent(
    text: String,
    chipColor: Color,
    chipText: String,
    textColor: Color,
    painter: Painter?,
    number: String?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(
            modifier = Modifier
                .weight(3f)
                .padding(start = 18.sdp),
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 12.textSdp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = defaultFontFamily,
            )
            CustomChip(chipText, chipColor)
        }
        // Without a number the painter is shown as a plain image, otherwise as the circle behind it
        if (number == null) {
            Image(
                painter = painter!!,
                contentDescription = null,
                modifier = Modifier.weight(1f),
                contentScale = ContentScale.Crop,
            )
        } else {
            // The number is always white, whatever colors the banner model defines.
            CircleNumberBox(number, Color.White, painter = painter!!)
        }
    }
}

/**
 * Stacks the number, centered, over an 80.sdp image; the given modifier applies to the outer Box,
 * not to the image.
 */
@Composable
fun CircleNumberBox(
    number: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    painter: Painter?,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painter!!,
            contentDescription = null,
            modifier = Modifier.size(80.sdp),
        )
        Text(
            text = number,
            color = textColor,
            fontSize = 25.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
        )
    }
}

/**
 * Passes straight through to ChipContent without adding anything.
 */
@Composable
private fun CustomChip(text: String, color: Color) {
    ChipContent(text, color)
}

@Composable
private fun ChipContent(text: String, color: Color) {
    Row(
        modifier = Modifier.padding(bottom = 3.sdp, top = 0.sdp, end = 9.sdp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = color,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = defaultFontFamily,
        )
        // A Spacer with only start padding and no size acts as a 3.sdp gap between the label and
        // the arrow.
        Spacer(modifier = Modifier.padding(start = 3.sdp))
        Icon(
            imageVector = Icons.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(10.sdp),
            tint = color,
        )
    }
}

/**
 * Maps each virtual pager page back to a banner with a modulo, so the pager can hold far more
 * pages than there are banners. Example: with 3 banners, page 7 shows banners[1].
 */
@Composable
fun BannerWithIndicators(
    banners: List<BannerHomeModel>,
    pagerState: PagerState,
    onClick: (item: BannerHomeModel) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxHeight(),
        ) { page ->
            val actualPage = page % banners.size
            BannerHomeItemComposable(
                banners[actualPage],
                onClick = { onClick(banners[actualPage]) },
            )
        }

        // Drawn after the pager in the same Box, so the dots sit on top of the banner at its
        // bottom center.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalArrangement = Arrangement.Start,
        ) {
            // One dot per real banner. The selected dot uses the same modulo as the pages, so page
            // 7 of 3 banners lights the second dot white while the others stay 30% black.
            repeat(banners.size) { index ->
                val isSelected = (pagerState.currentPage % banners.size) == index
                Box(
                    modifier = Modifier
                        .padding(start = 6.sdp, bottom = 4.sdp)
                        .clip(CircleShape)
                        .size(7.sdp)
                        .background(
                            if (isSelected) {
                                Color.White
                            } else {
                                Color.Black.copy(
                                    alpha = 0.3f,
                                )
                            },
                        ),
                )
            }
        }
    }
}

@Composable
fun BannersHorizontalPager(banners: List<BannerHomeModel>, onClick: (item: BannerHomeModel) -> Unit) {
    // An empty list renders nothing at all, not even the rounded clip box.
    if (banners.isNotEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(8.sdp)),
        ) {
            // A single banner is shown without pager, indicators or auto-scroll.
            if (banners.size == 1) {
                BannerHomeItemComposable(banners.first(), onClick = { onClick(banners.first()) })
            } else if (banners.size > 1) {
                val virtualBannerCount = banners.size
                // Rounds 5000 down to a multiple of the banner count, so the last virtual page
                // maps to the last banner and wrapping to page 0 stays in step. Example: 3 banners
                // give 1666 * 3 = 4998 pages, and page 4997 % 3 = 2.
                val virtualPageCount = (5000 / virtualBannerCount) * virtualBannerCount
                val state = rememberPagerState(pageCount = { virtualPageCount })
                val coroutineScope = rememberCoroutineScope()
                val autoScrollInterval = 5000L // 5 seconds
                val scrollDuration = 600

                // Remembered across recompositions so the auto-scroll loop always reads the latest
                // stored time.
                val lastInteractionTime = remember { mutableLongStateOf(SystemClock.elapsedRealtime()) }
                val pageInteractionCategory = state.currentPage
                // Restarts whenever currentPage changes, whether from a swipe or from the
                // auto-scroll itself, and records that moment as the last interaction.
                LaunchedEffect(pageInteractionCategory) {
                    lastInteractionTime.setTimestamp(SystemClock.elapsedRealtime())
                }

                // Keyed on Unit, so one loop runs for as long as this branch stays in composition
                // and is cancelled when it leaves.
                LaunchedEffect(Unit) {
                    delay(autoScrollInterval) // Initial delay of 5 seconds
                    while (true) {
                        val elapsedTime = SystemClock.elapsedRealtime() - lastInteractionTime.getTimestamp()
                        // Scrolls only if the page has not changed during the last interval. An
                        // automatic scroll also changes the page and refreshes the timestamp, so a
                        // check that comes less than 5 seconds after that change skips scrolling.
                        if (elapsedTime >= autoScrollInterval) {
                            val nextPage = state.currentPage + 1
                            // The animation runs in its own coroutine, so the loop's next delay is
                            // not held back by the 600 ms scroll.
                            coroutineScope.launch {
                                // On the last virtual page, 4998 % 4998 wraps to page 0, which
                                // again maps to banners[0].
                                state.animateScrollToPage(
                                    page = nextPage % virtualPageCount, // Calculate next page
                                    animationSpec = tween(
                                        durationMillis = scrollDuration,
                                        easing = LinearOutSlowInEasing,
                                    ),
                                )
                            }
                        }
                        delay(autoScrollInterval) // Check every 5 seconds
                    }
                }
                BannerWithIndicators(banners, state, onClick)
            }
        }
    }
}

/**
 * Thin wrappers over longValue. The stored values come from SystemClock.elapsedRealtime, which
 * counts from boot and is not affected by wall-clock changes.
 */
private fun MutableLongState.setTimestamp(timestamp: Long) {
    longValue = timestamp
}

private fun MutableLongState.getTimestamp(): Long {
    return longValue
}
