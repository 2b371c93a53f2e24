/*
 * Holds typed references to the views of a congratulations placeholder layout with a
 * ConstraintLayout root: three plain Views, a LinearProgressIndicator and a TextView. bind looks
 * up the five in order, throws on the first one missing with its resource name, and otherwise
 * passes them to the private constructor. Each view has exactly one field.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentCongratsSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * LinearProgressIndicator found under R.id.viewId66.
     */
    @NonNull
    public final LinearProgressIndicator indicator;

    /**
     * view1 to view3 are typed as plain View, so only the View API is available on them without a
     * cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final TextView view4;

    /**
     * Parameters follow lookup order; the indicator comes fourth and is stored in indicator.
     */
    private FragmentCongratsSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View viewId114,
            @NonNull View viewId11, @NonNull View viewId17, @NonNull LinearProgressIndicator viewId66,
            @NonNull TextView viewId88) {
        this.rootView = rootView;
        this.view1 = viewId114;
        this.view2 = viewId11;
        this.view3 = viewId17;
        this.indicator = viewId66;
        this.view4 = viewId88;
    }

    @NonNull
    public static FragmentCongratsSkeletonBinding bind(@NonNull View rootView) {

        int id;
        // Lookups stop at the first null, with id left on the failed resource; for example, if
        // viewId17 and viewId88 were both absent, only viewId17 would appear in the message.
        missingId: {
            id = R.id.viewId114;
            View viewId114 = ViewBindings.findChildViewById(rootView, id);
            if (viewId114 == null) {
                break missingId;
            }

            id = R.id.viewId11;
            View viewId11 = ViewBindings.findChildViewById(rootView, id);
            if (viewId11 == null) {
                break missingId;
            }

            id = R.id.viewId17;
            View viewId17 = ViewBindings.findChildViewById(rootView, id);
            if (viewId17 == null) {
                break missingId;
            }

            id = R.id.viewId66;
            LinearProgressIndicator viewId66 = ViewBindings.findChildViewById(rootView, id);
            if (viewId66 == null) {
                break missingId;
            }

            id = R.id.viewId88;
            TextView viewId88 = ViewBindings.findChildViewById(rootView, id);
            if (viewId88 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a ConstraintLayout or
            // the cast throws ClassCastException.
            return new FragmentCongratsSkeletonBinding((ConstraintLayout) rootView, viewId114, viewId11, viewId17,
                    viewId66, viewId88);
        }
        // Converts the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
