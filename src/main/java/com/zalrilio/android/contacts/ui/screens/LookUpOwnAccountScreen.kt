/*
 * Shows a static information screen: a toolbar whose navigation icon calls onBackPressed wraps a
 * column holding an icon, a bold title and a lighter explanation, with an acknowledgement button
 * underneath that calls the same callback. The caller's modifier is chained onto several inner
 * elements as well as the root column, so anything it sets repeats at each of them.
 */
package com.zalrilio.android.contacts.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zalrilio.android.contacts.R
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.compose.BaseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp

/**
 * Both the navigation icon and the bottom button invoke onBackPressed; the screen offers no other
 * action.
 */
@Composable
fun LookUpOwnAccountScreen(onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    BaseToolbar(
        backgroundColorRes = CoreUiR.color.a,
        navigationIconRes = CoreUiR.drawable.v,
        onNavigationClick = onBackPressed
    ) {
        // The column's background reuses the toolbar color, so bar and content form one surface.
        Column(
            modifier
                .fillMaxSize()
                .background(color = colorResource(id = CoreUiR.color.a)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The box takes 90% of the column's height, leaving the rest for the button row; it
            // reuses modifier rather than a fresh Modifier.
            Box(
                modifier
                    .fillMaxHeight(0.9f),
                contentAlignment = Alignment.CenterStart
            ) {

                // CenterStart on the box centers this column vertically at the start edge.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A null contentDescription makes accessibility services treat the icon as
                    // decorative.
                    Icon(
                        painter = painterResource(R.drawable.a),
                        contentDescription = null,
                        modifier = Modifier.size(50.sdp),
                        tint = colorResource(id = CoreUiR.color.x1)
                    )
                    Spacer(Modifier.height(10.sdp))
                    Text(
                        text = stringResource(R.string.n),
                        color = colorResource(id = CoreUiR.color.x1),
                        fontSize = 20.textSdp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(5.sdp))
                    // Capping width at 80% makes long text wrap with side margins.
                    Text(
                        text = stringResource(R.string.m),
                        modifier = modifier.fillMaxWidth(0.8f),
                        color = colorResource(id = CoreUiR.color.K0),
                        fontSize = 13.textSdp,
                        fontWeight = FontWeight.Light,
                        fontFamily = defaultFontFamily,
                        textAlign = TextAlign.Center
                    )

                }
            }
            // Placed after the box in a top-arranged column, the row sits in the space the 0.9
            // fraction leaves.
            UnderstoodBottom(onBackPressed)
        }
    }
}

/**
 * With one child, SpaceEvenly centers the always-enabled button in a full-width row; clicks go
 * straight to onClick.
 */
@Composable
fun UnderstoodBottom(onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        com.zalrilio.android.coreui.view.compose.LoadingButton(
            stringResource(id = CoreR.string.X1),
            Modifier.padding(start = 20.sdp, end = 20.sdp),
            enabled = true,
            onClick = onClick
        )
    }
}
