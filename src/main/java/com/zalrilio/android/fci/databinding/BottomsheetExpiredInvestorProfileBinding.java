/*
 * Gives typed, non-null references to the views of a layout whose root is a LinearLayout
 * containing two MaterialButtons and two TextViews. The constructor is private, so the static bind
 * method is the only way to get an instance. bind looks up each child by ID in a fixed order and
 * returns a binding only when all four are found. Callers then use the public fields and getRoot
 * instead of calling findViewById again.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetExpiredInvestorProfileBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView messageView;

    @NonNull
    private final LinearLayout rootLayout;

    private BottomsheetExpiredInvestorProfileBinding(@NonNull LinearLayout rootLayout,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull TextView titleView, @NonNull TextView messageView) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomsheetExpiredInvestorProfileBinding bind(@NonNull View view) {
        int id;
        // The labeled block lets every failed lookup break to one shared throw. id is assigned
        // before each lookup, so after a break it still holds the ID that was not found. For
        // example, if R.id.m and R.id.p resolve but R.id.viewId18 does not, the message names
        // R.id.viewId18 and R.id.bonus_detail_text is never looked up.
        missingId: {
            id = R.id.m;
            MaterialButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.p;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.viewId18;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.bonus_detail_text;
            TextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }

            // The cast expects the root passed to bind to be a LinearLayout; any other root type
            // fails here with a ClassCastException, even after all four children were found.
            return new BottomsheetExpiredInvestorProfileBinding((LinearLayout) view, primaryButton, secondaryButton,
                    titleView, messageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
