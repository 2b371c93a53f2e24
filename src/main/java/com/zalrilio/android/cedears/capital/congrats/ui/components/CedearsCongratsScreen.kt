/*
 * Renders a full-screen result view for a model that is either a success or an error variant,
 * wrapping both in a shared backdrop: a vertical gradient, a faint background image, and insets
 * for the system bars. The success branch slides in an icon, a title, a multi-colored description
 * and a one-shot Lottie animation, then calls its callback after two seconds or on a back press.
 * The error branch shows similar content with an optional single-color description and pins a
 * button to the bottom. The button and the back press both call onBackClick. Description joins its
 * strings into one annotated text, pairing each string with the color at the same index.
 */
package com.zalrilio.android.cedears.capital.congrats.ui.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.cedears.capital.congrats.model.CedearsCongratsModel
import com.zalrilio.android.cedears.common.ui.animations.SlideInVerticallyAnimation
import com.zalrilio.android.cedears.common.ui.components.CedearsCompanyIcon
import com.zalrilio.android.cedears.common.ui.components.TransparentStatusBar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import kotlinx.coroutines.delay

@Composable
internal fun CedearsCongratsScreen(
    cedearsCongratsModel: CedearsCongratsModel,
    onBackClick: () -> Unit,
    navigateToHome: () -> Unit,
) {
    when (cedearsCongratsModel) {
        is CedearsCongratsModel.CedearsCongratsSuccess -> {
            CedearsCongratsContent {
                // navigateToHome is passed in as the success content's onBackClick, so both the
                // timer and a back press lead home, while the onBackClick given to this screen is
                // used only by the error branch.
                CedearsCongratsSuccessContent( cedearsCongratsModel, navigateToHome )
            }
        }

        is CedearsCongratsModel.CedearsCongratsError -> {
            CedearsCongratsContent {
                CedearsCongratsErrorContent( cedearsCongratsModel, onBackClick )
            }
        }
    }
}

@Composable
private fun CedearsCongratsContent(content: @Composable () -> Unit) {
    val bgPrimary1 = colorResource(R.color.bg_primary_1)
    val bgPrimary2 = colorResource(R.color.bg_primary_2)

    // The gradient runs from bg_primary_1 at the top to bg_primary_2 at the bottom.
    val backgroundBrush = Brush.verticalGradient(
        colors = listOf(bgPrimary1, bgPrimary2)
    )

    TransparentStatusBar()

    // background comes before statusBarsPadding in the chain, so the gradient also fills the area
    // behind the status bar while the children start below it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = backgroundBrush)
            .statusBarsPadding()
    ) {
        // Drawn first so it stacks beneath the content in this Box.
        BackgroundImage( painter = painterResource( R.drawable.congrats_background ) )
        // Only the content is inset for the navigation bar, so the background image is not
        // shortened at the bottom.
        Box( modifier = Modifier.navigationBarsPadding() ) {
            content()
        }
    }
}

@Composable
private fun CedearsCongratsSuccessContent(
    success: CedearsCongratsModel.CedearsCongratsSuccess,
    onBackClick: () -> Unit
) {
    SlideInVerticallyAnimation {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 16.sdp,
                    end = 16.sdp,
                    top = 120.sdp,
                    bottom = 16.sdp
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            CedearsCompanyIcon(
                modifier = Modifier
                    .size(50.sdp),
                iconData = success.icon
            )
            Title(
                modifier = Modifier
                    .padding(top = 8.sdp),
                success.title,
                colorResource(id = success.titleColor)
            )
            Description(
                modifier = Modifier
                    .padding(top = 8.sdp),
                descriptions = success.descriptions,
                colors = success.descriptionColors.map { colorResource(id = it) }
            )
            AnimatedIcon(
                modifier = Modifier
                    .padding(8.sdp)
                    .size(65.sdp),
                success.animatedIcon
            )
        }
    }

    // Leaves the screen automatically after a short delay.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when this content enters composition and waits
        // 2000 ms. If the content leaves composition first, the coroutine is cancelled and the
        // callback is not invoked from here.
        delay( 2000 )
        onBackClick()
    }

    // Routes the system back gesture to the same callback instead of the default back behavior.
    BackHandler {
        onBackClick()
    }
}

@Composable
private fun CedearsCongratsErrorContent(
    error: CedearsCongratsModel.CedearsCongratsError,
    onBackClick: () -> Unit
) {
    // This outer column is not animated, so the button below stays fixed while the inner block
    // slides in.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.sdp,
                end = 16.sdp,
                top = 120.sdp,
                bottom = 16.sdp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        SlideInVerticallyAnimation {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                CedearsCompanyIcon(
                    modifier = Modifier
                        .size(50.sdp),
                    iconData = error.icon
                )
                Title(
                    modifier = Modifier
                        .padding(
                            start = 16.sdp,
                            end = 16.sdp,
                            top = 8.sdp
                        ),
                    error.title,
                    colorResource(id = error.titleColor)
                )

                // The description is optional, and when it is null the title sits directly above
                // the animation.
                if (error.description != null) {
                    Description(
                        modifier = Modifier
                            .padding(top = 8.sdp),
                        descriptions = listOf(error.description),
                        colors = listOf(
                            colorResource(
                                id = error.descriptionColor
                            )
                        )
                    )
                }

                AnimatedIcon(
                    modifier = Modifier
                        .padding(8.sdp)
                        .size(50.sdp),
                    error.animatedIcon
                )
            }
        }

        // The weighted spacer takes all remaining height, which pushes the button to the bottom of
        // the padded column.
        Spacer(modifier = Modifier.weight(1f))
        StateButton(
            buttonTitle = stringResource(id = error.titleButton),
            onClick = onBackClick
        )
    }

    BackHandler {
        onBackClick()
    }
}


@Composable
private fun Title(
    modifier: Modifier,
    text: String,
    color: Color
) {
    // Centered bold 18 textSdp text, shared by both branches.
    Text(
        modifier = modifier,
        text = text,
        color = color,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun Description(
    modifier: Modifier,
    descriptions: List<String>,
    colors: List<Color>
) {
    // Each string is appended inside a span in the color at its index, then a plain space is
    // added. For example, ["Bought", "10 units"] with [gray, green] gives "Bought 10 units " with
    // the first word gray. colors[index] is read for every string, so a shorter colors list
    // throws, and any extra colors are ignored.
    val annotatedText = buildAnnotatedString {
        descriptions.forEachIndexed { index, description ->
            withStyle(style = SpanStyle(
                color = colors[index]
            )) {
                append(description)
            }
            // The separator is outside the span, so it takes the Text's default style, and the
            // result always ends with a trailing space.
            append(" ")
        }
    }

    Text(
        modifier = modifier,
        text = annotatedText,
        fontSize = 16.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun BackgroundImage(painter: Painter) {
    // Crop scales the image to fill the full width while keeping its aspect ratio, and alpha 0.06
    // leaves only a faint texture. A null contentDescription keeps it out of accessibility
    // services.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.Crop,
        alpha = 0.06f
    )
}


@Composable
private fun AnimatedIcon(
    modifier: Modifier,
    rawRes: Int
) {
    // The composition loads asynchronously from the raw resource and is null until ready, so
    // nothing is drawn at first.
    val composition by rememberLottieComposition( LottieCompositionSpec.RawRes( rawRes ) )
    // iterations = 1 plays the animation once and leaves progress at its end, so the last frame
    // stays on screen.
    val progress by animateLottieCompositionAsState( composition, iterations = 1 )

    // Passing progress as a lambda lets the animation read the latest value each time it draws.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
