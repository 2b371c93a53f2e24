/*
 * Holds composable lambdas for the loan detail screen: a tinted icon and a loading skeleton. The
 * skeleton draws the section placeholders from top to bottom, with fixed sdp spacers between them.
 * It passes the same brush to every section, so all placeholders are painted alike. The order of
 * the calls sets the vertical order of the sections.
 */
package com.zalrilio.loan.detail.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.R.drawable
import com.zalrilio.android.coreui.R.string
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.loan.R.color

/**
 * The icon drawable is tinted with a loan module colour and padded by 12 sdp, and a core UI string
 * serves as its content description.
 */
internal val loanDetailIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(drawable.u),
        contentDescription = stringResource(string.m),
        modifier = Modifier.padding(12.sdp),
        colorFilter = ColorFilter.tint(colorResource(color.p)),
    )
}

// Skeleton placeholder of the loan detail screen, drawn with the given brush
internal val loanDetailSkeleton: @Composable (Brush) -> Unit = { brush ->
    showLoanDetailIconSkeleton(brush)
    showLoanTypeWithAmountSkeleton(brush)
    Spacer(Modifier.size(20.sdp))
    showLoanDetailNavigationButtonsSkeleton(brush)
    Spacer(Modifier.size(35.sdp))
    showNextPaymentSectionSkeleton(brush)
    Spacer(Modifier.size(10.sdp))
    showRememberLabelsSkeleton(brush)
    Spacer(Modifier.size(25.sdp))
    showDetailInstallmentsSkeleton(brush)
    Spacer(Modifier.size(25.sdp))
    showLoanDetailRowsSkeleton(brush)
    Spacer(Modifier.size(15.sdp))
}
