/*
 * Holds typed references to the views of one row layout: a ConstraintLayout root containing a
 * Barrier, a Guideline, a content View and two TextViews. Callers get an instance in one of two
 * ways. inflate creates the layout and hands it to bind, or callers call bind directly on a root
 * that is already inflated. bind resolves each child id in turn and builds the object only once
 * all five are found; otherwise it throws, naming the first id it could not find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardRoundedCardWithInfoItemBinding implements ViewBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View contentView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Only bind calls this constructor, so each argument has already been checked as non-null. The
     * root is kept private and exposed through getRoot.
     */
    private CreditCardRoundedCardWithInfoItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier2, @NonNull Guideline guideline2, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.barrier = barrier2;
        this.guideline = guideline2;
        this.contentView = view;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @NonNull
    public static CreditCardRoundedCardWithInfoItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the throw below
        // reports that id. For example, if the Barrier and Guideline resolve but R.id.e6 does not,
        // the message names R.id.e6 and the later ids are never checked.
        int i = R.id.V;
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i);
        if (barrier2 != null) {
            i = R.id.o3;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.e6;
                View contentView = ViewBindings.findChildViewById(view, i);
                if (contentView != null) {
                    i = R.id.C7;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.c8;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The cast requires the root passed in to be a ConstraintLayout. Any
                            // other view type fails here with a ClassCastException rather than the
                            // missing-view error.
                            return new CreditCardRoundedCardWithInfoItemBinding((ConstraintLayout) view, barrier2, guideline2, contentView, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardRoundedCardWithInfoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the parent supply the root's
        // layout params. Attaching is left to attachToParent, which adds the view explicitly
        // before binding.
        View inflate = layoutInflater.inflate(R.layout.Z, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
