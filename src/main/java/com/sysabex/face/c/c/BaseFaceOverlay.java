/*
 * Holds the state shared by the face-capture overlays and is extended by each of them. Four inset
 * divisors place the face window inside the canvas. It also keeps a shared stroke paint and
 * optional dash effects, plus progress, status text, status color and a spoof flag that callers
 * set and each subclass's draw reads. setFrameSize records the frame size once, and setFrameSize,
 * setSpoof and draw all lock on the object.
 */
package com.sysabex.face.c.c;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import com.sysabex.face.R;

public class BaseFaceOverlay {

    Context context;
    int frameWidth, frameHeight;
    boolean frameSizeSet = false;
    /**
     * Each divisor places one edge of the window: with a 1080-wide canvas and a divisor of 8 the
     * left edge sits at 135 px; the constructor replaces all four defaults.
     */
    double insetDivX = 8;
    double insetDivRight = 8;
    double insetDivTop = 8;
    double insetDivBottomY = 8;
    DashPathEffect[] dashEffects = null;
    public float progress = 0;
    public String statusText = "";
    public int gradientColorRes = R.color.id_okay_color_im;
    public boolean showFrameCount = false;
    /**
     * Shared across draws: subclasses reset its style, color and width each draw, but a path
     * effect set in one draw stays on it until a later draw replaces it.
     */
    Paint strokePaint = new Paint();
    boolean isSpoof = false;

    public BaseFaceOverlay(Context context, double insetDivX, double insetDivTop, double insetDivRight, double insetDivBottomY, DashPathEffect[] dashEffects) {
        // configured but never used for drawing
        Paint paint = new Paint();
        this.context = context;
        this.insetDivX = insetDivX;
        this.insetDivTop = insetDivTop;
        this.insetDivRight = insetDivRight;
        this.insetDivBottomY = insetDivBottomY;
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeMiter(100);
        this.dashEffects = dashEffects;
    }

    public synchronized void setFrameSize(int width, int height) {
        // Only the first call takes effect, and width and height are stored swapped, so a 640x480
        // frame gives frameWidth 480 and frameHeight 640.
        if (!frameSizeSet) {
            this.frameWidth = height;
            this.frameHeight = width;
            frameSizeSet = true;
        }
    }

    public void setStatus(int colorResId, String statusText) {
        this.statusText = statusText;
        this.gradientColorRes = colorResId;
    }

    public final synchronized void setSpoof(boolean spoof) {
        this.isSpoof = spoof;
    }

    /**
     * Draws nothing; each subclass supplies its own drawing.
     */
    public synchronized void draw(Canvas canvas) {
    }
}
