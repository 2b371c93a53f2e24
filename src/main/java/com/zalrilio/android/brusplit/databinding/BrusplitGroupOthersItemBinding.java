package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;

/**
 * Wraps a FrameLayout root that holds a single label. Instances come only from bind.
 */
public final class BrusplitGroupOthersItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView label;

    private BrusplitGroupOthersItemBinding(@NonNull FrameLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrusplitGroupOthersItemBinding bind(@NonNull View rootView) {
        // A missing label throws NullPointerException naming the ID. A root that is not a
        // FrameLayout fails the cast at the return instead.
        int id = R.id.group_others_label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new BrusplitGroupOthersItemBinding((FrameLayout) rootView, label);
    }
}
