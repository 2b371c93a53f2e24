package com.zalrilio.qr_pay.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R.color

/**
 * Frame layout that draws a colored overlay with a rounded-rectangle cutout over its children.
 */
class RoundRectOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var overlayBitmap: Bitmap? = null

    /**
     * Renders the overlay once into a bitmap the size of the view; dispatchDraw then reuses it
     * until the next layout.
     */
    private fun createOverlayBitmap() {
        // Bitmap.createBitmap throws if width or height is 0, so this needs a measured view.
        overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(overlayBitmap!!)

        // Draw the original background on the bitmap
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backgroundPaint.color = context.getColorCompat(color.overlay_background)
        canvas.drawRect(rect, backgroundPaint)

        // Create a rectangle with rounded corners
        backgroundPaint.color = Color.TRANSPARENT // Set the color to transparent for the rectangle
        // SRC_OUT with a transparent source clears the overlay pixels under the shape, which opens
        // the cutout.
        backgroundPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT) // Set the transfer mode to remove the overlay color
        // This local width shadows the view's width, so this.width refers to the view. For a view
        // 1100 wide: width=1000, left=100, right=1000, which leaves 100 on each side.
        val width = (width / 1.1).toFloat()
        val left = this.width - width // Calculate left position
        val right = width
        // The 15 inset at top and bottom matches the stroke width.
        val top = 15f
        val bottom = height - 15f
        val roundRect = RectF(left, top, right, bottom)
        val cornerRadius = 100f

        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, backgroundPaint)

        // Draw the outer boundary of the rounded rectangle
        backgroundPaint.xfermode = null
        backgroundPaint.color =
            Color.WHITE // Set the color to white for the outer boundary
        backgroundPaint.style = Paint.Style.STROKE // Set the style to stroke
        backgroundPaint.strokeWidth = 15f
        // Uses the same paint and rect, so the white border traces the cutout edge.
        canvas.drawRoundRect(roundRect, cornerRadius, cornerRadius, backgroundPaint)
    }

    /**
     * Drawn after the children so the overlay sits on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Check if the overlayBitmap is null or needs to be recreated
        if (overlayBitmap == null) {
            createOverlayBitmap()
        }
        // Draw the overlayBitmap on the canvas
        canvas.drawBitmap(overlayBitmap!!, 0f, 0f, null)
    }

    /**
     * Drops the cached bitmap so the next draw rebuilds it at the new size.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        overlayBitmap = null
    }

    override fun isInEditMode(): Boolean {
        return true // Always reports edit mode
    }

    companion object
}
