/*
 * Binds an item layout that holds a RecyclerView beside a photo, a title text and a balance text
 * in a ConstraintLayout root. inflate builds the tree under an optional parent. bind resolves the
 * four children in order, either returning a complete binding or throwing NullPointerException
 * with the first missing view's resource name.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ContactOwnAccountsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding only locates this RecyclerView and sets no adapter or layout manager on it, so
     * the caller must supply those before it shows items.
     */
    @NonNull
    public final RecyclerView accountsList;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView balanceText;

    private ContactOwnAccountsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accountsList, @NonNull SimpleDraweeView photo,
            @NonNull TextView titleText, @NonNull TextView balanceText) {
        this.rootView = rootView;
        this.accountsList = accountsList;
        this.photo = photo;
        this.titleText = titleText;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactOwnAccountsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only provides layout parameters. The explicit
        // addView below then needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.contact_own_accounts_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactOwnAccountsItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The accounts list is checked first, so when several views are absent the exception
            // names the list's ID before any of the others.
            id = R.id.accountsList;
            RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
            if (accountsList == null) {
                break missingId;
            }
            id = R.id.photo;
            SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }
            // The root is cast without a check, so it must be a ConstraintLayout.
            return new ContactOwnAccountsItemBinding((ConstraintLayout) rootView, accountsList, photo, titleText, balanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
