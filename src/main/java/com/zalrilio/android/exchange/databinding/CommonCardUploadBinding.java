/*
 * Binds a card layout whose root is itself a CardView to that card and its title and subtitle text
 * views. bind casts the root to fill cardView, looks up the two text views and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class CommonCardUploadBinding implements ViewBinding {

    /**
     * Same object as rootView. It is taken from the root rather than looked up, so it can never be
     * the missing id.
     */
    public final CardView cardView;

    private final CardView rootView;

    public final TextView subtitleView;

    public final TextView titleView;

    private CommonCardUploadBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static CommonCardUploadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Unchecked cast before any lookup: a root that is not a CardView throws
            // ClassCastException before the text views are checked.
            CardView cardView = (CardView) rootView;

            id = R.id.card_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.card_subtitle;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // rootView and cardView receive the same casted root, so getRoot and cardView return
            // one object.
            return new CommonCardUploadBinding((CardView) rootView, cardView, titleView, subtitleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
