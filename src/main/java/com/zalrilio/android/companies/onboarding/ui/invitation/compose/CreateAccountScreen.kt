/*
 * Builds the Compose screen that shows a pending company invitation and asks the user to accept
 * terms before answering it. MainScreenCreateAccount reads a PendingInvitationModel. It lays out
 * the logo, name, texts and link pills in an upper weighted column, and pins the terms row and two
 * action buttons to the bottom. It owns the only mutable UI state, the checkbox flag, and passes
 * it down to CheckBoxRounded and Buttons. Taps go to the caller's lambdas; the only activity the
 * screen starts itself is the one for the onboarding link.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.model.PendingInvitationModel
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import java.util.Locale

/**
 * All callbacks default to no-ops, so only model is required. The top-left close icon calls
 * onBack, the second bottom button calls onClose, and a tap on the terms link calls onTermClick
 * and then onCancel.
 */
@Composable
fun MainScreenCreateAccount(
    onBack: () -> Unit = {},
    onClose: () -> Unit = {},
    onAccept: () -> Unit = {},
    onCancel: () -> Unit = {},
    onMoreInfo: (String) -> Unit = {},
    model: PendingInvitationModel,
    onTermClick: () -> Unit = {}
) {

    // endY is in pixels, and the brush's default clamp tile mode keeps the last gradient colour
    // below 900f on taller screens.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = OnBoardingTheme.colors.backgroundGradient,
                    endY = 900f
                )
            )
    ) {

        // weight(1f) gives this column all the height left after the bottom column is measured,
        // which pushes the terms row and buttons to the bottom edge.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.weight(1f)
        ) {
            IconClose(onClose = onBack)
            ImageCompany(url = model.urlLogoCompany)
            Spacer(modifier = Modifier.height(15.sdp))
            SubTitle(title = R.string.k)
            CompanyName(name = model.nameCompany)
            Spacer(modifier = Modifier.height(15.sdp))
            Description(name = model.nameCompany)
            Spacer(modifier = Modifier.height(10.sdp))
            ButtonShowOnBoarding(url = model.onboardingURL)
            Spacer(modifier = Modifier.height(10.sdp))
            // The lambda captures the company name, so the caller's onMoreInfo receives it even
            // though MoreInfo passes no argument.
            MoreInfo {
                onMoreInfo(model.nameCompany)
            }
        }

        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Starts unchecked and is kept with remember, so it survives recomposition but is not
            // saved across configuration changes or leaving composition.
            var checkBoxRounde by remember { mutableStateOf(false) }
            // CheckBoxRounded reports the value from before the tap, so it is inverted here: a tap
            // while false delivers false and stores true.
            TermAndCont(
                checked = checkBoxRounde,
                onCheckedChange = {
                    checkBoxRounde = !it
                },
                onClick = {
                    onTermClick()
                    onCancel()

                }
            )
            Spacer(modifier = Modifier.height(15.sdp))
            // The same flag drives the second button's enabled state, so that button is disabled
            // until the checkbox is ticked.
            Buttons(
                checked = checkBoxRounde,
                onCancel = onClose,
                onAccept = onAccept

            )
        }
    }
}

@Composable
private fun ColumnScope.SubTitle(@StringRes title: Int) {
    Text(
        text = stringResource(id = title),
        color = OnBoardingTheme.colorsBase.textPrimary,
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ColumnScope.IconClose(onClose: () -> Unit) {
    // Aligned to Start inside a centred column, so only this icon sits at the left edge.
    IconButton(
        onClick = { onClose() },
        modifier = Modifier
            .align(Alignment.Start)
    ) {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = null)
    }
}

@Composable
private fun ColumnScope.MoreInfo(onClick: () -> Unit) {
    BoxRounderRow(
        onClick = onClick,
        content = {
            Text(
                text = stringResource(id = R.string.o),
                color = colorResource(id = color.E0),
                fontSize = 14.textSdp,
                lineHeight = 14.textSdp,
            )
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowRight,
                contentDescription = null,
                tint = colorResource(id = color.E0)
            )
        }
    )
}

