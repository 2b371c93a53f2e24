/*
 * Binds a ConstraintLayout root with two MaterialButtons, an ImageView, a TextView and a
 * MaterialTextView. The static bind method, the only caller of the private constructor, resolves
 * five IDs in a fixed order. It either returns a binding with every field non-null or throws for
 * the first ID it cannot find.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class BottomsheetWarningProfileBinding implements ViewBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private BottomsheetWarningProfileBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomsheetWarningProfileBinding bind(@NonNull View view) {
        int id;
        // The view with R.id.actionButton goes into primaryButton and the one with R.id.p into
        // secondaryButton, so field names do not mirror the IDs. Because id is set before each
        // lookup, a missing R.id.p after a found R.id.actionButton is reported as R.id.p.
        missingId: {
            id = R.id.actionButton;
            MaterialButton primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.p;
            MaterialButton secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.valueTextId;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bonus_detail_text;
            MaterialTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. The constructor's argument
            // order must match the field assignments, because primaryButton and secondaryButton
            // share a type and a swap would still compile.
            return new BottomsheetWarningProfileBinding((ConstraintLayout) view, primaryButton, secondaryButton, iconView,
                    titleText, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
