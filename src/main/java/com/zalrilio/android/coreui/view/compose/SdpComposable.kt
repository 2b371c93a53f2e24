package com.zalrilio.android.coreui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.absoluteValue

@Composable
private fun getFieldId(fieldName: String): Int {
    val context = LocalContext.current
    return context.resources.getIdentifier(
        fieldName,
        "dimen",
        context.packageName,
    )
}

// Resolves the matching sdp dimension resource, falling back to plain dp.
@Composable
private fun Int.sdpGet(): Dp {
    // Only 1..600 and -60..-1 have sdp names, for example 16 gives "_16sdp" and -5 gives
    // "_minus5sdp"; zero and other values return plain dp.
    val fieldName =
        if (this in 1..600) "_${this}sdp"
        else if (this in -60..-1) "_minus${this.absoluteValue}sdp"
        else return this.dp

    val id = getFieldId(fieldName)

    // getIdentifier returns 0 when no such dimen exists.
    return if (id != 0) dimensionResource(id) else this.dp
}

val Int.sdp: Dp
    @Composable
    get() = sdpGet()

@Composable
private fun Int.textSdp(density: Density): TextUnit = with(density) { sdp.toSp() }

/**
 * Converts the sdp size to sp with the current density.
 */
val Int.textSdp: TextUnit
    @Composable
    get() = textSdp(LocalDensity.current)

// Resolves the matching ssp dimension resource as sp, falling back to plain sp.
@Composable
private fun Int.sspGet(): TextUnit {
    // Only 1..100 have ssp names, for example 13 gives "_13ssp".
    if (this !in 1..100) return this.sp

    val id = getFieldId("_${this}ssp")

    return if (id != 0) with(LocalDensity.current) { dimensionResource(id).toSp() } else this.sp
}

val Int.ssp: TextUnit
    @Composable
    get() = sspGet()