@Composable
private fun ColumnScope.CompanyName(name: String) {
    // Locale.ROOT keeps the uppercasing independent of the device locale, so for example Turkish
    // dotted/dotless i rules do not apply.
    Text(
        text = name.uppercase(Locale.ROOT),
        color = OnBoardingTheme.colorsBase.primary,
        fontSize = 18.textSdp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun ColumnScope.Description(name: String) {
    Text(
        text = stringResource(id = R.string.l),
        color = colorResource(id = color.E0),
        fontSize = 14.textSdp,
        lineHeight = 17.textSdp,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(horizontal = 25.sdp)

    )
}

@Composable
private fun ColumnScope.ImageCompany(url: String) {
    // Coil loads the url asynchronously and shows the surface-coloured placeholder meanwhile. On
    // failure it shows R.drawable.i. Crop plus the circle clip yields an 80 sdp round image.
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .size(80.sdp)
            .clip(CircleShape),
        placeholder = ColorPainter(OnBoardingTheme.colorsBase.surface),
        error = painterResource(id = R.drawable.i)
    )
}


@Composable
private fun ButtonShowOnBoarding(url: String?) {
    val context = LocalContext.current
    // remember has no keys, so the intent is built from the url at first composition and reused
    // afterwards. orEmpty lets Uri.parse run when url is null.
    val intent = remember { Intent(Intent.ACTION_VIEW, Uri.parse(url.orEmpty())) }

    BoxRounderRow(
        onClick = {
            if (!url.isNullOrEmpty())
                context.startActivity(intent)
        },
        content = {
            Text(
                text = stringResource(id = R.string.j),
                color = colorResource(id = color.E0),
                fontSize = 14.textSdp,
                lineHeight = 14.textSdp,
            )
        }

    )
}

@Composable
private fun TermAndCont(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // No onClick is passed, so tapping the pill itself runs BoxRounderRow's no-op default; only
    // the checkbox and the link react.
    BoxRounderRow(
        modifier = Modifier.padding(horizontal = 10.sdp),
        content = {
            CheckBoxRounded(
                size = 15.sdp,
                onValueChange = onCheckedChange,
                checked = checked
            )
            Spacer(modifier = Modifier.width(10.sdp))
            TermAndCondText(onClick = onClick)
        }
    )
}

@Composable
private fun ColumnScope.Buttons(
    checked: Boolean = true,
    onCancel: () -> Unit = {},
    onAccept: () -> Unit = {},
) {
    // Both buttons have the same weight, so they split the row width equally between the 35 sdp
    // side paddings with a 15 sdp gap.
    Row(
        modifier = Modifier.padding(
            start = 35.sdp,
            end = 35.sdp,
            bottom = 15.sdp
        ),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.spacedBy(space = 15.sdp)
    ) {
        val colors = ButtonDefaults.buttonColors(
            backgroundColor = OnBoardingTheme.colorsBase.secondary,
            contentColor = Color.White
        )
        // No enabled argument is passed here, unlike the second button below.
        ButtonInvitation(
            text = R.string.m,
            icon = R.drawable.c,
            modifier = Modifier.weight(0.3f),
            onClick = onAccept,
            colors = colors
        )

        val buttonColors = ButtonDefaults.buttonColors(
            backgroundColor = OnBoardingTheme.colorsBase.primary,
            contentColor = Color.White
        )
        // onCancel here is the screen's onClose, and enabled follows the checkbox flag.
        ButtonInvitation(
            text = R.string.j,
            icon = R.drawable.a,
            enabled = checked,
            modifier = Modifier.weight(0.3f),
            onClick = onCancel,
            colors = buttonColors
        )
    }
}

/**
 * Card's onClick overload is marked experimental in Material, which requires the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BoxRounderRow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    // CircleShape on a card wider than it is tall gives fully rounded ends. Zero elevation keeps
    // it flat on the gradient.
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = OnBoardingTheme.colorsBase.surface,
        elevation = 0.sdp
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 18.sdp,
                    vertical = 10.sdp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Content runs in RowScope, so callers can use Spacer widths and weights horizontally,
            // and every item is vertically centred.
            content()
        }
    }
}

@Composable
private fun RowScope.TermAndCondText(onClick: () -> Unit) {

    // The same string is the visible link text, the annotation tag and the annotation value.
    val linkText = stringResource(id = R.string.I)

    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = OnBoardingTheme.colorsBase.primary,
                fontSize = 13.textSdp
            )
        ) {
            append(stringResource(id = R.string.n))
        }
        // The space is appended outside both styles, so it carries no annotation and uses the
        // default span style.
        append(" ")
        withStyle(
            style = SpanStyle(
                color = OnBoardingTheme.colorsBase.primary,
                textDecoration = TextDecoration.Underline,
                fontSize = 12.textSdp
            )
        ) {
            // The annotation is never popped, so it runs to the end of the text when the builder
            // finishes. Since the link is appended last, it covers exactly the link.
            pushStringAnnotation(tag = linkText, annotation = linkText)
            append(linkText)
        }
    }
    // ClickableText reports a character offset, and only offsets inside the annotated range return
    // an annotation. For example, with a 10-character leading text, offsets 0–10 return an empty
    // list and are ignored, while offset 11 onward calls onClick.
    ClickableText(
        text = annotatedText,
        style = TextStyle(
            textAlign = TextAlign.Center
        ),
        onClick = { offset ->
            annotatedText.getStringAnnotations(offset, offset)
                .firstOrNull()
                ?.also { span ->
                    onClick()
                }
        }
    )
}

/*
*   Custom CheckBox
*/
@Composable
fun CheckBoxRounded(
    size: Dp,
    onValueChange: (Boolean) -> Unit,
    checked: Boolean,
) {
    // The target colour is constant, so this state stays white.
    val backgroundColor: State<Color> = animateColorAsState(Color.White)
    // Captured here because initialOffsetX must return pixels, and the lambda converts -10 dp with
    // this density.
    val localDensity = LocalDensity.current
    // The clip comes before toggleable, so the touch indication is confined to the circle drawn by
    // the border.
    Card(
        modifier = Modifier
            .border(
                width = 1.dp,
                color = OnBoardingTheme.colorsBase.primary,
                shape = CircleShape
            )
            .clip(shape = CircleShape)
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                // reports the current state, the caller inverts it
                onValueChange = { onValueChange(checked) }
            )
    ) {
        // The box sets the checkbox diameter, for example 15 sdp as passed by TermAndCont.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .size(size = size)
                .background(
                    color = backgroundColor.value
                )
                .clip(shape = CircleShape)
        ) {
            // On check, the icon slides in from 10 dp left while expanding from the start edge,
            // both over 500 ms and combined with +. On uncheck, it only fades out with the default
            // spec.
            AnimatedVisibility(
                visible = checked,
                enter = slideInHorizontally(
                    animationSpec = tween(durationMillis = 500),
                    initialOffsetX = {
                        with(localDensity) { -10.dp.roundToPx() }
                    }
                ) +
                        expandHorizontally(
                            animationSpec = tween(durationMillis = 500),
                            expandFrom = Alignment.Start
                        ),
                exit = fadeOut()
            ) {
                Icon(imageVector = Icons.Rounded.Check, contentDescription = null)
            }
        }
    }
}
