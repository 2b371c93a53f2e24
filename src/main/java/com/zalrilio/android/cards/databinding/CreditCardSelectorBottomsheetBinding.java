/*
 * Wraps a bottom sheet layout whose ConstraintLayout root holds a RecyclerView and a title
 * TextView, exposing them as final fields. Only bind is offered, so the caller must inflate the
 * layout and pass in its root view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardSelectorBottomsheetBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    private CreditCardSelectorBottomsheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }

    @NonNull
    public static CreditCardSelectorBottomsheetBinding bind(@NonNull View view) {
        // The RecyclerView is looked up before the title. If either is absent, i still holds its
        // id and the thrown NullPointerException names that resource, so a layout missing both
        // reports only R.id.W5.
        int i = R.id.W5;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView2 != null) {
            i = R.id.c8;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new CreditCardSelectorBottomsheetBinding((ConstraintLayout) view, recyclerView2, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
