/*
 * Binds the parts of a chip view, a CardView, an icon, a label and a Space, to public fields.
 * inflate puts the layout's views into the given parent and hands the parent to bind. bind checks
 * the four children in order and returns a binding only when all are present, throwing otherwise.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardChipViewBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final TextView textView;
    /**
     * Root returned by getRoot; it is the view passed to bind rather than a view created by this
     * class.
     */
    @NonNull
    private final View rootView;

    private CreditCardChipViewBinding(@NonNull View rootView, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull Space spacer) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.textView = textView;
        this.spacer = spacer;
    }

    @NonNull
    public static CreditCardChipViewBinding bind(@NonNull View rootView) {
        // Checked in the order card, image, text, spacer. A null at any step skips the rest and
        // reaches the throw with id still set to that step's id.
        int id = R.id.v2;
        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.A3;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.T3;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.p6;
                    Space space = (Space) ViewBindings.findChildViewById(rootView, id);
                    if (space != null) {
                        return new CreditCardChipViewBinding(rootView, cardView, imageView, textView, space);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreditCardChipViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Throws before inflating, so nothing is added anywhere when parent is null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.s, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
