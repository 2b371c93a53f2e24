/*
 * Builds a congratulations screen from a title, an optional list of benefits and one callback. A
 * close toolbar wraps a column with a vertical gradient, which stacks a looping Lottie animation
 * and the title, then the benefit icons, then a button. The same onClick is wired to both the
 * toolbar's close action and the bottom button. CongratsBenefits splits the benefits into a
 * three-column grid plus a narrower grid for the leftover items. Every grid cell is rendered by
 * BenefitItem, which expects a BenefitItemModel.
 */
package com.zalrilio.android.premium_account.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import coil.compose.AsyncImage

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.StateButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.model.PremiumItemModel

@Composable
fun SubscriptionCongratsView(
    title: String,
    benefits: List<PremiumItemModel>?,
    onClick: () -> Unit = {},
) {
    // The toolbar close action and CongratsButton both call the caller's onClick, so either
    // control dismisses the screen the same way.
    CloseToolbar(
        onClick = { onClick() },
        backgroundColorRes = R.color.color2,
        iconTintRes = R.color.color6
    ) {
        // Header section with a gradient background
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            colorResource(id = R.color.color2), // Top color
                            colorResource(id = R.color.color1), // Bottom color
                        ),
                        startY = 0f,
                        endY = 400f
                    )
                )
                .padding(top = 10.sdp), // Adjust spacing at the top
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Welcome Message
            CongratsHeader(title)

            // Icons with Benefits
            if (benefits != null) {
                // A null list hides the benefits section entirely. An empty list still reaches
                // CongratsBenefits, where 0 % 3 == 0 gives one empty three-column grid.
                CongratsBenefits(benefits)
            }

            CongratsButton(onClick)
        }
    }
}

@Composable
fun CongratsHeader(title: String) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.raw1))
    // Progress loops forever and is handed to LottieAnimation as a lambda, so each frame's value
    // is read when drawing.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever // Loop the animation indefinitely
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier
            .size(110.sdp)
            .padding(vertical = 10.sdp),
    )
    // The title is limited to two lines within a fixed 200 sdp width, so longer titles are cut
    // off.
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = 15.sdp)
            .padding(top = 10.sdp)
            .width(200.sdp),
        color = colorResource(id = R.color.color5),
        fontSize = 20.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center,
        maxLines = 2,
    )
}

@Composable
fun CongratsBenefits(benefits: List<PremiumItemModel>) {
    // Full rows of three, then the remaining one or two items on their own row
    when (benefits.size % 3) {
        // The count is an exact multiple of three, so every item fits in full rows of three.
        0 -> {
            VerticalGrid(3, benefits)
        }

        // The count leaves one over. With 7 items, the first 6 fill two rows of three and the 7th
        // gets a one-column grid to itself.
        1 -> {
            VerticalGrid(columns = 3, benefits.subList(0, benefits.size - 1))
            VerticalGrid(columns = 1, listOf(benefits.last()))
        }

        // The count leaves two over. With 5 items, 3 fill one row and the last two share a
        // two-column grid. With 2 items, subList(0, 0) is empty and only the two-column grid
        // shows.
        2 -> {
            VerticalGrid(columns = 3, benefits.subList(0, benefits.size - 2))
            VerticalGrid(
                columns = 2,
                listOf(benefits[benefits.size - 2], benefits[benefits.size - 1])
            )
        }
    }
}

@Composable
fun VerticalGrid(columns: Int, list: List<PremiumItemModel>) {
    // User scrolling is off, so each grid only lays out its rows as one block inside the stacked
    // header column.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        userScrollEnabled = false,
    ) {
        // Every list passed here must hold only BenefitItemModel items. Any other PremiumItemModel
        // subtype makes this cast throw.
        items(list) { model ->
            BenefitItem(model as PremiumItemModel.BenefitItemModel)
        }
    }
}

@Composable
fun BenefitItem(model: PremiumItemModel.BenefitItemModel) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is loaded by Coil from model.icon, and the placeholder drawable is shown until
        // it arrives. A null contentDescription leaves the image without an accessibility label.
        AsyncImage(
            modifier = Modifier
                .width(45.sdp)
                .height(45.sdp)
                .padding(top = 5.sdp),
            model = model.icon,
            placeholder = painterResource(id = R.drawable.drawable3),
            contentDescription = null,
        )
        // The benefit title is fixed at 80 sdp wide and capped at three lines, which keeps the
        // grid cells a uniform width.
        Text(
            text = model.title,
            modifier = Modifier
                .width(80.sdp)
                .padding(vertical = 5.sdp),
            color = colorResource(id = CoreUiR.color.D1),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Normal,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
    }
}

@Composable
fun CongratsButton(onClick: () -> Unit = {}) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // The 50 sdp top padding separates the button from the benefits, or from the title when
        // there are no benefits.
        StateButton(
            buttonTitle = stringResource(R.string.string5),
            modifier = Modifier
                .padding(start = 20.sdp)
                .padding(top = 50.sdp)
                .padding(end = 20.sdp),
            onClick = { onClick() },
        )
    }
}
