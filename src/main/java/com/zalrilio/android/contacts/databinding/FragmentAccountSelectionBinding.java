/*
 * Binds an account selection layout made of a RecyclerView and an empty-state TextView in a
 * ConstraintLayout root. Only bind is offered, so the caller inflates the view tree elsewhere and
 * passes its root in. bind finds both children and throws NullPointerException naming the first
 * one missing.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;

public final class FragmentAccountSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView accountSelectionList;

    /**
     * The field name differs from the ID it is found under: bind looks this view up by
     * selectionEmptyText.
     */
    @NonNull
    public final TextView emptyText;

    private FragmentAccountSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView accountSelectionList, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.accountSelectionList = accountSelectionList;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.accountSelectionList;
            RecyclerView accountSelectionList = ViewBindings.findChildViewById(rootView, id);
            if (accountSelectionList == null) {
                break missingId;
            }
            id = R.id.selectionEmptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // Both lookups must succeed to reach this point; the root is then cast to
            // ConstraintLayout without a check.
            return new FragmentAccountSelectionBinding((ConstraintLayout) rootView, accountSelectionList, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
