/*
 * Draws a bordered full-width row showing title; tapping it opens a dropdown of options, and
 * picking one closes the menu and passes the option and the row's id to onOptionSelected. The row
 * keeps only its open flag. The marked option is whichever one equals title, so the caller must
 * pass the picked option back as title for the mark to move.
 */
package com.zalrilio.android.cards.creditcard.wishlist.ui.prewishlistscreen.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun PreWishlistSelectorRow(
    id: String,
    title: String,
    options: List<String>,
    onOptionSelected: (String, String) -> Unit
) {
    // Remembered for as long as the row stays in composition, so the open flag survives
    // recomposition.
    var expanded by remember { mutableStateOf(false) }
    // The Box is the menu's parent, so the dropdown is placed relative to the row.
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.sdp, Color.LightGray, RoundedCornerShape(8.sdp))
                .clickable { expanded = true }
                .padding(horizontal = 12.sdp, vertical = 10.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                fontSize = 14.textSdp,
                fontFamily = defaultFontFamily
            )
        }
        // Dismissing only closes the menu; onOptionSelected is not called.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(
                    text = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Options are matched by string equality with title, so every option
                            // string equal to title is marked.
                            if (option == title) iconLambda() else spacerLambda()
                            Spacer(Modifier.size(8.sdp))
                            Text(text = option, fontSize = 14.textSdp, fontFamily = defaultFontFamily)
                        }
                    },
                    onClick = {
                        expanded = false
                        onOptionSelected(option, id)
                    }
                )
            }
        }
    }
}
