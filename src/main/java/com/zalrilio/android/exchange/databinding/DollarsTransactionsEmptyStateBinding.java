/*
 * Binds an empty-state layout made of an action button, a title, a message text and a
 * NestedScrollView, held under a plain View root. Unlike the other bindings here, it can also
 * inflate. inflate adds the layout into the given parent and then binds the parent itself, so
 * getRoot returns that parent. bind throws a NullPointerException naming the first of its four IDs
 * that it cannot find.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class DollarsTransactionsEmptyStateBinding implements ViewBinding {
    /**
     * Typed as View with no cast, so bind accepts any root, including the parent passed to
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final NestedScrollView scrollView;

    private DollarsTransactionsEmptyStateBinding(@NonNull View rootView,
            @NonNull Button actionButton, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.scrollView = scrollView;
    }

    /** Inflate the dollars transactions empty-state layout into parent. */
    @NonNull
    public static DollarsTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the layout is inflated into it and then searched; without
        // a parent there is no view to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The return value of inflate is ignored. The next line binds parent, so the four
            // lookups cover every descendant of parent.
            inflater.inflate(R.layout.dollars_transactions_empty_state, parent);
            return bind(parent);
        }
    }

    /** Bind a dollars transactions empty-state view to the supplied root view. */
    @NonNull
    public static DollarsTransactionsEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.empty_state_action_button;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.empty_state_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.empty_state_message;
                TextView messageText = ViewBindings.findChildViewById(rootView, id);
                if (messageText != null) {
                    id = R.id.empty_state_scroll;
                    NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                    if (scrollView != null) {
                        // rootView is stored as given, with no cast, so this step cannot fail once
                        // the four children are found.
                        return new DollarsTransactionsEmptyStateBinding(rootView, actionButton, titleText,
                            messageText, scrollView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
