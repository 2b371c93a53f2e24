/*
 * Builds one Shapes set whose corner radii grow from small to large: 6, 12 and 18 dp. getShapes
 * returns that same instance for BruMaterialTheme.
 */
package com.zalrilio.android.coreui.view.theme.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

private val small = RoundedCornerShape(6.dp)
private val medium = RoundedCornerShape(12.dp)
private val large = RoundedCornerShape(18.dp)
/**
 * Shapes by which the BruMaterialTheme can be created
 */
private val shapes: Shapes = Shapes(
    small,
    medium,
    large,
)

fun getShapes(): Shapes = shapes
