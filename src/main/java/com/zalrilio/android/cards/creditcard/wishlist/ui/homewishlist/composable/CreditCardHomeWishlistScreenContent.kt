/*
 * Lays out the home wishlist card as a full-screen, horizontally centered column: an optional
 * header image, the title, the description, then an optional gradient button and an optional
 * gradient label. Each optional piece appears only when its uiModel field is non-null. The image
 * and text fields are resource ids that are resolved here. Only the button uses the
 * onAnnotateClick callback passed in.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.cards.creditcard.coreui.composable.BrushButton
import com.zalrilio.android.cards.creditcard.coreui.model.BrushColor
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.DescriptionLabel
import com.zalrilio.android.cards.creditcard.wishlist.ui.composable.TitleLabel
import com.zalrilio.android.cards.creditcard.wishlist.ui.homewishlist.model.CreditCardHomeWishlistUiModel
import com.zalrilio.android.cards.creditcard.wishlist.ui.wishlistscreen.composable.WishlistGradientLabel
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.cards.R as CardsR

@Composable
fun CreditCardHomeWishlistScreenContent(
    uiModel: CreditCardHomeWishlistUiModel,
    onAnnotateClick: () -> Unit
) {
    // The Surface fills all available space with the coreui background color, so the column sits
    // on a solid backdrop.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(id = R.color.a),
        content = {
            Column(
                modifier = Modifier.padding(8.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The leading spacer is inside the let block. Without a header icon, the title
                // starts after only the padding and the next spacer.
                uiModel.headerIcon?.let { headerIcon ->
                    Spacer(modifier = Modifier.size(11.sdp))
                    // A null contentDescription marks the image as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = headerIcon),
                        contentDescription = null
                    )
                }
                Spacer(Modifier.size(11.sdp))
                TitleLabel(
                    title = stringResource(id = uiModel.title),
                    color = R.color.q0
                )
                Spacer(Modifier.size(11.sdp))
                DescriptionLabel(
                    description = stringResource(id = uiModel.description),
                    colorId = CardsR.color.K
                )
                // A non-null showGradientButton holds the button's string resource id. The three
                // color ids go to BrushButton as brushColors in this order.
                uiModel.showGradientButton?.let { gradientButtonText ->
                    val gradientButtonGradientColor = intArrayOf(
                        CardsR.color.r,
                        CardsR.color.p,
                        CardsR.color.q
                    )
                    Spacer(Modifier.size(30.sdp))
                    // The 50.sdp horizontal padding makes the button narrower than the column.
                    BrushButton(
                        modifier = Modifier
                            .padding(horizontal = 50.sdp),
                        enabled = true,
                        title = stringResource(id = gradientButtonText),
                        contentPadding = PaddingValues(
                            horizontal = 2.sdp,
                            vertical = 10.sdp
                        ),
                        brushColors = gradientButtonGradientColor,
                        onClick = onAnnotateClick
                    )
                }
                // The button and the label are independent. Both can show, stacked with 30.sdp
                // gaps, or neither can.
                uiModel.showGradientLabel?.let { gradientLabel ->
                    Spacer(Modifier.size(30.sdp))
                    WishlistGradientLabel(
                        title = stringResource(id = gradientLabel)
                    )
                }
            }
        }
    )
}
