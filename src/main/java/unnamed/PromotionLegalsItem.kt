/*
 * Renders a tappable, bordered, full-width row showing the legals title and a trailing arrow, and
 * hands the given legals string back to the caller when tapped. The string itself is never
 * displayed; it is only passed to onLegalsClick.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowRight
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.promotions.R as PromotionsR

@Composable
fun PromotionLegalsItem(legals: String, onLegalsClick: (String) -> Unit){

    // Modifier order matters here: the first 16.sdp padding sits outside clickable, so that margin
    // does not react to taps. The ripple and the border then cover the same area, and the trailing
    // padding of 20.sdp horizontal and 10.sdp vertical insets the content inside the border.
    Row(
    Modifier
    .padding(16.sdp)
    .clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = ripple(
    bounded = true,
    color = colorResource(id = R.color.ripple)
    ),
    onClick = {
    onLegalsClick(legals)
    }
    )
    .border(
    BorderStroke(
    1.sdp,
    color = colorResource(id = R.color.border).copy(alpha = 0.5f)
    ),
    shape = RoundedCornerShape(15.sdp)
    )
    .fillMaxWidth()
    .padding(20.sdp, 10.sdp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
    ) {
    // With SpaceBetween, the title goes to the start and the arrow to the end of the full-width
    // row.
    Text(
    text = stringResource(id = PromotionsR.string.legals_title),
    color = colorResource(id = PromotionsR.color.legals_text)
    )
    Icon(Icons.Outlined.KeyboardArrowRight, contentDescription = null,
    tint = colorResource(id = PromotionsR.color.legals_arrow))
    }
}
