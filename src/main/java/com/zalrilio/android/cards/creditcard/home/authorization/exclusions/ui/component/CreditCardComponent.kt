/*
 * Embeds the view-based MultipleCreditCardChildView in Compose as a fixed 40 by 64 sdp thumbnail
 * and binds it to the given card design.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.MultipleCreditCardChildView
import com.zalrilio.android.coreui.view.compose.sdp
import com.intuit.sdp.R

@Composable
fun CreditCardComponent(plasticCreditCardDesign: PlasticCreditCardDesign) {
    val imageWidth = 40.sdp
    val imageHeight = 64.sdp
    // The factory builds the view once. The update lambda runs after creation and again when
    // recomposition brings a new design, so bindCard can run more than once on the same view. The
    // radius is passed as a dimension resource id, not as a pixel value.
    AndroidView(
        factory = { context -> MultipleCreditCardChildView(context) },
        modifier = Modifier.size(imageWidth, imageHeight),
        update = { view ->
            view.bindCard(
                cardDesign = plasticCreditCardDesign,
                radius = R.dimen._6sdp
            )
        }
    )
}
