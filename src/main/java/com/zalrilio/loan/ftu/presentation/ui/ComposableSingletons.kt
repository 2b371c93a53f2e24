/*
 * Stores five composable lambdas as fixed properties. One passes a brush to LoanFtuScreenSkeleton.
 * Three call FtuImage, FtuTitle and FtuSubtitle as lazy-list item content. One draws a 12 dp gap
 * followed by an 18 dp icon.
 */
package com.zalrilio.loan.ftu.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrilio.android.core.R

/**
 * Holds each lambda as a single instance, so every caller shares it.
 */
object ComposableSingletonsLoanFtuScreenKt {
    val `lambda-1`: @Composable (Brush) -> Unit = { brush: Brush ->
        LoanFtuScreenSkeleton(brush)
    }

    /**
     * These three take LazyItemScope as receiver so they fit where a lazy list expects item
     * content, though none of them uses the scope.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        FtuImage()
    }

    val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        FtuTitle()
    }

    val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        FtuSubtitle()
    }

    /**
     * Both modifiers start from the bare Modifier, so the spacer sets only a width and the icon
     * only a size, and a null description leaves the icon unannounced.
     */
    val `lambda-5`: @Composable () -> Unit = {
        val modifier = Modifier
        Spacer(modifier.width(12.dp))
        Icon(
            painter = painterResource(R.drawable.trailing_icon),
            contentDescription = null,
            modifier = modifier.size(18.dp),
        )
    }
}
