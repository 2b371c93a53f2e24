/*
 * Renders the account-status screen shown when there is nothing to list: a back toolbar around a
 * centred column holding an icon, a bold message and an action button. Both callbacks pass
 * straight through, one to the toolbar's back action and one to the button, and each defaults to a
 * no-op. The icon and message are merged into a single accessibility node.
 */
package com.zalrilio.android.summary.acountstatus.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.view.compose.BackToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.common.ui.components.RoundedCornersButton

@Composable
internal fun AccountStatusEmptyState(
	onButtonClick: () -> Unit = {},
	onBackClick: () -> Unit = {},
) {
	// The toolbar and the column below both use background_primary, so the content area matches
	// the toolbar's backdrop.
	BackToolbar(
		title = stringResource(id = R.string.account_status_title),
		backgroundColorRes = com.zalrilio.android.coreui.R.color.background_primary,
		onClick = onBackClick,
	) {
		// The two padding calls stack: the top inset becomes 16 + 60 = 76 sdp, while the sides and
		// bottom keep 16 sdp.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.background(colorResource(id = com.zalrilio.android.coreui.R.color.background_primary))
				.padding(16.sdp)
				.padding(top = 60.sdp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally,
		) {
			AccountStatusEmptyStateHeader()
			RoundedCornersButton(
				modifier = Modifier
					.padding(
						horizontal = 16.sdp,
						vertical = 24.sdp,
					),
				buttonTitle = stringResource(id = R.string.account_status_empty_button),
				onClick = onButtonClick,
			)
		}
	}
}

@Composable
private fun AccountStatusEmptyStateHeader() {
	// mergeDescendants with an empty block groups the icon and text so a screen reader announces
	// them as one item. The message text supplies the spoken content because the icon has no
	// description.
	Column(
		modifier = Modifier
			.semantics(mergeDescendants = true) { },
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Icon(painter = painterResource(id = R.drawable.ic_account_status_empty))
		Title(
			modifier = Modifier,
			text = stringResource(id = R.string.account_status_empty_message),
		)
	}
}

@Composable
private fun Icon(
	painter: Painter,
) {
	// A null contentDescription marks the image as decorative. Because padding comes before size,
	// the 32 sdp image takes 52 sdp overall, and the tint recolours it to match the title.
	Image(
		painter = painter,
		contentDescription = null,
		modifier = Modifier
			.padding(10.sdp)
			.size(32.sdp),
		colorFilter = ColorFilter.tint(color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary)),
	)
}

@Composable
private fun Title(
	modifier: Modifier,
	text: String,
) {
	Text(
		text = text,
		modifier = modifier,
		color = colorResource(id = com.zalrilio.android.coreui.R.color.text_primary),
		fontSize = 14.textSdp,
		fontWeight = FontWeight.Bold,
		fontFamily = defaultFontFamily,
		textAlign = TextAlign.Center,
	)
}
