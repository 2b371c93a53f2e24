/*
 * Binds an item layout containing a retry button, a shimmer placeholder layout and a message text
 * inside a LinearLayout root. inflate produces the view tree under an optional parent. bind
 * resolves the three children in the order retry button, shimmer layout, message text.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ContactLoadStateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton retryButton;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    @NonNull
    public final TextView messageText;

    private ContactLoadStateItemBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton retryButton, @NonNull ShimmerFrameLayout shimmerLayout,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.shimmerLayout = shimmerLayout;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactLoadStateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false applies the parent's layout parameters
        // and leaves adding the view to the attachToParent check.
        View root = inflater.inflate(R.layout.contact_load_state_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactLoadStateItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order and stop at the first failure. For example, if both the
        // shimmer layout and the message text are missing, the exception names only the shimmer
        // layout's ID, because id still holds it at the break.
        missingId: {
            id = R.id.retryButton;
            MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }
            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayout == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // Reached only after all three lookups return non-null values, so every public field
            // of the binding is set.
            return new ContactLoadStateItemBinding((LinearLayout) rootView, retryButton, shimmerLayout, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
