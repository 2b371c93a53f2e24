package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

/**
 * Leave-group status screen with confirm and cancel buttons. contentLayout and getRoot() return
 * the same ConstraintLayout.
 */
public final class BrusplitLeaveGroupStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout contentLayout;

    private BrusplitLeaveGroupStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton,
            @NonNull TextView titleText, @NonNull ImageView statusIcon,
            @NonNull TextView messageText, @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleText = titleText;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * All five child views must exist. They are checked in field order, and the first missing one
     * is named in the exception.
     */
    @NonNull
    public static BrusplitLeaveGroupStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.leave_group_confirm_button;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.leave_group_cancel_button;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.leave_group_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.leave_group_status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.leave_group_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root is reused as contentLayout instead of being looked up, because the child
            // lookup starts below rootView and would never return the root. If this cast fails,
            // the exception is ClassCastException, not the missing-ID NullPointerException.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new BrusplitLeaveGroupStatusBinding((ConstraintLayout) rootView, confirmButton,
                    cancelButton, titleText, statusIcon, messageText, contentLayout);
        }
        // Only reached through a break, so id is always the ID of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
