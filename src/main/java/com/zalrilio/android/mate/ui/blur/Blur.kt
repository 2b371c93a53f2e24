/*
 * Draws a full-size backdrop whose gradient uses two colors taken from an image, which is loaded
 * by URL through Coil or from a drawable resource. InternalBrushBackgroundFromAsset keeps the
 * extracted colors in remembered state and starts fetchPrimaryColorFromAsset. Its effect loads a
 * software bitmap, runs Palette over it, and sends the two swatch colors farthest apart in RGB
 * back through a callback. Until that callback sets the state, only the tinted layer and the
 * content are drawn.
 */
package com.zalrilio.android.mate.ui.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.palette.graphics.Palette
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.zalrilio.android.coreui.R
import kotlin.math.pow
import kotlin.math.sqrt

@Composable
fun BrushBackgroundFromAsset(
    assetUrl: String,
    alpha: Float = 0.85f,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Passing a null drawableId makes the URL the only image source.
    InternalBrushBackgroundFromAsset(assetUrl, alpha, null, content)
}

@Composable
fun InternalBrushBackgroundFromAsset(
    assetUrl: String? = null,
    alpha: Float = 0.85f,
    drawableId: Int? = null,
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Keyed on both sources, so switching either one resets the colors to null and hides the old
    // gradient until new colors arrive.
    var principalColors by remember(assetUrl, drawableId) { mutableStateOf<PrincipalColors?>(null) }

    // With neither source, nothing is drawn, not even content.
    if (assetUrl == null && drawableId == null) return

    // The callback writes the remembered state, which triggers the recomposition that adds the
    // gradient layer.
    fetchPrimaryColorFromAsset(assetUrl, drawableId) { newColors ->
        principalColors = newColors
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // null marks colors that have not been extracted yet
        val colors = principalColors
        if (colors != null) {
            val brush = Brush.linearGradient(
                listOf(
                    Color(colors.firstColor),
                    Color(colors.secondColor)
                )
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(brush)
            )
        }
        // Painted over the gradient, so with the default alpha of 0.85 the gradient shows through
        // only faintly.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.background).copy(alpha = alpha))
        )
        // Content is drawn last, on top of both layers.
        content()
    }
}

@Composable
private fun fetchPrimaryColorFromAsset(
    assetUrl: String?,
    drawableId: Int?,
    onColorsExtracted: (PrincipalColors) -> Unit
) {
    val context = LocalContext.current
    val imageLoader = Coil.imageLoader(context)

    // Keyed on assetUrl and drawableId, so a change of either refetches.
    LaunchedEffect(assetUrl, drawableId) {
        // A failed request or a result that is not a BitmapDrawable yields a null bitmap, which
        // skips extraction.
        val bitmap = if (assetUrl != null) {
            // Palette reads pixels from the CPU, and hardware bitmaps do not allow that.
            val request = ImageRequest.Builder(context)
                .data(assetUrl)
                .allowHardware(false) // Disable hardware bitmaps
                .build()

            (imageLoader.execute(request) as? SuccessResult)
                ?.drawable
                ?.let { it as? BitmapDrawable }?.bitmap
        } else {
            // The non-null assertion holds because the caller returns early when both sources are
            // null, and the URL is null in this branch.
            drawableToBitmap(context, drawableId!!)
        }

        bitmap?.let {
            val colorList = mutableListOf<Int>()
            val palette = Palette.Builder(it).generate()
            palette.swatches.forEach { swatch ->
                colorList.add(swatch.rgb)
            }
            // A pair needs at least two swatches; with fewer, the colors stay null and no gradient
            // is drawn.
            if (colorList.size >= 2) onColorsExtracted(extractPrincipalColors(colorList))
        }
    }
}

/**
 * Vector drawables are rasterized at their intrinsic size, and any other drawable type gives null.
 */
private fun drawableToBitmap(context: Context, drawableId: Int): Bitmap? {
    val bitmap: Bitmap?
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    when (drawable) {
        is BitmapDrawable -> {
            bitmap = drawable.bitmap
        }

        is VectorDrawableCompat -> {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Setting the bounds to the whole canvas makes the vector fill the bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        is VectorDrawable -> {
            bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        }

        else -> bitmap = null
    }
    return bitmap
}

/**
 * Gives the Euclidean distance over the red, green and blue channels and ignores alpha. For
 * example, black to white is sqrt(3·255²) ≈ 441.7.
 */
fun colorDistance(color1: Int, color2: Int): Double {
    val r1 = android.graphics.Color.red(color1)
    val g1 = android.graphics.Color.green(color1)
    val b1 = android.graphics.Color.blue(color1)
    val r2 = android.graphics.Color.red(color2)
    val g2 = android.graphics.Color.green(color2)
    val b2 = android.graphics.Color.blue(color2)
    return sqrt(((r1 - r2.toDouble()).pow(2) + (g1 - g2.toDouble()).pow(2) + (b1 - b2.toDouble()).pow(2)))
}

// Picks the pair of colors that are farthest apart in RGB space
private fun extractPrincipalColors(colorList: List<Int>): PrincipalColors {
    var colors = PrincipalColors()
    // Double.MIN_VALUE is the smallest positive double, so a distance of zero never wins. If every
    // color is identical, PrincipalColors() is returned unchanged.
    var maxDistance = Double.MIN_VALUE

    for (index in colorList.indices) {
        val color1 = colorList[index]
        // Starting at index + 1 visits each unordered pair once, so 4 swatches give 6 comparisons.
        for (index2 in index + 1 until colorList.size) {
            val color2 = colorList[index2]
            val distance = colorDistance(color1, color2)
            // The comparison is strict, so among equal distances the first pair found is kept.
            if (distance > maxDistance) {
                colors = PrincipalColors(color1, color2)
                maxDistance = distance
            }
        }
    }
    return colors
}
