/*
 * Binds eight child views of a ConstraintLayout root: six TextViews, a MaterialButton and an
 * AppCompatImageView. bind tries the IDs R.id.c, R.id.d, R.id.viewId59, R.id.P, R.id.R, R.id.p0,
 * R.id.u1 and R.id.v1 in that order. It builds the binding through the private constructor only
 * when all eight resolve. The resulting fields are public and final, so callers read them directly
 * and cannot reassign them.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetRedemptionAdviceBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    /**
     * Declared as AppCompatImageView, so the view with R.id.p0 must be that class or a subclass; a
     * plain ImageView with this ID would fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private BottomsheetRedemptionAdviceBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull MaterialButton actionButton, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull AppCompatImageView iconView, @NonNull TextView fifthText,
            @NonNull TextView sixthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionButton = actionButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.iconView = iconView;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomsheetRedemptionAdviceBinding bind(@NonNull View view) {
        int id;
        // Every lookup writes its ID into id first, so the single throw after this block always
        // names the lookup that returned null. For example, if the first five resolve and R.id.p0
        // is missing, the message names R.id.p0, and R.id.u1 and R.id.v1 are never tried.
        missingId: {
            id = R.id.c;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.d;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.viewId59;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            // R.id.P is also bound in the pending-order sheet, and R.id.u1 in the
            // confirm-investment screen. Each lookup searches only under the view passed to bind,
            // so the same ID in another layout does not clash.
            id = R.id.P;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.R;
            TextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.p0;
            AppCompatImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.u1;
            TextView fifthText = ViewBindings.findChildViewById(view, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.v1;
            TextView sixthText = ViewBindings.findChildViewById(view, id);
            if (sixthText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails here with a
            // ClassCastException after all children were found.
            return new BottomsheetRedemptionAdviceBinding((ConstraintLayout) view, firstText, secondText, actionButton,
                    thirdText, fourthText, iconView, fifthText, sixthText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
