/*
 * Draws a mask with a transparent oval face window and a dashed progress ring around it that fills
 * clockwise from the top. It also paints a status-colored band at the bottom of the window with
 * the status text, and a logo badge over the top of the ring. Each draw replaces the dash effects
 * with a fixed pattern, so the array given to the constructor does not shape this ring. The window
 * placement and mask color follow the same rules as the other overlays.
 */
package com.sysabex.face.c.c;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.TypedValue;

import com.sysabex.face.ImageUtils;
import com.sysabex.face.R;

public final class LogoFaceOverlay extends BaseFaceOverlay {

    public LogoFaceOverlay(Context context, double insetDivX, double insetDivTop, double insetDivRight, double insetDivBottomY, DashPathEffect[] dashEffect) {
        super(context, insetDivX, insetDivTop, insetDivRight, insetDivBottomY, dashEffect);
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

        notOkColor = context.getResources().getColor(R.color.id_ticking_not_selected_transparent);
        strokePaint.setColor(notOkColor);

        // 6.6666665 dp converted to pixels for the screen; at a density of 3 that is about 20 px.
        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.6666665f, context.getResources().getDisplayMetrics()));
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (isSpoof) {
            fillPaint.setColor(context.getResources().getColor(android.R.color.white));
        } else {
            fillPaint.setColor(context.getResources().getColor(R.color.id_face_oval_outer));
        }
        fillPaint.setStyle(Paint.Style.FILL);
        // 15 px dashes with 45 px gaps, phase 1; set here before the check below, so the ring is
        // always dashed.
        dashEffects = new DashPathEffect[]{new DashPathEffect(new float[]{15, 45}, 1)};

        final RectF dashBoxArc = new RectF(box);
        // A negative inset grows the rectangle, so the ring sits 50 px outside the window on every
        // side.
        dashBoxArc.inset(-25 * 2, -25 * 2);
        //Set Dash Properties

        if (dashEffects != null && dashEffects.length > 0) {
            strokePaint.setPathEffect(dashEffects[0]);
        }

        canvas.drawPaint(fillPaint);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawOval(box, fillPaint);
        final int okColor = context.getResources().getColor(R.color.id_face_boxes);
        // Angle 270 is the top, since Android measures clockwise from three o'clock; this
        // 359-degree track goes down in the not-ok color before the paint switches to the ok color
        // for the progress arc laid over it.
        canvas.drawArc(dashBoxArc, 270, 359, false, this.strokePaint);
        strokePaint.setColor(okColor);
        float sweep = progress * 360;
        // Anything above 359 degrees is drawn as a 359-degree ring.
        if (sweep > 359) {
            sweep = 359;
        }

        // progress 0.25 gives a 90-degree arc running from the top to the right side.
        canvas.drawArc(dashBoxArc, 270, sweep, false, this.strokePaint);

        //logo text
        Paint textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(context.getResources().getColor(R.color.id_ticking_txt_color));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.666666f, context.getResources().getDisplayMetrics()));
        // Spans the lower half of the window, so the text centers at three quarters of the
        // window's height; drawText treats that y as the baseline.
        final RectF textArea = new RectF((int) (canvas.getWidth() / insetDivX), (int) (canvas.getHeight() / insetDivTop) + (int) (box.height() * .5), box.right, box.bottom);

        //linear gradient
        Paint gradPaint = new Paint();
        final int[] colors = {Color.TRANSPARENT, Color.TRANSPARENT, context.getResources().getColor(this.gradientColorRes)};
        final float[] stops = {0.0f, 0.95f, 1.0f};
        // The gradient runs from canvas y 0 to the window's height rather than from its top, and
        // clamps past its end; with top 240 and height 1440 the oval stays clear above y 1368,
        // fades to the status color by 1440 and stays solid down to 1680.
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, box.height(), colors, stops, Shader.TileMode.CLAMP);
        gradPaint.setShader(linearGradient);

        canvas.drawOval(box, gradPaint);
        canvas.drawText(this.statusText, textArea.centerX(), textArea.centerY(), textPaint);

        //logo notch
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.666666f, context.getResources().getDisplayMetrics()));
        Bitmap bmpLogo = BitmapFactory.decodeResource(context.getResources(), R.drawable.small_logo);

        paint.setStyle(Paint.Style.FILL);
        // A white 50x60 px block straddles the ring's top edge and covers the ring where the badge
        // sits; the logo, decoded and scaled to 56x70 px on every draw, is drawn over it.
        canvas.drawRect(dashBoxArc.centerX() - 20, dashBoxArc.top - 30, dashBoxArc.centerX() + 30, dashBoxArc.top + 30, paint);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bmpLogo, 56, 70, true), dashBoxArc.centerX() - 16, dashBoxArc.top - 30, paint);

    }
}
