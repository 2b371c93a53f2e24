/*
 * Shows a fixed screen telling the user their company is still being created: a toolbar, an
 * illustration, a title, a description and two buttons. The public CompanyInCreationScreen only
 * forwards its back callback to the private content, which hands it both to CloseToolbar and to
 * the back button. The help button ignores that callback and opens the Intercom home space
 * instead. No state is kept; every value comes from resources on each composition.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.company.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.compose.CustomButton
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.my_account.R.drawable
import com.zalrilio.android.my_account.R.string

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

/**
 * The empty default means a call without an argument gives back actions that do nothing.
 */
@Composable
private fun CompanyInCreationContent(onBackPressed: () -> Unit = {}) {
    CloseToolbar(string.company_in_creation_toolbar_title, color.background_top, onBackPressed ) {

            // The gradient starts at background_top, the same colour given to the toolbar, so the
            // body continues the toolbar's background and fades down to background_bottom.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                colorResource(color.background_top),
                                colorResource(color.background_bottom)
                            )
                        )
                    )
                    .padding(horizontal = 20.sdp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(20.sdp))
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = drawable.img_company_in_creation),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.height(20.sdp))
                Text(
                    text = stringResource(string.company_in_creation_title),
                    color = colorResource(color.text_primary),
                    fontSize = 18.textSdp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(10.sdp))
                Text(
                    text = stringResource(string.company_in_creation_description),
                    color = colorResource(color.text_primary),
                    fontSize = 14.textSdp,
                    fontFamily = defaultFontFamily,
                    textAlign = TextAlign.Center
                )
                // This weighted spacer takes all leftover height in the Column and pushes both
                // buttons to the bottom. When the content already fills the screen, it shrinks to
                // zero.
                Spacer(modifier = Modifier.weight(1f))
                CustomButton(
                    buttonTitle = stringResource(string.company_in_creation_back_button),
                    onClick = onBackPressed
                )
                Spacer(modifier = Modifier.height(10.sdp))
                // Opens the in-app support chat
                CustomButton(
                    buttonTitle = stringResource(string.company_in_creation_help_button),
                    onClick = {
                        Intercom.client().present(IntercomSpace.Home)
                    }
                )
                // Leaves a fixed gap below the last button so it does not touch the bottom edge.
                Spacer(modifier = Modifier.height(30.sdp))
            }

    }
}

/**
 * Unlike the private content, this entry point has no default, so callers must supply the back
 * action.
 */
@Composable
fun CompanyInCreationScreen(onBackPressed: () -> Unit) {
    CompanyInCreationContent(onBackPressed)
}
