/*
 * Builds the PIN entry screen of the login flow in Jetpack Compose. PinScreen wraps the content in
 * a LoginToolbar, and PinScreenContent places the avatar, title, dot stepper, message, recover
 * button and pin pad in a ConstraintLayout, taking all text and images from a PinModel. The
 * entered PIN comes in as a lambda rather than a String, so it is read only inside derivedStateOf
 * and by the dot stepper. Key presses leave through onPinPadClick, and the screen keeps no PIN of
 * its own, so the caller must update both the model and the value the provider returns.
 */
package com.zalrilio.android.login.presentation.pin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.AutoSizeText
import com.zalrilio.android.coreui.view.compose.FontSizeRange
import com.zalrilio.android.coreui.view.compose.Label
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.DotStepperContent
import com.zalrilio.android.coreui.view.compose.pinpad.PinPad
import com.zalrilio.android.coreui.view.compose.pinpad.PinPadAction
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.login.R
import com.zalrilio.android.login.domain.model.PinModel
import com.zalrilio.android.login.util.LoginSubtitle
import com.zalrilio.android.login.util.LoginToolbar

/**
 * onToolbarActionClick is wired both to the toolbar action and, as onRecoverClick, to the recover
 * button, so both controls trigger the same callback.
 */
@Composable
fun PinScreen(
    model: PinModel,
    userPinProvider: () -> String,
    showToolbarAction: Boolean = false,
    onPinPadClick: (action: PinPadAction) -> Unit = {},
    onToolbarActionClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
    onEmailClick: () -> Unit = {},
) {

    LoginToolbar(
        showToolbarAction,
        onBackClick,
        model.toolbarActionTitle,
        onToolbarActionClick
    ) {
        PinScreenContent(
            model = model,
            userPinProvider = userPinProvider,
            onPinPadClick = onPinPadClick,
            onEmailClick = onEmailClick,
            onRecoverClick = onToolbarActionClick
        )

    }
}

/**
 * PinScreen declares the same function type inline, so its provider can be passed here unchanged.
 */
typealias UserPinProvider = () -> String

