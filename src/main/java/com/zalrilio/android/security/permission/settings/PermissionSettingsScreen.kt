/*
 * Renders the explanation screen for a denied runtime permission from a PermissionSettingsState,
 * and draws nothing while the state still holds the empty -1 icon. Inside a close toolbar, a
 * centred column stacks a circular tinted icon, a bold title, two description paragraphs and a
 * button. The caller owns both callbacks: the toolbar gets onClose and the button gets
 * onOpenSettings. The screen keeps no state of its own and only reflects what it is given.
 */
package com.zalrilio.android.security.permission.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.CloseToolbar
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.ssp
import com.zalrilio.android.security.R as SecurityR

/**
 * This screen displays information about a denied Android runtime permission.
 */
@Composable
fun PermissionSettingsScreen(
    state: PermissionSettingsState,
    onOpenSettings: () -> Unit,
    onClose: () -> Unit
) {
    // An icon of -1 marks the empty state: nothing to show yet.
    if (state.icon == -1) return

    CloseToolbar(onClick = onClose, iconTintRes = R.color.textPrimary) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background))
                .padding(21.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Together with the weight(3f) spacer at the bottom, this splits the leftover height
            // 1:3, so the content sits a quarter of the way down the free space rather than
            // centred. For example, 400 of free height gives 100 above and 300 below.
            Spacer(modifier = Modifier.weight(1f))

            // Relies on the -1 check above, since the icon goes straight to painterResource as a
            // drawable ID.
            val painter = painterResource(state.icon)
            PermissionImage(painter)

            Spacer(modifier = Modifier.height(18.sdp))

            Title(state.title)

            Spacer(modifier = Modifier.height(14.sdp))

            Description(state.description)

            Spacer(modifier = Modifier.height(10.sdp))

            // The same Description style serves both the reason text and the line that says where
            // to grant access.
            Description(state.toAccessPermission)

            Spacer(modifier = Modifier.height(21.sdp))
            SettingsButton(onClick = onOpenSettings)

            Spacer(modifier = Modifier.weight(3f))
        }
    }
}

@Composable
fun SettingsButton(onClick: () -> Unit) {
    Button(
        onClick = onClick
    ) {
        Text(text = stringResource(SecurityR.string.permission_settings_open_settings))
    }
}

@Composable
private fun PermissionImage(painter: Painter) {
    // Modifier order matters here. Clipping before the background makes the background a circle,
    // and the padding after it insets only the drawn icon. That leaves a 28 sdp icon inside the 60
    // sdp circle (60 − 2×16).
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .size(60.sdp)
            .clip(CircleShape)
            .background(colorResource(R.color.iconBackground))
            .padding(16.sdp),
        colorFilter = ColorFilter.tint(colorResource(R.color.iconTint))
    )
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.textPrimary),
        fontSize = 18.ssp,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Description(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.textPrimary),
        fontSize = 14.ssp,
        fontWeight = FontWeight.Normal,
        fontFamily = defaultFontFamily,
        textAlign = TextAlign.Center
    )
}
