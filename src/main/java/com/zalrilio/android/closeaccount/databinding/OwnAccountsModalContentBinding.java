/*
 * Holds typed references to a modal's title, accounts list and confirm button under a
 * ConstraintLayout root. The static bind method searches for the title, the list and the button in
 * that order. The first null lookup breaks out of the labeled block to a NullPointerException
 * whose message carries the resource name of that id. When all three exist, bind returns a holder
 * whose getRoot is the view it was given.
 */
package com.zalrilio.android.closeaccount.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.closeaccount.R;

public final class OwnAccountsModalContentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView modalTitleTextView;

    @NonNull
    public final RecyclerView accountsRecyclerView;

    @NonNull
    public final Button modalConfirmButton;

    private OwnAccountsModalContentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView modalTitleTextView,
            @NonNull RecyclerView accountsRecyclerView,
            @NonNull Button modalConfirmButton) {
        this.rootView = rootView;
        this.modalTitleTextView = modalTitleTextView;
        this.accountsRecyclerView = accountsRecyclerView;
        this.modalConfirmButton = modalConfirmButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OwnAccountsModalContentBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it still names the view that failed,
        // which is what the exception reports.
        int id;
        missingId:
        {
            id = R.id.modalTitleTextView;
            TextView modalTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (modalTitleTextView == null) {
                break missingId;
            }

            id = R.id.accountsRecyclerView;
            RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (accountsRecyclerView == null) {
                break missingId;
            }

            id = R.id.modalConfirmButton;
            Button modalConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (modalConfirmButton == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root is cast here, so a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new OwnAccountsModalContentBinding((ConstraintLayout) rootView,
                    modalTitleTextView, accountsRecyclerView, modalConfirmButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
