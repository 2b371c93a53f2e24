/*
 * Builds a Compose instructions screen inside a close toolbar, with a paragraph, title, subtitle
 * and image stacked from the top and a start button and footer pinned to the bottom.
 * InstructionsValidationScreen places the smaller composables with ConstraintLayout. It gives each
 * one a constrained Modifier, which the composable extends with its own size and padding. Title
 * and subtitle fall back to string resources when their text is null, while a null footer shows
 * empty text. Both callbacks default to no-ops and are handed to the button and the toolbar.
 */
package com.zalrilio.validatormodule.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.validatormodule.R as ValidatorR

@Composable
fun ParaText(modifier: Modifier) {
    Text(
        text = stringResource(id = ValidatorR.string.instructions_paragraph),
        modifier,
        color = colorResource(id = ValidatorR.color.instructions_text),
        fontSize = 11.textSdp,
        fontFamily = defaultFontFamily
    )
}

@Composable
fun Title(text: String?, modifier: Modifier) {
    // A null title is replaced by the instructions_title resource. The fixed 200.sdp width makes
    // longer titles wrap onto centred lines.
    Text(
        text = text ?: stringResource(id = ValidatorR.string.instructions_title),
        modifier.width(200.sdp).padding(top = 5.sdp),
        color = colorResource(id = ValidatorR.color.instructions_title_text),
        fontSize = 24.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun Subtitle(text: String?, modifier: Modifier) {
    // A null subtitle falls back to the instructions_subtitle resource. The 15.sdp horizontal
    // padding keeps centred text off the screen edges.
    Text(
        text = text ?: stringResource(id = ValidatorR.string.instructions_subtitle),
        modifier.padding(horizontal = 15.sdp),
        color = colorResource(id = ValidatorR.color.instructions_text),
        fontSize = 15.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun InstructionsImage(modifier: Modifier) {
    // The content description is empty. Because padding comes after height, both paddings sit
    // inside the 200.sdp box, so the image gets 200 - 10 = 190 sdp of height and is shifted 20.sdp
    // right.
    Image(
        painterResource(id = ValidatorR.drawable.instructions_image),
        "",
        modifier.height(200.sdp).padding(top = 10.sdp)
            .padding(start = 20.sdp)
    )
}

@Composable
fun StartButton(modifier: Modifier, onContinueClickListener: () -> Unit) {
    // Zero default elevation draws the button flat. Its size is fixed at 280 by 35 sdp whatever
    // the label length, and a click calls onContinueClickListener directly.
    Button(
        onClick = onContinueClickListener,
        modifier = modifier.width(280.sdp).height(35.sdp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Text(
            text = stringResource(id = ValidatorR.string.instructions_start_button),
            color = Color.White,
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun Footer(text: String?, modifier: Modifier) {
    // A null footer becomes empty text rather than being skipped. Its padding stays in the layout,
    // so the button above it keeps the same position.
    Text(
        text = text ?: "",
        modifier.padding(horizontal = 15.sdp).padding(bottom = 10.sdp),
        color = colorResource(id = ValidatorR.color.instructions_text),
        fontSize = 10.textSdp,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
fun InstructionsValidationScreen(titleText: String? = null, subtitleText: String? = null, footerText: String? = null, onContinueClickListener: () -> Unit = {}, onBackClick: () -> Unit = {}) {
    // onBackClick goes to the toolbar, and the toolbar and layout share the screen_background
    // colour.
    CloseToolbar(backgroundColorRes = com.zalrilio.android.coreui.R.color.screen_background, onClick = onBackClick) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.zalrilio.android.coreui.R.color.screen_background))
                .padding(5.sdp)
        ) {
            // Six references, one per child; splitting them over two createRefs calls only breaks
            // up the destructuring.
            val (para, tit, subTitle) = createRefs()
            val (image, button, footer) = createRefs()
            // Each of the top four children links its top to the previous child's bottom, so they
            // stack downward from the parent top.
            ParaText(Modifier.constrainAs(para) {
                top.linkTo(parent.top)
                centerHorizontallyTo(parent)
            })
            Title(titleText, Modifier.constrainAs(tit) {
                top.linkTo(para.bottom)
                centerHorizontallyTo(parent)
            })
            Subtitle(subtitleText, Modifier.constrainAs(subTitle) {
                top.linkTo(tit.bottom)
                centerHorizontallyTo(parent)
            })
            InstructionsImage(Modifier.constrainAs(image) {
                top.linkTo(subTitle.bottom)
                centerHorizontallyTo(parent)
            })
            // The button hangs from the footer's top and the footer from the parent bottom,
            // forming a bottom group. No constraint links this group to the image above.
            StartButton(Modifier.constrainAs(button) {
                bottom.linkTo(footer.top)
                centerHorizontallyTo(parent)
            }, onContinueClickListener)
            Footer(footerText, Modifier.constrainAs(footer) {
                bottom.linkTo(parent.bottom)
                centerHorizontallyTo(parent)
            })
        }
    }
}
