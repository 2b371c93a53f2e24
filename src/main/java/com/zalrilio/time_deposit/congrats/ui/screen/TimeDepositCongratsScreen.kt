/*
 * Renders the result screen of a time deposit operation from a TimeDepositCongratsModel, choosing
 * an error layout or a success layout by the model's subtype. The public composable wraps
 * everything in a back toolbar and a full-screen Column. LoadScreen, HeaderContent and
 * BannerCongrats emit straight into that Column, so the order of their calls is the order on
 * screen from top to bottom. A weighted spacer then pushes TabButtons to the bottom. Every user
 * action leaves through the callback parameters, and the screen keeps no remembered state of its
 * own.
 */
package com.zalrilio.time_deposit.congrats.ui.screen

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalrilio.android.core.util.extensions.formatCurrencyWithSymbol
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsBanner
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.congrats.model.getCurrencyLabel

/**
 * Muestra la pantalla de congratulaciones o de error según el modelo provisto.
 *
 * @param congratsModel Modelo con la información de congratulaciones o error.
 * @param onPrimaryClick Click del botón principal.
 * @param onSecondaryClick Click del botón secundario.
 */
@Composable
fun TimeDepositCongratsScreen(
    congratsModel: TimeDepositCongratsModel,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onBannerClick: (String) -> Unit = {},
    onSuccessShown: () -> Unit = {},
) {
    // The toolbar's back icon calls onSecondaryClick, the same callback as the bottom secondary
    // button, so both routes lead to one action.
    BackToolbar(
        iconTintRes = com.zalrilio.android.coreui.R.color.text_secondary,
        onClick = onSecondaryClick,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.zalrilio.android.coreui.R.color.screen_background)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Error and success both go through LoadScreen but feed it different optional parts:
            // only the error passes a subtitle, and only the success passes a banner. Any other
            // model subtype adds nothing here and leaves just the buttons below.
            when (congratsModel) {
                is TimeDepositCongratsModel.TimeDepositCongratsError -> {
                    // No banner is passed, so BannerCongrats gets null and draws nothing for the
                    // error case.
                    LoadScreen(
                        icon = congratsModel.icon,
                        title = congratsModel.title,
                        subtitle = congratsModel.description,
                    )
                }

                is TimeDepositCongratsModel.TimeDepositCongratsSuccess -> {
                    // No subtitle is passed, so HeaderContent skips its secondary text. If
                    // bannerContent is null, the whole banner section, header included, is hidden
                    // too.
                    LoadScreen(
                        icon = congratsModel.icon,
                        title = congratsModel.title,
                        banner = congratsModel.bannerContent,
                        onBannerClick = onBannerClick,
                    )
                    // This call runs in an effect, so it fires once when the success model is
                    // shown, not on every recomposition.
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, the effect restarts only when this branch leaves
                        // composition and enters it again, for example after the model switches to
                        // an error and back. A new success instance with different data keeps the
                        // same effect and does not fire it again.
                        onSuccessShown()
                    }
                }

                else -> {}
            }

            // Weight makes this spacer take all height left after the header and banner, which
            // pins the buttons to the bottom. It is the only weighted child, so any positive value
            // gives the same result.
            Spacer(modifier = Modifier.weight(2f))

            TabButtons(
                congratsModel = congratsModel,
                onPrimaryClick = onPrimaryClick,
                onSecondaryClick = onSecondaryClick,
            )
        }
    }
}

/**
 * The icon is a drawable resource id passed to painterResource. None of these elements has its own
 * container, so they stack in the caller's Column and take its horizontal centering.
 */
@Composable
private fun HeaderContent(
    icon: Int,
    subtitle: String?,
    title: String,
) {
    // Icon
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.sdp),
    )
    // Title
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.sdp, vertical = 10.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
    // A null subtitle emits nothing. This text has no fillMaxWidth, so the parent Column's
    // centering places it, while textAlign only aligns wrapped lines within its own width.
    subtitle?.let {
        Text(
            text = it,
            modifier = Modifier
                .padding(horizontal = 20.sdp),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.text_secondary),
            fontSize = 12.textSdp,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Header text for the banner section. It appears only when a banner exists, since BannerCongrats
 * is its sole caller.
 */
@Composable
private fun BannerTitle() {
    Text(
        text = stringResource(id = com.zalrilio.time_deposit.R.string.banner_header),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.sdp, bottom = 5.sdp),
        color = colorResource(id = com.zalrilio.android.coreui.R.color.text_secondary),
        fontSize = 13.textSdp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
    )
}

/**
 * Shared body for error and success. The header always comes first, then the banner section, which
 * collapses to nothing when banner is null.
 */
@Composable
private fun LoadScreen(
    icon: Int,
    title: String,
    subtitle: String? = null,
    banner: TimeDepositCongratsBanner? = null,
    onBannerClick: (String) -> Unit = {},
) {
    // Icon + Title
    HeaderContent(
        icon = icon,
        subtitle = subtitle,
        title = title,
    )

    // Banner Congrats
    BannerCongrats(
        banner = banner,
        onBannerClick = onBannerClick,
    )
}

