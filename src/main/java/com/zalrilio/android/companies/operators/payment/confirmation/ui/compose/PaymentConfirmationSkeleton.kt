/*
 * Lays out a full-screen loading placeholder for a payment confirmation page, built only from
 * ViewSkeleton blocks sized in sdp. PayrollConfirmationSkeleton is the one public composable here:
 * a scrollable column, centred horizontally, that calls the private section composables in a fixed
 * order of logo, payment info, report button, author line and footer buttons. Several sections
 * emit more than one child without a container of their own, so they rely on being called inside
 * that column to stack vertically. No state is held apart from the scroll state.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.skeleton.ViewSkeleton

/**
 * Company logo placeholder
 */
@Composable
private fun CompanyLogoSkeleton() {
    // The 75 sdp square is clipped to 20 sdp corners, so the logo placeholder shows as a rounded
    // tile rather than a sharp square.
    ViewSkeleton(
        modifier = Modifier
            .size(75.sdp)
            .clip(RoundedCornerShape(20.sdp))
    )
}

/**
 * Footer buttons placeholder (two stacked buttons)
 */
@Composable
private fun FooterButtonsSkeleton() {
    // Both footer bars take the full width and use a 50 dp radius, far larger than the 8 sdp used
    // on the text bars, which gives the button placeholders rounded ends.
    ViewSkeleton(
        modifier = Modifier
            .height(54.sdp)
            .clip(RoundedCornerShape(50.dp))
            .fillMaxWidth()
    )
    Spacer(modifier = Modifier.height(5.sdp))
    ViewSkeleton(
        modifier = Modifier
            .height(54.sdp)
            .clip(RoundedCornerShape(50.dp))
            .fillMaxWidth()
    )
}

@Composable
private fun PaymentAuthorSkeleton() {
    // The Row wraps a single 120 by 20 sdp bar, and its width wraps that bar, so the centred
    // parent column centres the author line like the other sections.
    Row(
        modifier = Modifier.wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        ViewSkeleton(
            modifier = Modifier
                .width(120.sdp)
                .height(20.sdp)
                .clip(RoundedCornerShape(8.sdp))
        )
    }
}

@Composable
private fun PaymentInfoSkeleton() {
    // These four bars go straight into the caller's layout with gaps of 2, 10 and 6 sdp. Inside
    // PayrollConfirmationSkeleton they stack and centre, with widths growing 85, 140, 160 and 200
    // sdp.
    ViewSkeleton(
        modifier = Modifier
            .width(85.sdp)
            .height(18.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
    Spacer(modifier = Modifier.height(2.sdp))

    ViewSkeleton(
        modifier = Modifier
            .width(140.sdp)
            .height(40.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
    Spacer(modifier = Modifier.height(10.sdp))

    ViewSkeleton(
        modifier = Modifier
            .width(160.sdp)
            .height(30.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
    Spacer(modifier = Modifier.height(6.sdp))

    ViewSkeleton(
        modifier = Modifier
            .width(200.sdp)
            .height(30.sdp)
            .clip(RoundedCornerShape(8.sdp))
    )
}

@Composable
fun PayrollConfirmationSkeleton() {
    // The 20 sdp horizontal padding insets every section, including the full-width footer bars,
    // and verticalScroll lets the whole page scroll when it is taller than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.sdp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top spacing
        Spacer(modifier = Modifier.height(10.sdp))

        // Company Logo Section
        CompanyLogoSkeleton()
        Spacer(modifier = Modifier.height(20.sdp))

        // Payment info section
        PaymentInfoSkeleton()
        Spacer(modifier = Modifier.height(20.sdp))
        ViewReportButtonSkeleton()
        Spacer(modifier = Modifier.height(12.sdp))

        // Payment Author Section
        PaymentAuthorSkeleton()

        // Spacing to push buttons to bottom
        Spacer(modifier = Modifier.weight(1f))

        // Footer Buttons Section
        FooterButtonsSkeleton()
        
        // Bottom padding
        Spacer(modifier = Modifier.height(10.sdp))
    }
}

@Composable
private fun ViewReportButtonSkeleton() {
    // A 180 by 46 sdp bar with the same 50 dp radius as the footer, placed between the payment
    // info and the author line.
    ViewSkeleton(
        modifier = Modifier
            .width(180.sdp)
            .height(46.sdp)
            .clip(RoundedCornerShape(50.dp))
    )
}
