/*
 * Binds a ConstraintLayout root holding one MaterialButton, an ImageView, a TextView and a
 * MaterialTextView. bind checks R.id.p, R.id.iconView, R.id.valueTextId and R.id.bonus_detail_text
 * in that order. It returns a complete binding or throws naming the first ID not found. Callers
 * read the public fields to set content and attach listeners.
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

public final class BottomsheetWarningOutHourBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as MaterialTextView, so in this layout the view with R.id.bonus_detail_text must be a
     * MaterialTextView or subclass. Other bindings here accept the same ID as a plain TextView.
     */
    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    private final ConstraintLayout rootLayout;

    private BottomsheetWarningOutHourBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton, @NonNull ImageView iconView, @NonNull TextView titleText,
            @NonNull MaterialTextView messageText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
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
    public static BottomsheetWarningOutHourBinding bind(@NonNull View view) {
        int id;
        // id is updated before each lookup so that a break from this block leaves it pointing at
        // the missing view. For example, with R.id.p present and R.id.iconView absent, the
        // exception names R.id.iconView and the last two lookups are skipped.
        missingId: {
            id = R.id.p;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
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

            return new BottomsheetWarningOutHourBinding((ConstraintLayout) view, actionButton, iconView, titleText,
                    messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
