package com.zalrilio.android.coreui.view.util;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewHelper {

    public static void resetViewState(View view) {
        ViewCompat.y0(view, 1f);
        ViewCompat.U0(view, 1f);
        ViewCompat.T0(view, 1f);
        ViewCompat.a1(view, 0);
        ViewCompat.Z0(view, 0);
        ViewCompat.Q0(view, 0);
        ViewCompat.S0(view, 0f);
        ViewCompat.R0(view, 0f);
        // The pivot is half the measured size, with integer division: a height of 201 gives 100.
        // Before measurement both pivots are 0.
        ViewCompat.O0(view, view.getMeasuredHeight() / 2);
        ViewCompat.N0(view, view.getMeasuredWidth() / 2);

        ViewCompat.e(view)
                .g(null)
                .j(0L);
    }
}
