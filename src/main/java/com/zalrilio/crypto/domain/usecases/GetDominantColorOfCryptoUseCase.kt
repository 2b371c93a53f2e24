package com.zalrilio.crypto.domain.usecases

import androidx.palette.graphics.Palette
import com.zalrilio.android.core.domain.GetBitmapFromUrlUseCase
import com.zalrilio.android.core.provider.GetActualColorProvider
import com.zalrilio.android.coreui.R

class GetDominantColorOfCryptoUseCase(
    private val getBitmapFromUrlUseCase: GetBitmapFromUrlUseCase,
    private val getActualColor: GetActualColorProvider,
) {

    /**
     * Obtiene el color dominando el bitmap que proviene de la url pasada por parametro
     *
     * @param url: URL de imagen de la que obtendremos el bitmap.
     * @return dominant color value or default color if the color can not be obtained.
     */
    suspend fun getDominantColor(url: String?): Int {

        // The default is resolved first because it covers three cases: a null url, a null bitmap,
        // and Palette finding no dominant swatch.
        val defaultColor: Int = getActualColor.getActualColor(R.color.default_dominant_color)
        // A null url skips loading entirely.
        val bitmapColor = url?.let { getBitmapFromUrlUseCase.loadBitmap(it).await() }
        return if (bitmapColor != null) {
            Palette.Builder(bitmapColor).generate().getDominantColor(defaultColor)
        } else
            defaultColor

    }

}
