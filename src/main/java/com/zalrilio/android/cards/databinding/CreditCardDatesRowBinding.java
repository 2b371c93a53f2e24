/*
 * Binds the three text views of a dates row to fields. inflate adds the row's views into a
 * required parent and binds the parent, and bind throws an exception naming the first text view it
 * cannot find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardDatesRowBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * The view given to bind; when the binding comes from inflate, this is the caller's parent,
     * not a view of this layout.
     */
    @NonNull
    private final View rootView;

    private CreditCardDatesRowBinding(@NonNull View rootView, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CreditCardDatesRowBinding bind(@NonNull View rootView) {
        // The texts are looked up in order. Since all three share the type TextView, mixed-up ids
        // would not fail but would bind the wrong text to a field.
        int id = R.id.y2;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.D2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.E2;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                    return new CreditCardDatesRowBinding(rootView, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreditCardDatesRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This call attaches the views to parent, and parent, not the return value, is what bind
        // searches.
        inflater.inflate(R.layout.v, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
