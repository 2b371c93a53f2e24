/*
 * Holds fixed composable lambdas as top-level values for a screen's toolbar icon, a centered
 * stepper and an empty slot.
 */
package com.zalrilio.loan.installments.ui.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.zalrilio.loan.R
import com.zalrilio.loan.commons.ui.Stepper

internal val toolbarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.i),
        contentDescription = null
    )
}

/**
 * Needs a BoxScope receiver so the stepper can be aligned to the center of its enclosing Box.
 */
internal val toolbarStepper: @Composable BoxScope.() -> Unit = {
    Stepper(Modifier.align(Alignment.Center), 3, 2)
}

internal val emptyContent: @Composable () -> Unit = {}
