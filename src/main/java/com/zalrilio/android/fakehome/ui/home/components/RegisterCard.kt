/*
 * Draws a fixed-height rounded card from a SectionModel, with text and an optional button on the
 * left half and an image on the right half. RegisterCard works out the background and title colors
 * once, then places the private Title, Description, RegisterButton and CardsImage composables
 * inside a ConstraintLayout. A guideline at half the width divides the two halves. The subtitle
 * and button are optional, so their composables are emitted only when the model has them. The
 * button reverses the card's colors.
 */
package com.zalrilio.android.fakehome.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.util.getCorrectColor
import com.zalrilio.android.fakehome.domain.model.SectionModel

@Composable
fun RegisterCard(sectionModel: SectionModel, onClick: () -> Unit = {}) {
    // Each color pair gives its dark-mode value first and its light-mode value second to
    // getCorrectColor, and the result is used directly as a Color.
    val backgroundColor =
        getCorrectColor(sectionModel.backgroundColor.darkMode, sectionModel.backgroundColor.lightMode)
    val titleColor = getCorrectColor(sectionModel.title.color.darkMode, sectionModel.title.color.lightMode)
    // The padding comes after clip and background, so the colored rounded area fills the whole
    // card while the laid-out content starts 16.sdp in from the left edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(155.sdp)
            .clip(RoundedCornerShape(14.sdp))
            .background(backgroundColor)
            .padding(start = 16.sdp)
    ) {
        val (titleRef, descriptionRef, buttonRef, imageRef) = createRefs()
        // The fraction is taken of the layout's padded width. For example, a 316.sdp-wide card
        // leaves 300.sdp inside the padding, so the guideline sits 150.sdp from the content start.
        val guideline = createGuidelineFromStart(0.5f)
        CardsImage(
            modifier = Modifier.constrainAs(imageRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(guideline)
                end.linkTo(parent.end)
                // fillToConstraints sizes the image exactly from the guideline to the right edge,
                // and ContentScale.Crop in CardsImage then fills that box.
                width = Dimension.fillToConstraints
            },
            url = sectionModel.imageUrl
        )
        Title(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(guideline)
                // Title, Description and RegisterButton link to each other top to bottom and to
                // the parent at both ends, forming a vertical chain. The chain spreads the three
                // across the card's height.
                bottom.linkTo(descriptionRef.top)
                width = Dimension.wrapContent
            },
            text = sectionModel.title.text,
            color = titleColor
        )
        // When subtitle is null, no Description is drawn, but Title and RegisterButton still refer
        // to descriptionRef in their constraints.
        sectionModel.subtitle?.let { subtitle ->
            Description(
                modifier = Modifier.constrainAs(descriptionRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                    bottom.linkTo(buttonRef.top)
                    width = Dimension.wrapContent
                },
                text = subtitle.text,
                color = getCorrectColor(subtitle.color.darkMode, subtitle.color.lightMode)
            )
        }
        // When button is null, no button is drawn and onClick is never wired to anything.
        sectionModel.button?.let {
            RegisterButton(
                modifier = Modifier.constrainAs(buttonRef) {
                    top.linkTo(descriptionRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(guideline)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.wrapContent
                },
                text = it.textConfiguration.text,
                textColor = backgroundColor,
                containerColor = titleColor,
                onClick = onClick
            )
        }
    }
}

@Composable
private fun Title(modifier: Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontFamily = defaultFontFamily,
        fontSize = 16.textSdp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun Description(modifier: Modifier, text: String, color: Color) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontFamily = defaultFontFamily,
        fontSize = 13.textSdp,
        fontWeight = FontWeight.Normal
    )
}

@Composable
private fun RegisterButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    containerColor: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier.clip(RoundedCornerShape(23.sdp)),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(containerColor = containerColor),
        content = {
            Text(
                text = text.uppercase(),
                modifier = Modifier.padding(vertical = 5.sdp),
                color = textColor,
                fontFamily = defaultFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 12.textSdp,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    )
}

@Composable
private fun CardsImage(modifier: Modifier, url: String?) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
