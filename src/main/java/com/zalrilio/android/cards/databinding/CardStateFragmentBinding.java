/*
 * Binds a state screen laid out in a ConstraintLayout with a Button, a title and a message. bind
 * looks these up in that order and throws a NullPointerException naming the first missing ID. No
 * inflate method exists, so callers pass in a root they have already inflated.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CardStateFragmentBinding implements ViewBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    private CardStateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
            @NonNull TextView titleText, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardStateFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that on failure it holds the ID that was not found; for
        // example, a missing message text leaves id at R.id.C8 after the button and title were
        // found.
        int id;
        missingId: {
            id = R.id.A8;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.B8;
                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.C8;
                    TextView messageText = ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        // The cast runs only once all three children exist, so a missing child is
                        // reported before a wrong root type would be.
                        return new CardStateFragmentBinding((ConstraintLayout) rootView, actionButton, titleText,
                                messageText);
                    }
                }
            }
            // Entered only after a null result, because finding all three children returns above.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
