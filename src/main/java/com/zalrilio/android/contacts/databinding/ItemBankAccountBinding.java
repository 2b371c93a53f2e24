/*
 * Binds one bank account item: a floating action button, an account name, a photo and a balance
 * text inside a ConstraintLayout root that is also exposed as container. inflate creates the view
 * under an optional parent and calls bind. bind finds the four children in a fixed order and
 * returns a binding only when all exist; otherwise it throws NullPointerException naming the
 * missing ID.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ItemBankAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton actionFab;

    @NonNull
    public final TextView accountName;

    /**
     * Alias of the root view, exposed publicly while rootView itself stays private behind getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SimpleDraweeView accountPhoto;

    @NonNull
    public final TextView accountBalance;

    private ItemBankAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton actionFab, @NonNull TextView accountName,
            @NonNull ConstraintLayout container, @NonNull SimpleDraweeView accountPhoto,
            @NonNull TextView accountBalance) {
        this.rootView = rootView;
        this.actionFab = actionFab;
        this.accountName = accountName;
        this.container = container;
        this.accountPhoto = accountPhoto;
        this.accountBalance = accountBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters, but attachToRoot is false. Adding the view is
        // left to the flag below, which needs a non-null parent when true.
        View root = inflater.inflate(R.layout.item_bank_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBankAccountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before every lookup, so a break leaves it pointing at the view that was
            // not found. For example, if only accountPhoto is missing, the button and name are
            // found first and the message names accountPhoto's ID.
            id = R.id.actionFab;
            FloatingActionButton actionFab = ViewBindings.findChildViewById(rootView, id);
            if (actionFab == null) {
                break missingId;
            }
            id = R.id.accountName;
            TextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }
            // Taking the container is a cast, not a lookup, so it cannot fail as a missing view;
            // it only requires the root to be a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.accountPhoto;
            SimpleDraweeView accountPhoto = ViewBindings.findChildViewById(rootView, id);
            if (accountPhoto == null) {
                break missingId;
            }
            id = R.id.accountBalance;
            TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
            if (accountBalance == null) {
                break missingId;
            }
            return new ItemBankAccountBinding((ConstraintLayout) rootView, actionFab, accountName, container, accountPhoto, accountBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