/**
 * The opt-in is needed because the Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BannerCongrats(
    banner: TimeDepositCongratsBanner? = null,
    onBannerClick: (String) -> Unit,
) {
    // Banner Title
    banner?.let {
        BannerTitle()
        // clearAndSetSemantics drops the semantics of the texts and images inside the card and
        // exposes only banner.contentDescription, so accessibility services announce the card as a
        // single node. A click passes banner.id to onBannerClick.
        Card(
            onClick = { onBannerClick(banner.id) },
            modifier = Modifier
                .padding(8.sdp)
                .fillMaxWidth()
                .clearAndSetSemantics { contentDescription = banner.contentDescription },
            shape = RoundedCornerShape(12.sdp),
            backgroundColor = colorResource(id = com.zalrilio.android.coreui.R.color.card_background),
            elevation = 2.sdp,
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The layout places the icon at the card start, the title after the icon, the
                // description below the title, and the arrow after the description.
                val (mailIcon, bannerTitle, bannerDescription, arrow) = createRefs()

                Image(
                    painter = painterResource(id = com.zalrilio.time_deposit.R.drawable.banner_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.sdp)
                        .constrainAs(mailIcon) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        },
                )
                // The title's bottom is linked to the description's top, so the title sits between
                // the card top and the description instead of overlapping it.
                Text(
                    text = stringResource(id = com.zalrilio.time_deposit.R.string.banner_title),
                    modifier = Modifier
                        .padding(top = 10.sdp, bottom = 3.sdp)
                        .constrainAs(bannerTitle) {
                            top.linkTo(parent.top)
                            bottom.linkTo(bannerDescription.top)
                            start.linkTo(mailIcon.end)
                        },
                    color = colorResource(id = com.zalrilio.android.coreui.R.color.banner_text),
                    fontFamily = defaultFontFamily,
                )
                // With a fixed 200.sdp width and both start and end linked to the parent, the
                // description is centered across the whole card, independent of the icon. It is
                // anchored to the card bottom.
                Text(
                    text = banner.buildBannerDescription(),
                    modifier = Modifier
                        .width(200.sdp)
                        .padding(start = 0.sdp, bottom = 14.sdp)
                        .constrainAs(bannerDescription) {
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end)
                        },
                    color = colorResource(id = com.zalrilio.android.coreui.R.color.banner_text),
                    fontFamily = defaultFontFamily,
                )
                // The arrow is linked between the description's end and the parent end, and
                // vertically to both parent edges. This centers it in the space to the right of
                // the description.
                Image(
                    painter = painterResource(id = com.zalrilio.time_deposit.R.drawable.banner_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.sdp)
                        .size(14.sdp)
                        .constrainAs(arrow) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(bannerDescription.end)
                            end.linkTo(parent.end)
                        },
                )
            }
        }
    }
}

/**
 * Error models get an extra button wired to onPrimaryClick and drawn with primary = false. Every
 * model, error or not, gets the secondary button, which calls onSecondaryClick just like the
 * toolbar.
 */
@Composable
private fun TabButtons(
    congratsModel: TimeDepositCongratsModel,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    when (congratsModel) {
        is TimeDepositCongratsModel.TimeDepositCongratsError -> {
            StateButton(
                buttonTitle = stringResource(id = com.zalrilio.time_deposit.R.string.error_primary_button),
                modifier = Modifier.padding(horizontal = 20.sdp),
                primary = false,
                onClick = onPrimaryClick,
            )
        }

        else -> {}
    }
    // Only this button has bottom padding, so it stays the last element, 20.sdp above the bottom
    // edge.
    StateButton(
        buttonTitle = stringResource(id = com.zalrilio.time_deposit.R.string.secondary_button),
        modifier = Modifier.padding(
            start = 20.sdp,
            top = 10.sdp,
            end = 20.sdp,
            bottom = 20.sdp,
        ),
        onClick = onSecondaryClick,
    )
}

@Composable
private fun TimeDepositCongratsBanner.buildBannerDescription(): AnnotatedString {
    // The resulting text is "part1 [dueDate] part2 [amount part3 label]" with single spaces
    // between pieces. The bracketed runs are spans in text_primary at medium weight, and the rest
    // keeps the Text's banner_text color.
    return buildAnnotatedString {
        append(stringResource(id = com.zalrilio.time_deposit.R.string.banner_description_part_1))
        append(" ")
        withStyle(
            style = SpanStyle(
                color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
                fontWeight = FontWeight.Medium,
            ),
        ) { append(dueDate) }
        append(" ")
        append(stringResource(id = com.zalrilio.time_deposit.R.string.banner_description_part_2))
        append(" ")
        withStyle(
            style = SpanStyle(
                color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
                fontWeight = FontWeight.Medium,
            ),
        ) {
            // The amount, part 3 and the currency label share one emphasized span, and the spaces
            // inside this block are emphasized too. getCurrencyLabel() yields a string resource
            // id, which is then resolved here.
            append(returnAmount.formatCurrencyWithSymbol(currency))
            append(" ")
            append(stringResource(id = com.zalrilio.time_deposit.R.string.banner_description_part_3))
            append(" ")
            append(stringResource(id = getCurrencyLabel()))
        }
    }
}
