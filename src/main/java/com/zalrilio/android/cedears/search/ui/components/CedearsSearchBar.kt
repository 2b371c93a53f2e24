/*
 * Renders a single-line outlined search field whose text comes from the caller, who keeps the
 * state. An edit is forwarded only when the entire new text matches the regex, so rejected edits
 * never reach the caller and the field keeps showing searchBarText. Focus changes switch the
 * leading icon tint between two color resource ids and ask for the soft keyboard when focus is
 * gained. The Done action hides the keyboard. Typing appears on screen only if the caller writes
 * the forwarded value back into searchBarText.
 */
package com.zalrilio.android.cedears.search.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.cedears.R as CedearsR
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

@Composable
fun CedearsSearchBar(
    modifier: Modifier = Modifier,
    searchBarText: String,
    onValueChange: (String) -> Unit = {}
) {
    // Holds a color resource id, not a resolved color. It is remembered so the tint persists
    // across recompositions until the next focus change rewrites it.
    var color by remember { mutableIntStateOf(com.zalrilio.android.coreui.R.color.icon_default) }
    // These field colors and the text style below are rebuilt on every composition from resources
    // rather than remembered.
    var colors: TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = colorResource(com.zalrilio.android.coreui.R.color.text_secondary),
        unfocusedBorderColor = colorResource(com.zalrilio.android.coreui.R.color.outline)
    )
    var style = TextStyle(
        color = colorResource(com.zalrilio.android.coreui.R.color.text_primary),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
    var focused by remember { mutableStateOf(false) }
    // current can be null when no keyboard controller is available, so every use below goes
    // through a null-safe call.
    val focusManager = LocalSoftwareKeyboardController.current
    // Letters, digits and whitespace only, at most 15 characters
    val regex = remember { Regex("^[a-zA-Z0-9\\s]{0,15}$") }

    OutlinedTextField(
        value = searchBarText,
        onValueChange = {
            if (it.matches(regex)) {
                // Only matching text is passed on. A non-matching edit is dropped entirely rather
                // than trimmed.
                onValueChange(it)
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onFocusChanged { focusState ->
                focused = focusState.isFocused
                // show() runs inside the focused branch, so the keyboard is requested each time
                // focus is gained, while the tint switches to icon_active.
                color =
                    if (focusState.isFocused) {
                        focusManager?.show()
                        com.zalrilio.android.coreui.R.color.icon_active
                    } else
                        com.zalrilio.android.coreui.R.color.icon_default
            },
        textStyle = style,
        colors = colors,
        placeholder = {
            PlaceHolderText()
        },
        leadingIcon = {
            LeadingIcon(
                color
            )
        },
        singleLine = true,
        shape = RoundedCornerShape(
            10.sdp
        ),
        keyboardOptions = KeyboardOptions.Default,
        keyboardActions = KeyboardActions(
            onDone = { focusManager?.hide() })
    )
}

/**
 * Expects a color resource id, because it resolves the id through colorResource before tinting.
 * The icon has a null contentDescription, so it is decorative.
 */
@Composable
private fun LeadingIcon(iconColor: Int) {
    Icon(
        painter = painterResource(CedearsR.drawable.ic_search),
        contentDescription = null,
        tint = colorResource(
            iconColor
        )
    )
}

/**
 * Supplied to the text field as its placeholder. Its Light weight and secondary color set the hint
 * apart from typed text, which uses Normal weight and the primary color.
 */
@Composable
internal fun PlaceHolderText() {
    Text(
        text = stringResource(id = CedearsR.string.cedears_search_hint),
        color = colorResource(com.zalrilio.android.coreui.R.color.text_secondary),
        fontSize = 15.textSdp,
        fontWeight = FontWeight.Light,
        fontFamily = defaultFontFamily
    )
}
