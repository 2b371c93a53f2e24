/*
 * Draws the bonus screen icon with a core UI drawable and tint, padded by 10.sdp on every side.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.cards.R as CardsR
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
internal fun BonusScreenIcon() {
	// The description string comes from the cards module's resources, and the drawable and color
	// come from core UI, hence the two R imports.
	Icon(
		painter = painterResource(R.drawable.ic_bonus_screen),
		contentDescription = stringResource(CardsR.string.bonus_screen_icon_description),
		modifier = Modifier.padding(10.sdp),
		tint = colorResource(R.color.icon_tint)
	)
}
