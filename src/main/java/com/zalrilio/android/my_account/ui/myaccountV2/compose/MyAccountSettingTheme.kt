/*
 * Renders a rounded card row with a title on the left and a dropdown on the right for picking a
 * settings theme. The selector composable holds the only local state, an expanded flag. It shows
 * the theme marked isSelected as a tappable label and anchors a dropdown menu listing every theme.
 * Picking an option passes that theme to the caller's callback and then closes the menu. Nothing
 * here records the choice, so the label only changes when the caller supplies a list whose
 * isSelected flags have changed.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.noRippleClickable
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.my_account.R.drawable
import com.zalrilio.android.my_account.R.string
import com.zalrilio.android.my_account.ui.model.SettingTheme

@Composable
fun MyAccountSettingTheme(
    modifier: Modifier = Modifier,
    settingThemes: List<SettingTheme>,
    onSettingTheme: (SettingTheme) -> Unit,
) {
    val shape = RoundedCornerShape(14.sdp)
    // The shape is given to the Card and also applied as a clip of the same 14.sdp radius, so card
    // content stays inside the rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.sdp)),
        shape = shape,
        backgroundColor = colorResource(id = color.card_background),
    ) {
        Row(
            modifier = Modifier
                .padding(16.sdp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween pushes title and selector to opposite edges, and the 20.sdp end padding
            // keeps a minimum gap between them when the title is long.
            SettingThemeTitle(
                modifier = Modifier.padding(end = 20.sdp),
                text = stringResource(id = string.setting_theme_title),
            )
            SettingThemeSelector(
                modifier = Modifier,
                settingThemes = settingThemes,
                onSettingTheme = onSettingTheme,
            )
        }
    }
}

@Composable
private fun SettingThemeTitle(
    modifier: Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = color.text_secondary),
        fontSize = 12.textSdp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
    )
}

@Composable
private fun SettingThemeSelector(
    modifier: Modifier,
    settingThemes: List<SettingTheme>,
    onSettingTheme: (SettingTheme) -> Unit,
) {
    // Remembered across recompositions and starts collapsed; it resets to false if this composable
    // leaves the composition.
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    Box(
        modifier = modifier,
    ) {
        // Requires at least one theme with isSelected set; with an empty list or none selected,
        // first throws NoSuchElementException, and with several selected only the earliest is
        // shown.
        val theme = settingThemes.first { it.isSelected }
        SelectedSettingTheme(
            theme = theme,
            onClick = { expanded = !expanded },
        )
        // Placed in the same Box as the label so the DropdownMenu popup anchors to the label's
        // position.
        SettingThemeOptions(
            settingThemes = settingThemes,
            expanded = expanded,
            onSettingTheme = onSettingTheme,
            onDismiss = { expanded = false },
        )
    }
}

@Composable
private fun SelectedSettingTheme(
    theme: SettingTheme,
    onClick: () -> Unit,
) {
    // The whole row, text and arrow together, is the tap target.
    Row(
        modifier = Modifier.noRippleClickable(onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A single line with ellipsis keeps long theme names from wrapping and pushing the arrow
        // out of the row.
        Text(
            text = stringResource(id = theme.name),
            modifier = Modifier.padding(end = 6.sdp),
            color = colorResource(id = color.text_accent),
            fontSize = 12.textSdp,
            fontWeight = FontWeight.Bold,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Icon(
            painter = painterResource(id = drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.size(10.sdp),
            tint = colorResource(id = color.text_accent),
        )
    }
}

@Composable
private fun SettingThemeOptions(
    settingThemes: List<SettingTheme>,
    expanded: Boolean,
    onSettingTheme: (SettingTheme) -> Unit,
    onDismiss: () -> Unit,
) {
    // The Material DropdownMenu takes its popup background from the theme's surface color and its
    // corners from the medium shape, so this local override recolors the menu and gives it 8.sdp
    // corners while copying every other theme value.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            surface = colorResource(id = color.dropdown_background),
        ),
        shapes = MaterialTheme.shapes.copy(
            medium = RoundedCornerShape(8.sdp),
        ),
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
        ) {
            // One item per theme in list order, including the currently selected theme.
            settingThemes.forEach { theme ->
                SettingThemeOption(
                    theme = theme,
                    onSettingTheme = onSettingTheme,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}

@Composable
private fun SettingThemeOption(
    theme: SettingTheme,
    onSettingTheme: (SettingTheme) -> Unit,
    onDismiss: () -> Unit,
) {
    val backgroundColor = backgroundColorSettingThemeOption(theme.isSelected)
    val textColor = textColorSettingThemeOption(theme.isSelected)
    // The callback runs before the menu closes, and choosing the already selected theme still
    // invokes onSettingTheme.
    DropdownMenuItem(
        onClick = {
            onSettingTheme(theme)
            onDismiss()
        },
        modifier = Modifier
            .padding(horizontal = 4.sdp, vertical = 2.sdp)
            .clip(RoundedCornerShape(8.sdp))
            .background(backgroundColor),
    ) {
        Text(
            text = stringResource(theme.name),
            color = textColor,
            fontSize = 11.textSdp,
            fontWeight = FontWeight.Medium,
            fontFamily = defaultFontFamily,
            textAlign = TextAlign.Start,
        )
    }
}

/**
 * Unselected items use the same color as the menu surface set above, so only the selected option
 * shows a visible background.
 */
@Composable
private fun backgroundColorSettingThemeOption(selected: Boolean): Color =
    if (selected) colorResource(id = color.selected_option_background) else colorResource(id = color.dropdown_background)

/**
 * The selected option gets its own text color; all others share the secondary text color used by
 * the card title.
 */
@Composable
private fun textColorSettingThemeOption(selected: Boolean): Color =
    if (selected) colorResource(id = color.selected_option_text) else colorResource(id = color.text_secondary)
