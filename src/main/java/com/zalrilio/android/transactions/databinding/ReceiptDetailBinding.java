/*
 * Binds the receipt detail card: a MaterialCardView root holding one RecyclerView with id
 * item_list. bind throws a NullPointerException naming item_list when it is absent. inflate builds
 * the layout detached, adds it to parent only when asked, and then binds the new root.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.google.android.material.card.MaterialCardView;

public final class ReceiptDetailBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final RecyclerView itemList;

    private ReceiptDetailBinding(@NonNull MaterialCardView rootCard,
            @NonNull RecyclerView itemList) {
        this.rootCard = rootCard;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ReceiptDetailBinding bind(@NonNull View rootView) {
        int id = R.id.item_list;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the list is found; a root of another type throws
        // ClassCastException.
        return new ReceiptDetailBinding((MaterialCardView) rootView, itemList);
    }

    @NonNull
    public static ReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the card take layout params that suit parent
        // without being added yet; addView below does the attaching.
        View root = inflater.inflate(R.layout.receipt_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
