/*
 * Restores a view's transform and animator settings to their defaults, so a reused view starts
 * without leftover animation state.
 */
package com.zalrilio.android.coreui.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

    public static void resetViewState(View view) {
        ViewCompat.setAlpha(view, 1f);
        ViewCompat.setScaleY(view, 1f);
        ViewCompat.setScaleX(view, 1f);
        ViewCompat.setTranslationY(view, 0);
        ViewCompat.setTranslationX(view, 0);
        ViewCompat.setRotation(view, 0);
        ViewCompat.setRotationY(view, 0f);
        ViewCompat.setRotationX(view, 0f);
        // Pivots go to the centre of the measured size using integer division, so a width of 101
        // gives a pivot of 50. An unmeasured view gets a pivot of 0.
        ViewCompat.setPivotY(view, view.getMeasuredHeight() / 2);
        ViewCompat.setPivotX(view, view.getMeasuredWidth() / 2);

        ViewCompat.animate(view)
                .setInterpolator(null)
                .setStartDelay(0L);
    }
}
