package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Invite-contact screen: a text input inside its TextInputLayout, a title, helper text and a
 * submit button. Only bind creates it.
 */
public final class BrusplitInviteContactFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextView helperText;

    private BrusplitInviteContactFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton submitButton, @NonNull TextView titleText,
            @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
            @NonNull TextView helperText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Five lookups in fixed order, and the first absent ID ends the block and is named in the
     * NullPointerException. A root that is not a ConstraintLayout passes every lookup and then
     * fails the cast with ClassCastException.
     */
    @NonNull
    public static BrusplitInviteContactFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.invite_contact_submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.invite_contact_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // inputField and inputLayout are looked up separately by their own IDs, and both must
            // be present somewhere below the root.
            id = R.id.invite_contact_input;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
            if (inputField == null) {
                break missingId;
            }

            id = R.id.invite_contact_input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.invite_contact_helper;
            TextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            return new BrusplitInviteContactFragmentBinding((ConstraintLayout) rootView,
                    submitButton, titleText, inputField, inputLayout, helperText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
