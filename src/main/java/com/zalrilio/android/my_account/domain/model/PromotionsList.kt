/*
 * Defines a promotion entry that Gson fills from JSON and that, as a Component, always draws
 * itself as a tappable card, with no enabled flag to hide it. PromotionsListComposable lays out
 * the icon, converted by toBruAsset before Coil loads it, a title and description column, and a
 * tinted indicator pushed to the row's end. A tap passes action.destination and the composition's
 * Context to IntentUtils.openDeepLink through rippleSingleClickable.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import coil.compose.AsyncImage

import com.google.gson.annotations.SerializedName
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.rippleSingleClickable
import com.zalrilio.android.coreui.view.util.toBruAsset
import com.zalrilio.android.my_account.R

/**
 * PromotionsList
 * Displays a promotion as a clickable card
 */
data class PromotionsList(
    @SerializedName("type")
    val type: String = "PromotionsList",
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("action")
    val action: Action,
): Component {
    @Composable
    override fun Compose() {
        PromotionsListComposable(this)
    }
}

@Composable
fun PromotionsListComposable(model: PromotionsList) {
    val context = LocalContext.current
    // Read on every composition, so the click handler follows model.action when it changes on
    // recomposition.
    val destination = model.action.destination
    val cardShape = RoundedCornerShape(8.sdp)
    val cardBackgroundColor = colorResource(R.color.promotion_card_background)

    // padding(8.sdp) comes before rippleSingleClickable, so the 8.sdp margin on every side is not
    // part of the tap area.
    Card(
        modifier = Modifier
            .padding(8.sdp)
            .rippleSingleClickable {
                IntentUtils.openDeepLink(context, destination)
            }, shape = cardShape, backgroundColor = cardBackgroundColor
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding before size makes the icon slot 16 + 22 = 38.sdp wide, leaving 16.sdp
            // between the icon and the text.
            AsyncImage(
                model = model.icon.toBruAsset(),
                contentDescription = stringResource(R.string.promotion_icon_description),
                modifier = Modifier
                    .padding(end = 16.sdp)
                    .size(22.sdp)
            )
            // With no weight, the column is measured at its text's natural width before the Spacer
            // gets any. The texts set no maxLines, so long text wraps onto more lines.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = model.title,
                    color = colorResource(R.color.promotion_title_text),
                    fontSize = 11.textSdp,
                    fontFamily = defaultFontFamily,
                )
                Text(
                    text = model.description,
                    color = colorResource(R.color.promotion_description_text),
                    fontSize = 11.textSdp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = defaultFontFamily,
                )
            }
            // The Spacer takes whatever width the icon, column and indicator leave, pushing the
            // indicator to the end. When the texts need the full width, it shrinks to zero.
            Spacer(modifier = Modifier.weight(1f))
            // After size(22.sdp), the 5.sdp padding leaves a 12.sdp glyph tinted with
            // promotion_icon_tint. A null content description marks it decorative.
            Image(
                painter = painterResource(id = com.zalrilio.android.coreui.R.drawable.ic_action_indicator),
                contentDescription = null,
                modifier = Modifier
                    .size(22.sdp)
                    .padding(5.sdp),
                colorFilter = ColorFilter.tint(colorResource(R.color.promotion_icon_tint))
            )
        }
    }
}
