/*
 * Draws a mask over the canvas with a transparent oval or rounded-rectangle window and outlines
 * the window. It then hands the canvas to a caller-supplied interface so that it can draw status
 * on top. The window rectangle comes from the inset divisors and the mask color from the spoof
 * flag. progress, showFrameCount and statusText are passed to the interface unchanged.
 */
package com.sysabex.face.c.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.sysabex.face.CustomUIInterface;
import com.sysabex.face.ImageUtils;
import com.sysabex.face.R;
import com.sysabex.face.enums.UIShape;

public final class CustomShapeFaceOverlay extends BaseFaceOverlay {

    private UIShape shape = UIShape.STANDARD;
    private CustomUIInterface customUi;

    public CustomShapeFaceOverlay(Context context, double insetDivX, double insetDivTop, double insetDivRight, double insetDivBottomY, DashPathEffect[] dashEffect, UIShape shape, CustomUIInterface customUi) {
        super(context, insetDivX, insetDivTop, insetDivRight, insetDivBottomY, dashEffect);
        this.shape = shape;
        this.customUi = customUi;
    }

    @Override
    public final synchronized void setFrameSize(int width, int height) {
        if (!frameSizeSet) {
            this.frameWidth = height;
            this.frameHeight = width;
            frameSizeSet = true;
        }
    }

    @Override
    public final void setStatus(int colorResId, String statusText) {
        super.setStatus(colorResId, statusText);
    }

    @Override
    public final synchronized void draw(Canvas canvas) {

        final float widthScaleFactor = Math.min((float) canvas.getWidth() / frameWidth, (float) canvas.getHeight() / frameHeight);
        final float heightScaleFactor = widthScaleFactor;
        ImageUtils.createScaleMatrix(frameHeight, frameWidth, (int) (heightScaleFactor * frameHeight), (int) (heightScaleFactor * frameWidth));
        // Each edge is the canvas size divided by its divisor, truncated to an int; a 1080x1920
        // canvas with all divisors 8 gives left 135, top 240, right 945, bottom 1680.
        final RectF uiRect = new RectF((int) (canvas.getWidth() / insetDivX), (int) (canvas.getHeight() / insetDivTop),
                (int) (canvas.getWidth() - (canvas.getWidth() / insetDivRight)), (int) (canvas.getHeight() - (canvas.getHeight() / insetDivBottomY)));
        strokePaint.setStyle(Paint.Style.STROKE);
        // The shared paint is reset every draw, so colors from other overlays or earlier draws do
        // not carry into the outline.
        strokePaint.setColor(context.getResources().getColor(R.color.id_face_boxes));
        strokePaint.setStrokeWidth(6);
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isSpoof) {
            fillPaint.setColor(context.getResources().getColor(android.R.color.white));
        } else {
            fillPaint.setColor(context.getResources().getColor(R.color.id_face_oval_outer));
        }
        fillPaint.setStyle(Paint.Style.FILL);

        // The whole canvas is filled first; switching the same paint to CLEAR afterwards makes the
        // next shape erase pixels to transparent, cutting the window out of the fill.
        canvas.drawPaint(fillPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Any shape other than these two leaves the canvas fully covered, with no window and no
        // outline, though the interface is still called.
        if (shape.equals(UIShape.STANDARD)) {
            canvas.drawOval(uiRect, fillPaint);
            canvas.drawOval(uiRect, strokePaint);
        } else if (shape.equals(UIShape.ROUNDED_RECT)) {
            // Corner radii are height/2.5 across and height/2 down; for a 1440-high window that is
            // 576 and 720, so the ends come out nearly round.
            canvas.drawRoundRect(uiRect, uiRect.height() / 2.5f, uiRect.height() / 2f, fillPaint);
            canvas.drawRoundRect(uiRect, uiRect.height() / 2.5f, uiRect.height() / 2f, strokePaint);
        }

        // Called last so the interface draws above the mask and outline, and it gets the same
        // rectangle the window was cut from.
        customUi.onStatusUpdate(canvas, uiRect, progress, showFrameCount, statusText);
    }
}
