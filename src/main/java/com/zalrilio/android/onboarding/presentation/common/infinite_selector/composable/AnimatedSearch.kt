/*
 * Builds the rounded search field that sits above the selectable list. It is a stateless
 * single-line TextField: its text comes from the caller, and each edit goes straight back through
 * onValueChange. The visible fill comes from a background modifier, so the field's own colors set
 * the background and the indicator lines to transparent. The private helpers supply the label,
 * leading icon, text style and color set, and each reads its colors from resources during
 * composition.
 */
package com.zalrilio.android.onboarding.presentation.common.infinite_selector.composable

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.onboarding.R as OnboardingR

@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    searchValue: String,
    onValueChange: (String) -> Unit
) {
    // Padding comes before background, so the 10.dp margin stays outside the filled shape;
    // RoundedCornerShape(15) rounds each corner by 15 percent of the shorter side.
    val textFieldModifier = modifier
        .padding(10.dp)
        .fillMaxWidth()
        .background(
            colorResource(R.color.search_field_background),
            RoundedCornerShape(15)
        )
    // The field keeps no text of its own; typed characters only appear once the caller feeds the
    // new value back in as searchValue.
    TextField(
        value = searchValue,
        onValueChange = onValueChange,
        modifier = textFieldModifier,
        label = {
            EditTextLabel()
        },
        singleLine = true,
        leadingIcon = {
            SearchIcon(Modifier)
        },
        textStyle = createFormTextStyle(),
        colors = createTextFieldColors()
    )
}

@Composable
private fun SearchIcon(modifier: Modifier) {
    // The content description is the image vector's toString() value, not a string resource.
    Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = Icons.Rounded.Search.toString(),
        modifier = modifier,
        tint = colorResource(R.color.search_content_color),
    )

}

/**
 * The label shows inside the empty field and, as with Material text fields, moves above it once
 * the field is focused or holds text.
 */
@Composable
private fun EditTextLabel() {
    Text(
        text = stringResource(id = OnboardingR.string.search_hint),
        color = colorResource(id = R.color.search_hint_color),
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily
    )
}

/**
 * Typed text uses the same search content color as the icon tint and the cursor, so all three stay
 * matched.
 */
@Composable
private fun createFormTextStyle(): TextStyle {
    return TextStyle(
        color = colorResource(id = R.color.search_content_color),
        fontSize = 14.textSdp,
        fontFamily = defaultFontFamily,
        fontWeight = FontWeight.Normal
    )
}

@Composable
private fun createTextFieldColors(): TextFieldColors {
    // Making the background and every indicator state transparent leaves the rounded background
    // modifier as the only fill and hides the underline.
    return TextFieldDefaults.textFieldColors(
        textColor = colorResource(id = R.color.search_content_color),
        backgroundColor = Color.Transparent,
        cursorColor = colorResource(id = R.color.search_content_color),
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )
}
