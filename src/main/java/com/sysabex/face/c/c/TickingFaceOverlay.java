/*
 * Draws a mask with a transparent oval window and a thick dashed ring 44 px outside it that fills
 * clockwise from the top as progress grows. A thin solid outline on the window itself shows by its
 * color whether progress has started. Dash effects given to the constructor are used when present;
 * otherwise a default pattern is built each draw. The shared stroke paint is replaced by a fresh
 * one at the end of each draw.
 */
package com.sysabex.face.c.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;

import com.sysabex.face.ImageUtils;
import com.sysabex.face.R;

public final class TickingFaceOverlay extends BaseFaceOverlay {
    private int dashVariant;

    public TickingFaceOverlay(Context context, double insetDivX, double insetDivTop, double insetDivRight, double insetDivBottomY, DashPathEffect[] dashEffects, int dashVariant) {
        super(context, insetDivX, insetDivTop, insetDivRight, insetDivBottomY, dashEffects);
        this.dashVariant = dashVariant;
    }

    @Override
    public final synchronized void draw(Canvas canvas) {

        final float widthScaleFactor = Math.min((float) canvas.getWidth() / frameWidth, (float) canvas.getHeight() / frameHeight);
        final float heightScaleFactor = widthScaleFactor;
        ImageUtils.createScaleMatrix(frameHeight, frameWidth, (int) (heightScaleFactor * frameHeight), (int) (heightScaleFactor * frameWidth));
        final RectF box = new RectF((int) (canvas.getWidth() / insetDivX), (int) (canvas.getHeight() / insetDivTop),
                (int) (canvas.getWidth() - (canvas.getWidth() / insetDivRight)), (int) (canvas.getHeight() - (canvas.getHeight() / insetDivBottomY)));
        strokePaint.setStyle(Paint.Style.STROKE);
        int notOkColor;

        notOkColor = context.getResources().getColor(R.color.id_face_ticking_v2_not_okay);
        strokePaint.setColor(notOkColor);

        // 8 dp converted to pixels; 24 px at a density of 3.
        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics()));
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isSpoof) {
            fillPaint.setColor(context.getResources().getColor(android.R.color.white));
        } else {
            fillPaint.setColor(context.getResources().getColor(R.color.id_face_oval_outer));
        }
        fillPaint.setStyle(Paint.Style.FILL);
        DashPathEffect[] dashEffectsLocal;
        // Without supplied effects the ring uses 10 px dashes with 30 px gaps; a supplied empty
        // array skips the dash step below, leaving the paint's current effect.
        if (dashEffects == null) {
            if (dashVariant == 0) {
                dashEffectsLocal = new DashPathEffect[]{new DashPathEffect(new float[]{10, 30}, 1)};
            } else {
                dashEffectsLocal = new DashPathEffect[]{new DashPathEffect(new float[]{10, 30}, 1)};
            }
        } else {
            dashEffectsLocal = dashEffects;
        }

        final RectF dashBoxArc = new RectF(box);
        // Grows the rectangle by 44 px on each side so the ring clears the window.
        dashBoxArc.inset(-22 * 2, -22 * 2);
        //Set Dash Properties

        if (dashEffectsLocal.length > 0) {
            strokePaint.setPathEffect(dashEffectsLocal[0]);
        }

        canvas.drawPaint(fillPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawOval(box, fillPaint);
        final int okColor = context.getResources().getColor(R.color.id_face_ticking_v2_okay);
        // Starts at 271 degrees, one degree clockwise from the top; the full track is drawn in the
        // not-ok color and the progress arc is laid over it in the ok color.
        canvas.drawArc(dashBoxArc, 271, 359, false, this.strokePaint);
        strokePaint.setColor(okColor);
        // Progress 0.5 gives 180 degrees. Any sweep above 359 is drawn as 359, a full ring.
        float sweep = progress * 360;
        if (sweep > 359) {
            sweep = 359;
        }

        canvas.drawArc(dashBoxArc, 271, sweep, false, this.strokePaint);
        // A fresh paint drops the dash effect and the 8 dp width, so the window outline is solid
        // and 4 px wide; the next draw sets style, color, width and dashes on this new paint
        // again.
        this.strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        // Any progress above zero selects the ok color for the window outline; zero or negative
        // keeps the not-ok color.
        if (progress > 0) {
            strokePaint.setColor(context.getResources().getColor(R.color.id_face_standard_ui_okay));
        } else {
            strokePaint.setColor(context.getResources().getColor(R.color.id_face_standard_ui_not_okay));
        }
        strokePaint.setStrokeWidth(4);
        canvas.drawOval(box, strokePaint);
    }
}
