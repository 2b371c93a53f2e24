/*
 * Renders a fixed loading indicator for the account screen: a tinted loading icon above a loading
 * message, centred horizontally in a padded column. It takes no parameters and keeps no state, so
 * every composition shows the same content. The tint and text colour come from the shared coreui
 * colour resources, while the drawable and the string come from this module.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.my_account.R

@Composable
fun MyAccountLoadingScreenContent() {
    // Children are centred only horizontally; vertically they follow call order, so the icon comes
    // first, then the spacer, then the text.
    Column(
        modifier = Modifier.padding(horizontal = 5.sdp, vertical = 20.sdp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With a null description, accessibility services skip the icon, so the text below is what
        // gets read out.
        Image(
            modifier = Modifier.size(25.sdp),
            painter = painterResource(id = R.drawable.ic_loading),
            contentDescription = null,
            colorFilter = ColorFilter.tint(
                colorResource(
                    id = com.zalrilio.android.coreui.R.color.loading_icon_tint
                )
            ),
        )
        Spacer(modifier = Modifier.height(10.sdp))
        Text(
            text = stringResource(R.string.my_account_loading),
            color = colorResource(id = com.zalrilio.android.coreui.R.color.loading_text_color),
            fontSize = 16.ssp,
            fontFamily = defaultFontFamily,
            fontWeight = FontWeight.W500,
        )
    }
}
