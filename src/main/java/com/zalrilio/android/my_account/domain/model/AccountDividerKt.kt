/*
 * Draws the divider row: a Box in the divider container colour, padded vertically by 10.sdp,
 * holding a Divider inset horizontally by 15.sdp.
 */
@file:JvmName("AccountDividerKt")

package com.zalrilio.android.my_account.domain.model

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp

@Composable
fun AccountDividerContent() {
    // Background comes before padding, so the container colour also fills the vertical padding
    // around the line.
    Box(
        modifier = Modifier
            .background(colorResource(R.color.dividerContainerBg))
            .padding(
                vertical = 10.sdp
            )
    ) {
        // This padding insets only the line, so the container colour still spans the full width.
        Divider(
            modifier = Modifier.padding(
                horizontal = 15.sdp
            ),
            color = colorResource(R.color.dividerColor)
        )
    }
}
