/*
 * Binds a LinearLayout root with one MaterialButton and two TextViews. bind looks up R.id.p,
 * R.id.viewId18 and R.id.bonus_detail_text in that order, each cast to its declared type as it is
 * assigned. It returns a binding only when all three exist and otherwise throws naming the first
 * missing ID.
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

public final class BottomsheetWhyinvestortestBinding implements ViewBinding {
    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    private final LinearLayout rootLayout;

    private BottomsheetWhyinvestortestBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton actionButton,
            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomsheetWhyinvestortestBinding bind(@NonNull View view) {
        int id;
        // id holds the ID of the lookup in progress, so when any result is null the break carries
        // that ID to the throw. For example, a missing R.id.viewId18 is reported, and
        // R.id.bonus_detail_text is not checked.
        missingId: {
            id = R.id.p;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.viewId18;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bonus_detail_text;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            return new BottomsheetWhyinvestortestBinding((LinearLayout) view, actionButton, titleText, messageText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
