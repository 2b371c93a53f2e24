/*
 * Draws a mask with a transparent oval window and strokes its outline. The outline turns to the ok
 * color once progress is above zero and is optionally dashed with one or two supplied effects. The
 * window comes from the inset divisors and the mask color from the spoof flag. setFrameSize keeps
 * the base's first-call-only, swapped storage.
 */
package com.sysabex.face.c.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.sysabex.face.ImageUtils;
import com.sysabex.face.R;

public final class OvalFaceOverlay extends BaseFaceOverlay {

    private RectF scoreRect;

    public OvalFaceOverlay(Context context, double insetDivX, double insetDivTop, double insetDivRight, double insetDivBottomY, DashPathEffect[] dashEffect, RectF scoreRect) {
        super(context, insetDivX, insetDivTop, insetDivRight, insetDivBottomY, dashEffect);
        this.scoreRect = scoreRect;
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
    public final synchronized void draw(Canvas canvas) {

        final float widthScaleFactor = Math.min((float) canvas.getWidth() / frameWidth, (float) canvas.getHeight() / frameHeight);
        final float heightScaleFactor = widthScaleFactor;
        ImageUtils.createScaleMatrix(frameHeight, frameWidth, (int) (heightScaleFactor * frameHeight), (int) (heightScaleFactor * frameWidth));
        final RectF box = new RectF((int) (canvas.getWidth() / insetDivX), (int) (canvas.getHeight() / insetDivTop),
                (int) (canvas.getWidth() - (canvas.getWidth() / insetDivRight)), (int) (canvas.getHeight() - (canvas.getHeight() / insetDivBottomY)));
        strokePaint.setStyle(Paint.Style.STROKE);
        int okColor;
        // Any positive progress, however small, switches the outline to the ok color; zero or
        // negative progress keeps the not-ok color.
        if (progress > 0) {
            okColor = context.getResources().getColor(R.color.id_face_standard_ui_okay);
            strokePaint.setColor(okColor);
        } else {
            okColor = context.getResources().getColor(R.color.id_face_standard_ui_not_okay);
            strokePaint.setColor(okColor);
        }
        strokePaint.setStrokeWidth(6);
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isSpoof) {
            fillPaint.setColor(context.getResources().getColor(android.R.color.white));
        } else {
            fillPaint.setColor(context.getResources().getColor(R.color.id_face_oval_outer));
        }
        fillPaint.setStyle(Paint.Style.FILL);

        // The first dash effect styles the main outline; with a null or empty array the shared
        // paint keeps whatever effect it already carries.
        if (dashEffects != null && dashEffects.length > 0) {
            strokePaint.setPathEffect(dashEffects[0]);
        }

        canvas.drawPaint(fillPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The CLEAR paint erases the oval to transparent, then the outline is stroked along its
        // edge.
        canvas.drawOval(box, fillPaint);
        canvas.drawOval(box, strokePaint);

        // When a second effect is given, the same oval is stroked again in the same color with
        // that pattern, layering two dash patterns; index 0 is reapplied at the start of the next
        // draw.
        if (dashEffects != null && dashEffects.length > 1) {
            strokePaint.setPathEffect(dashEffects[1]);
            canvas.drawOval(box, strokePaint);
        }
        final RectF scaledScoreRect = new RectF((int) (scoreRect.left * (canvas.getWidth() / 480)), (int) (scoreRect.top * (canvas.getHeight() / 640)),
                (int) (scoreRect.right * (canvas.getWidth() / 480)), (int) (scoreRect.bottom * (canvas.getHeight() / 640)));
    }
}
