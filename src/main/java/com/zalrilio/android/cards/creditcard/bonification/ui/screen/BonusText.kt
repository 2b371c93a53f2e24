/*
 * Renders a piece of bonus screen text in the shared default font family, letting callers set
 * size, weight, alignment and an optional color resource.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.annotation.ColorRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily

@Composable
internal fun BonusText(
	fontSize: TextUnit,
	text: String,
	modifier: Modifier = Modifier,
	fontWeight: FontWeight = FontWeight.Normal,
	textAlign: TextAlign = TextAlign.Start,
	@ColorRes colorRes: Int? = null
) {
	// A null colorRes falls back to core text_default; any other value must be a color resource
	// id, because colorResource resolves it directly.
	Text(
		text = text,
		modifier = modifier,
		color = colorResource(id = colorRes ?: R.color.text_default),
		fontSize = fontSize,
		fontWeight = fontWeight,
		fontFamily = defaultFontFamily,
		textAlign = textAlign
	)
}
