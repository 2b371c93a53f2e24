/*
 * Wraps the Material 3 Switch in an always-enabled toggle that uses the app's fixed thumb, track
 * and border colors from the shared color resources. It keeps no state of its own: the caller
 * passes checked and must feed the new value from onCheckedChange back in, or the toggle will not
 * move.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

@Composable
fun Switch(
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = true,
        colors = SwitchDefaults.colors(
            checkedThumbColor = colorResource(R.color.switch_thumb_checked),
            checkedTrackColor = colorResource(R.color.accent),
            checkedBorderColor = Color.Unspecified,
            uncheckedThumbColor = colorResource(R.color.switch_thumb_unchecked),
            uncheckedTrackColor = colorResource(R.color.neutral_light),
            uncheckedBorderColor = colorResource(R.color.switch_thumb_unchecked),
        ),
    )
}
