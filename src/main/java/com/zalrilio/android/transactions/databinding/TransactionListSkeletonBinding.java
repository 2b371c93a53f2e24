/*
 * Binds the transaction list skeleton, a LinearLayout whose root is also exposed as listContainer.
 * bind does no child lookups, so it cannot fail on a missing id; it only rejects a null view and
 * casts the root. inflate builds the layout detached, adds it to parent when asked, then binds it.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.transactions.R;

public final class TransactionListSkeletonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout listContainer;

    private TransactionListSkeletonBinding(@NonNull LinearLayout rootView,
                                           @NonNull LinearLayout listContainer) {
        this.rootView = rootView;
        this.listContainer = listContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionListSkeletonBinding bind(@NonNull View rootView) {
        // A cast accepts null, so without this check a null view would end up stored as the root;
        // here it fails at once with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root layout is also the list container.
        LinearLayout root = (LinearLayout) rootView;
        // The same LinearLayout fills both slots, so getRoot and listContainer return one object.
        return new TransactionListSkeletonBinding(root, root);
    }

    @NonNull
    public static TransactionListSkeletonBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // parent is nullable here; with a null parent the layout's root layout params are not
        // applied.
        View root = inflater.inflate(R.layout.transaction_list_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
