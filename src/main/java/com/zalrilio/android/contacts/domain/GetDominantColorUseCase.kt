/*
 * Returns the dominant color of the image at a URL, falling back to the resolved accent color.
 */
package com.zalrilio.android.contacts.domain

import androidx.palette.graphics.Palette

import com.zalrilio.android.core.domain.GetBitmapFromUrlUseCase
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.coreui.R

class GetDominantColorUseCase(
    private val getBitmapFromUrlUseCase: GetBitmapFromUrlUseCase,
    private val getActualColor: GetActualColorProvider
) {

    suspend operator fun invoke(
        url: String?
    ): Int {
        val defaultColor = getActualColor.getActualColor(R.color.accent)
        return if (url == null) {
            defaultColor
        } else {
            // The accent color is returned when url is null, when the loaded bitmap is null, or
            // when Palette finds no dominant swatch. await suspends until loading finishes.
            getBitmapFromUrlUseCase.loadBitmap(url).await()?.let { bitmap ->
                Palette.Builder(bitmap)
                    .generate().getDominantColor(defaultColor)
            } ?: defaultColor
        }
    }
}
