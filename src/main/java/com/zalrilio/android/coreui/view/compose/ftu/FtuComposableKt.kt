/*
 * Builds a first-time-use screen in Compose. FtuContent places the model's optional icon, title
 * and subtitle, one row per item, and an optional bottom button in a Column inside BaseToolbar.
 * The Column's background is a brush, a color resource, or nothing. Each row is a ConstraintLayout
 * with a fixed-size icon at the start and a title stacked over a description beside it. Both texts
 * shrink through AutoSizeText to fit.
 */
package com.zalrilio.android.coreui.view.compose.ftu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.Subtitle
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Passing null for backgroundColor with no brush leaves the content area without a background
 * modifier. backgroundColor is also handed to BaseToolbar, so both share the same color resource.
 */
@Composable
fun FtuContent(
    model: FtuModel,
    backgroundColor: Int? = R.color.ftu_background,
    brush: Brush? = null,
    toolbarIcon: Int = R.drawable.ic_toolbar_default,
    onBackClick: () -> Unit = {},
    onButtonClick: () -> Unit = {}
) {
    BaseToolbar(
        backgroundColorRes = backgroundColor,
        navigationIconRes = toolbarIcon,
        onNavigationClick = onBackClick
    ) { contentPadding ->
        var modifier = Modifier
            .fillMaxSize()

        // A brush takes precedence over the plain background color
        modifier = brush?.let { modifier.background(it) }
            ?: backgroundColor?.let { modifier.background(colorResource(id = it)) }
            ?: modifier

        // The background is applied before the 18 horizontal padding, so the color or brush fills
        // the area under the padding too.
        Column(
            modifier = modifier.padding(horizontal = 18.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each header part is drawn only when its model field is non-null, so a missing title
            // also drops its 12 top padding.
            model.icon?.let { iconRes ->
                FtuImage(iconRes)
            }
            model.title?.let { title ->
                FtuTitle(title, Modifier.padding(top = 12.sdp))
            }
            model.subtitle?.let { text ->
                Subtitle(text, Modifier.padding(top = 5.sdp))
            }

            // The Spacer has no size of its own; padding of 4 on every side gives it a height of 8
            // between the header and the rows.
            Spacer(modifier = Modifier.padding(4.sdp))

            // Rows are composed eagerly in list order; an empty list draws no rows.
            model.items.forEach { row ->
                FtuRow(row)
            }

            // Coming after the other children, fillMaxSize takes the Column's remaining height,
            // and BottomCenter then pins the button to the bottom edge.
            model.buttonTitle?.let { buttonTitle ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    StateButton(
                        buttonTitle,
                        modifier = Modifier
                            .padding(bottom = 18.sdp),
                        onClick = onButtonClick
                    )
                }
            }
        }
    }
}

@Composable
fun FtuImage(imageRes: Int) {
    // contentDescription is null, so accessibility services treat the icon as decorative.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier.size(50.sdp, 50.sdp)
    )
}

@Composable
fun FtuRow(rowModel: FtuRowModel) {
    ConstraintLayout(
        modifier = Modifier
            .padding(vertical = 6.sdp)
            .fillMaxWidth()
    ) {
        val (
            image,
            title,
            description
        ) = createRefs()

        FtuRowImage(
            imageRes = rowModel.icon,
            modifier = Modifier
                .padding(top = 6.sdp)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        FtuRowTitle(
            title = rowModel.title,
            modifier = Modifier.constrainAs(title) {
                // With fillToConstraints, the title's width is the space from the icon's end to
                // the parent's end rather than its text width.
                linkTo(image.end, parent.end)
                // Linking the title between the parent top and the description top, and the
                // description between the title bottom and the parent bottom, stacks the two
                // vertically.
                linkTo(parent.top, description.top)
                width = Dimension.fillToConstraints
            }
        )

        FtuRowDescription(
            description = rowModel.subTitle,
            modifier = Modifier.constrainAs(description) {
                linkTo(image.end, parent.end)
                linkTo(title.bottom, parent.bottom)
                width = Dimension.fillToConstraints
            }
        )
    }
}

@Composable
fun FtuRowImage(imageRes: Int, modifier: Modifier) {
    // size is chained after the caller's modifier, so the caller's padding sits outside the 33 by
    // 33 image.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = modifier.size(33.sdp, 33.sdp),
    )
}

@Composable
fun FtuRowTitle(title: String, modifier: Modifier) {
    // An empty title composes nothing for its constrained reference.
    title
        .takeIf { it.isNotEmpty() }
        ?.let {
            // The font may shrink from 14 down to 6 in steps of 1 to keep the title on one line.
            AutoSizeText(
                text = it,
                fontSizeRange = FontSizeRange(6.textSdp, 14.textSdp, 1.textSdp),
                modifier = modifier.padding(start = 12.sdp, top = 6.sdp, bottom = 2.sdp),
                color = colorResource(id = R.color.text_title),
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily
            )
        }
}

@Composable
fun FtuRowDescription(description: String, modifier: Modifier) {
    description
        .takeIf { it.isNotEmpty() }
        ?.let {
            // The description allows up to 6 lines and starts from a smaller maximum of 12.
            AutoSizeText(
                text = it,
                fontSizeRange = FontSizeRange(6.textSdp, 12.textSdp, 1.textSdp),
                modifier = modifier.padding(start = 12.sdp, top = 2.sdp, bottom = 6.sdp),
                color = colorResource(id = R.color.text_description),
                maxLines = 6,
                fontWeight = FontWeight.Medium,
                fontFamily = defaultFontFamily
            )
        }
}

@Composable
private fun FtuTitle(title: String, modifier: Modifier) {
    // No step is passed to FontSizeRange here, so it uses that type's default step.
    AutoSizeText(
        text = title,
        fontSizeRange = FontSizeRange(12.textSdp, 18.textSdp),
        modifier = modifier,
        color = colorResource(id = R.color.text_title),
        maxLines = 1,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
