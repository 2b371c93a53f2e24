/*
 * Draws the account icon as a decorative image with no accessibility description.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.my_account.R

@Composable
fun MyAccountScreenIconImage() {
    // Size is applied before padding, so the box stays 25.sdp square and the 5.sdp end padding
    // leaves 20.sdp of width for the drawable.
    Image(
        modifier = Modifier
            .size(25.sdp)
            .padding(end = 5.sdp),
        painter = painterResource(id = R.drawable.ic_my_account),
        contentDescription = null,
    )
}
