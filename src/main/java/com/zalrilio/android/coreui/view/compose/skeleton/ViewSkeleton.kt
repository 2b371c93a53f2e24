/*
 * Shows a placeholder block that breathes between f1 and h1, the pair ShimmerAnimation uses, with
 * BreathAnimation's default timing.
 */
package com.zalrilio.android.coreui.view.compose.skeleton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalrilio.android.coreui.R

@Composable
fun ViewSkeleton(modifier: Modifier = Modifier) {
    BreathAnimation(
        modifier,
        colorResource(id = R.color.f1),
        colorResource(id = R.color.h1)
    )
}
