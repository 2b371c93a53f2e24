/*
 * Draws PDF pages into full-size ARGB bitmaps and, in dark mode, returns a color-inverted copy.
 * Each renderPage call opens, draws and closes one page on the shared renderer. PdfRenderer allows
 * only one open page at a time, so calls must not overlap.
 */
package com.zalrilio.android.documentation.chooser.util

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

class PdfRendererWrapper(
    private val pdfRenderer: PdfRenderer,
    private val isDarkModeOn: Boolean,
) {

    private fun invertBitmap(original: Bitmap): Bitmap {
        val negativeBitmap = original.copy(Bitmap.Config.ARGB_8888, true)
        val width = negativeBitmap.width
        val height = negativeBitmap.height
        val pixels = IntArray(width * height)
        negativeBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // Invert the RGB channels, leaving alpha untouched
        for (i in pixels.indices) {
            // XOR with 0xffffff flips only the low 24 RGB bits. For example, opaque white
            // 0xFFFFFFFF becomes opaque black 0xFF000000.
            pixels[i] = pixels[i] xor WHITE_MASK
        }
        negativeBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return negativeBitmap
    }

    fun renderPage(currentIndex: Int): Bitmap {
        val page = pdfRenderer.openPage(currentIndex)
        val bitmap = Bitmap.createBitmap(
            page.width,
            page.height,
            Bitmap.Config.ARGB_8888,
        )
        page.render(
            bitmap,
            null,
            null,
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
        )
        // Closed before any inversion so the next openPage on this renderer can proceed.
        page.close()
        return if (isDarkModeOn) {
            invertBitmap(bitmap)
        } else {
            bitmap
        }
    }

    fun getPageCount(): Int {
        return pdfRenderer.pageCount
    }

    companion object {
        private const val WHITE_MASK = 0xffffff
    }
}
