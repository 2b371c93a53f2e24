/*
 * Wraps an empty-state layout that exposes no child views, so the binding holds only its root.
 */
package com.zalrilio.android.patear.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.patear.R;

public final class PatearTransactionsEmptyStateBinding implements ViewBinding {

    private final View rootView;

    private PatearTransactionsEmptyStateBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static PatearTransactionsEmptyStateBinding bind(@NonNull View view) {
        // Checks for null despite the @NonNull annotation, turning a null argument into a
        // NullPointerException with the message rootView.
        if (view != null) {
            return new PatearTransactionsEmptyStateBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PatearTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException whose message is parent, since
        // attaching the layout requires a container.
        if (viewGroup != null) {
            // Inflated into the parent, which then serves as the root
            layoutInflater.inflate(R.layout.patear_transactions_empty_state, viewGroup);
            // getRoot will return viewGroup itself, which may hold other children besides the
            // inflated content.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
