/*
 * Draws a pill-shaped, clickable filter chip whose colors and spoken label depend on whether it is
 * selected. The caller owns the selected and enabled flags and reacts through onSelected, since
 * the chip holds no state of its own. buildSelectionLabel turns the same flag into a localized
 * announcement.
 */
package com.zalrilio.android.promotions.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.domain.model.ItemDailyFilterModel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ItemDailyFilter(item: ItemDailyFilterModel, enabled: Boolean, selected: Boolean, onSelected: () -> Unit) {
    // Each color is a resource id from the model, and the selected variants are used only while
    // selected is true.
    val color = if (selected) item.backgroundColorSelected else item.backgroundColor
    val textColor = if (selected) item.textColorSelected else item.textColor
    val selectionlabel = buildSelectionLabel(LocalContext.current, item.title, selected)
    val shape = CircleShape
    // The same CircleShape clips the card and sets its shape, and when enabled is false the card
    // ignores clicks.
    Card(
        onClick = onSelected,
        modifier = Modifier
            .clip(shape)
            .clearAndSetSemantics { contentDescription = selectionlabel },
        enabled = enabled,
        shape = shape,
        backgroundColor = colorResource(id = color),
        elevation = 0.sdp,
        content = {
            Text(
                text = item.title,
                modifier = Modifier.padding(horizontal = 8.sdp, vertical = 4.sdp),
                color = colorResource(id = textColor),
                fontSize = 11.textSdp,
                fontWeight = FontWeight.Bold,
                fontFamily = defaultFontFamily,
                textAlign = TextAlign.Center
            )
        }
    )
}

private fun buildSelectionLabel(context: Context, title: String, isSelected: Boolean): String {
    val selectedText = context.getString(if (isSelected) R.string.filter_state_selected else R.string.filter_state_not_selected)
    // State and action are always opposite: a selected chip announces the deselect action, and an
    // unselected one announces the select action.
    val actionText = context.getString(if (!isSelected) R.string.filter_action_select else R.string.filter_action_deselect)
    return context.getString(R.string.accessibility_daily_filter, title, selectedText, actionText)
}
