/*
 * Binds the views of a ConstraintLayout-rooted screen: a nested ConstraintLayout, a RecyclerView,
 * an ImageView, four TextViews and a SlideToConfirmView. The private constructor is reached only
 * through bind. bind looks up eight IDs in a fixed order and stops at the first one missing,
 * throwing with that ID's resource name. Callers then reach each view through a final public
 * field, with the outer root available from getRoot.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.fci.R;

public final class FragmentConfirmInvestmentBinding implements ViewBinding {
    /**
     * A second ConstraintLayout found by R.id.F under the root; it is a separate object from
     * rootLayout, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * SlideToConfirmView is a custom type from the coreui package. bind checks only that the view
     * with R.id.h1 exists and has this type.
     */
    @NonNull
    public final SlideToConfirmView slideView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private FragmentConfirmInvestmentBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView,
            @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull SlideToConfirmView slideView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.slideView = slideView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentConfirmInvestmentBinding bind(@NonNull View view) {
        int id;
        // id is written before every lookup, so the throw after the block names whichever lookup
        // broke out. For example, if the first four views resolve and R.id.h1 is absent, the
        // message names R.id.h1, and R.id.o1, R.id.u1 and R.id.w1 are never looked up.
        missingId: {
            id = R.id.F;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.l0;
            RecyclerView listView = ViewBindings.findChildViewById(view, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.r0;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.P0;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.h1;
            SlideToConfirmView slideView = ViewBindings.findChildViewById(view, id);
            if (slideView == null) {
                break missingId;
            }

            id = R.id.o1;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.u1;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.w1;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }

            // This is reached only when all eight lookups succeed. The root cast then requires a
            // ConstraintLayout, and the order of arguments must match the constructor, since the
            // three TextView parameters share a type.
            return new FragmentConfirmInvestmentBinding((ConstraintLayout) view, contentLayout,
                    listView, iconView, titleText, slideView, firstText, secondText, thirdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
