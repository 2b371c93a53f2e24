/*
 * Shows the warning drawable with a spoken description, both taken from the coreui resources
 * rather than this module's.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.zalrilio.android.coreui.R

@Composable
fun MyAccountScreenWarningImage() {
    Image(
        painter = painterResource(id = R.drawable.ic_warning),
        contentDescription = stringResource(id = R.string.warning_description),
    )
}
