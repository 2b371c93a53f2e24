/*
 * Shared Compose content for the deposit and withdraw home screen: a loading placeholder cell for
 * a lazy grid, a header row, an action row, and a sample layout of the screen's sections. The
 * lambdas are stored as vals, so each one is built once and then reused by every caller. The
 * sample layout feeds the section functions fixed values and empty callbacks. A final lambda wraps
 * that layout in a Surface, which supplies its background.
 */
package com.zalrilio.android.depositwithdraw.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.coreui.view.compose.skeleton.BreathAnimation
import com.zalrilio.android.depositwithdraw.R as DepositWithdrawR
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawOption
import com.zalrilio.android.depositwithdraw.ui.common.components.InsuranceHeader

/**
 * Kotlin initializes this object on first access, so every lambda is created once and the same
 * instance is handed out on each use.
 */
internal object ComposableSingletonsDepositWithdrawScreenKt {
    // Skeleton cell for the grid while the items are loading
    val lambda1: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        BreathAnimation(
            Modifier
                .height(130.sdp)
                .padding(4.sdp)
                .clip(RoundedCornerShape(5.sdp))
        )
    }

    /**
     * The label comes first and the icon second, and both use the row_content color so they look
     * like one unit.
     */
    val lambda2: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(12.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If the label runs out of room, it is cut short with an ellipsis instead of pushing
            // the icon out of the row.
            Text(
                text = stringResource(DepositWithdrawR.string.header_row_text),
                color = colorResource(R.color.row_content),
                fontSize = 13.textSdp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
            Icon(
                painter = painterResource(DepositWithdrawR.drawable.header_row_icon),
                contentDescription = null,
                modifier = Modifier.height(25.sdp).width(25.sdp),
                tint = colorResource(R.color.row_content)
            )
        }
    }

    /**
     * This row mirrors the header row in reverse, with the icon first and the label after it, and
     * uses the action_content color for both.
     */
    val lambda3: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(13.sdp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(DepositWithdrawR.drawable.action_row_icon),
                contentDescription = null,
                modifier = Modifier.height(25.sdp).width(25.sdp),
                tint = colorResource(R.color.action_content)
            )
            // ButtonDefaults.IconSpacing puts the standard Material icon-to-text gap between the
            // icon and the label.
            Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            Text(
                text = stringResource(DepositWithdrawR.string.action_row_text),
                color = colorResource(R.color.action_content),
                fontSize = 12.textSdp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    // Sample screen content with no-op callbacks
    val lambda4: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(10.sdp),
            verticalArrangement = Arrangement.spacedBy(10.sdp)
        ) {
            // The sections appear in this order, one below another, spaced 10.sdp apart by the
            // Column arrangement.
            showPendingOrdersError()
            // The fixed count 999 gives the pending-orders section a large number to show, and the
            // empty lambda means taps do nothing.
            showPendingOrders(999) {}
            showImmediateAccreditations()
            InsuranceHeader(
                DepositWithdrawR.drawable.insurance_header_icon,
                title = stringResource(DepositWithdrawR.string.insurance_header_text),
                onClick = {}
            )
            // DepositWithdrawOption.entries passes every enum constant in declaration order, so
            // each option appears in the list.
            showOptionList(DepositWithdrawOption.entries) {}
        }
    }

    /**
     * The shared lambda4 instance is passed straight in as the Surface content, so this Surface
     * supplies the background and content color around the sample layout.
     */
    val lambda5: @Composable () -> Unit = {
        Surface(content = lambda4)
    }
}
