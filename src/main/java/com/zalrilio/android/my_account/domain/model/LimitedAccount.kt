/*
 * Describes a limited-account entry that Gson fills from JSON and that draws itself, through
 * Component.Compose, as a tappable card. Compose draws the card only when isEnabled is true, so a
 * missing "isLimitedAccountEnabled" key leaves it hidden. LimitedAccountComposable lays out a
 * Coil-loaded icon, a one-line title, a two-line description and a tinted chevron in one row. A
 * tap hands action.destination and the composition's Context to IntentUtils.openDeepLink.
 */
package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import coil.compose.AsyncImage
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.coreui.R.drawable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.my_account.R
import com.google.gson.annotations.SerializedName

/**
 * Each property is read from the JSON key named in its SerializedName; only isEnabled uses a key
 * that differs from its property name.
 */
data class LimitedAccount(
    @SerializedName("type")
    val type: String = "AccountPlans",
    @SerializedName("icon")
    val icon: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("action")
    val action: Action,
    @SerializedName("isLimitedAccountEnabled")
    val isEnabled: Boolean = false
): Component {
    @Composable
    override fun Compose() {
        // With isEnabled false nothing is emitted, so the entry takes up no space in the enclosing
        // layout.
        if (isEnabled){
            LimitedAccountComposable(this)
        }
    }
}

@Composable
fun LimitedAccountComposable(model: LimitedAccount) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(20.sdp)
    val colorBg = colorResource(id = R.color.limited_account_background)
    // This padding sits before clickable in the modifier chain, so the 12.sdp horizontal and 4.sdp
    // vertical margins stay outside the touch and ripple area.
    val modifier = Modifier
        .padding(horizontal = 12.sdp, vertical = 4.sdp)

    // Remembered so the same interaction source, and any ripple it is driving, survives
    // recomposition instead of being recreated each time.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Card(
        modifier = modifier.clickable(
            interactionSource,
            indication = ripple(bounded = true),
            onClick = {
                IntentUtils.openDeepLink(context, model.action.destination)
            }
        ),
        shape = shape,
        backgroundColor = colorBg,
    ) {
        // At the end, the chevron's own 5.sdp inner padding adds to this 6.sdp inset, giving
        // 11.sdp of space before the glyph against 20.sdp at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.sdp,
                    top = 14.sdp,
                    end = 6.sdp,
                    bottom = 14.sdp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes before size, so the slot is 48.sdp wide, a 12.sdp gap plus a 36.sdp
            // image. The icon string goes to Coil unchanged.
            AsyncImage(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 12.sdp)
                    .size(36.sdp),
                model = model.icon,
                contentDescription = stringResource(id = R.string.limited_account_icon_description)
            )
            // weight(1f) gives the texts all the width left after the icon and chevron, keeping
            // the chevron at the row's end and letting maxLines cut off long text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = model.title,
                    color = colorResource(id = R.color.limited_account_title),
                    fontSize = 11.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    maxLines = 1
                )
                Text(
                    text = model.description,
                    color = colorResource(id = R.color.limited_account_description),
                    fontSize = 11.textSdp,
                    fontFamily = defaultFontFamily,
                    maxLines = 2
                )
            }
            // size(22.sdp) followed by padding(5.sdp) leaves 22 - 2×5 = 12.sdp for the glyph. A
            // null content description marks it decorative for accessibility services.
            Image(
                painter = painterResource(drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .size(22.sdp)
                    .padding(all = (5.sdp)),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.limited_account_title))
            )
        }
    }
}