@Composable
fun PinScreenContent(
    model: PinModel,
    modifier: Modifier = Modifier,
    userPinProvider: UserPinProvider,
    onPinPadClick: (action: PinPadAction) -> Unit,
    onEmailClick: () -> Unit = {},
    onRecoverClick: () -> Unit = {},
) {
    // The avatar is hidden on narrow screens
    val isSmallScreen = LocalConfiguration.current.screenWidthDp < 360
    // The pin pad stays enabled until every digit has been entered
    val isPinPadEnabled by remember(model) {
        // Reads the PIN through the provider, so this value is recomputed only when snapshot state
        // read by the provider changes. The remember key means a new model instance rebuilds it.
        // Example: with totalSteps = 4, "123" gives true (pad enabled) and "1234" gives false.
        derivedStateOf {
            val pin = userPinProvider()
            pin.length != model.totalSteps
        }
    }
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // All six references are created even when the avatar is not composed.
        val (avatar, title, dotStepper, message, recoverButton, pinPad) = createRefs()
        // Example: a 320 dp wide screen is below 360, so the avatar is skipped, while a 411 dp
        // screen shows it.
        if (isSmallScreen.not()){
            AvatarHeader(
                Modifier.constrainAs(avatar) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                image = model.image,
                imageRes = model.imageRes,
                email = model.email,
            )
        }

        Title(
            Modifier.constrainAs(title) {
                top.linkTo(avatar.bottom, 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            title = model.title
        )

        // Gets the provider itself rather than the PIN text, so the dots read the PIN on their
        // own. showAsError drives isDone and pinSuccess drives isInLoadingState.
        DotStepperContent(
            Modifier.constrainAs(dotStepper) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            steps = model.totalSteps,
            currentStepText = userPinProvider,
            color = colorResource(id = CoreUiR.color.dot_stepper),
            isDone = model.showAsError,
            isInLoadingState = model.pinSuccess
        )

        // Linked both below the dot stepper and above the pin pad, so the message is centred in
        // the gap between them.
        Message(
            Modifier.constrainAs(message) {
                top.linkTo(dotStepper.bottom)
                bottom.linkTo(pinPad.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            email = model.email,
            message = model.message,
            onEmailClick = onEmailClick
        )

        // Only its bottom is linked, to the top of the pin pad, so it sits right above the pad and
        // shares that space with Message.
        RecoverButton(
            Modifier.constrainAs(recoverButton) {
                bottom.linkTo(pinPad.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = model.recoverButtonTitle,
            onClick = onRecoverClick
        )


        // The padding is applied before constrainAs, so the 14 sdp gap is inside the area placed
        // against the parent's bottom edge.
        PinPad(
            items = model.pinPad,
            modifier = Modifier
                .padding(14.sdp)
                .constrainAs(pinPad) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            enabled = isPinPadEnabled,
            onClick = onPinPadClick,
        )
    }
}

/**
 * Fills the width with 21 sdp side padding, so long titles wrap and stay centred.
 */
@Composable
private fun Title(
    modifier: Modifier,
    title: String,
) = Text(
    modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 21.sdp),
    text = title,
    color = colorResource(id = CoreUiR.color.text_primary),
    fontFamily = defaultFontFamily,
    textAlign = TextAlign.Center,
    fontWeight = FontWeight.Bold,
    fontSize = 14.textSdp
)


@Composable
private fun RecoverButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    // An empty title composes nothing, which hides the button without any other flag.
    if (text.isNotEmpty()) {
        // RoundedCornerShape(100) is a 100 percent corner radius, giving a pill shape. All five
        // elevation states are zero, so the button casts no shadow when pressed, hovered or
        // focused.
        Button(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(100),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = CoreUiR.color.recover_button_background)
            ),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
        ) {
            // The colour comes from a gradient brush in the TextStyle, so the label is painted
            // from the gradient_start colour to the gradient_end colour.
            Text(
                modifier = Modifier.padding(10.sdp, 3.sdp),
                text = text,
                style = TextStyle(
                    brush = Brush.linearGradient(
                        listOf(
                            colorResource(id = CoreUiR.color.gradient_start),
                            colorResource(id = CoreUiR.color.gradient_end)
                        )
                    ),
                    fontSize = 13.textSdp,
                    fontFamily = defaultFontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                ),

                )
        }
    }

}

/**
 * Shows the email block above the message, and each is skipped when its string is empty; with both
 * empty the Column stays empty but keeps its constraints.
 */
@Composable
fun Message(modifier: Modifier, email: String, message: String, onEmailClick: () -> Unit) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        if (email.isNotEmpty()) {

            SendEmailAt(
                text = stringResource(R.string.send_email_at),
                email =email,
                onClick =onEmailClick
            )
        }

        if (message.isNotEmpty()) {
            val horizontalPadding = Modifier.padding(
                horizontal = 18.sdp
            )
            Label(
                labelMessage = message,
                modifier = horizontalPadding
            )
        }

    }

}

 /**
  * Emits two composables straight into the caller's Column: the subtitle and then the email. The
  * email stays on one line by shrinking its font between 16 and 8 textSdp, and tapping it calls
  * onClick without a ripple.
  */
 @Composable
 private fun SendEmailAt(
    text: String,
    email: String,
    onClick: () -> Unit

) {
    LoginSubtitle(text = text)
    val horizontalPadding = Modifier.padding(horizontal = 18.sdp)

    AutoSizeText(
        modifier = horizontalPadding.noRippleClickable { onClick() },
        text = email,
        maxLines = 1,
        color = colorResource(id = CoreUiR.color.text_primary),
        fontWeight = FontWeight.Medium,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        fontSizeRange = FontSizeRange(
            min = 8.textSdp,
            max = 16.textSdp,
        ),
    )
}

/**
 * imageRes wins over the image URL. The remote image is used only when imageRes is null and image
 * is non-empty. With neither image, a spacer keeps the title offset instead.
 */
@Composable
fun AvatarHeader(modifier: Modifier, image: String, imageRes: Int?, email: String) {
    when {
        image.isEmpty() && imageRes == null -> {
            // Example: no image and an empty email gives 18 sdp of top space; with an email the
            // gap drops to 2 sdp.
            val top = if (email.isEmpty()) {
                18.sdp
            } else {
                2.sdp
            }
            Spacer(modifier.padding(top = top))
        }

        imageRes != null -> {
            // The 4 sdp bottom padding comes after size, so it falls inside the 60 sdp box and
            // leaves a little less room for the picture.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = modifier
                    .size(60.sdp, 60.sdp)
                    .padding(bottom = 4.sdp),

                )

        }

        else -> {
            // Loads the URL with Coil at 70 sdp, clipped to a circle, and fits the picture inside
            // without cropping it.
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = modifier
                    .size(70.sdp, 70.sdp)
                    .clip(CircleShape),
                contentScale = ContentScale.Fit,
            )

        }
    }
}
