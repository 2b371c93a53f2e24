/*
 * Binds a layout whose children are inflated into the supplied parent, showing a value TextView
 * next to a FloatingActionButton. inflate adds the layout to that parent and then binds the parent
 * itself. The binding's root is therefore the parent rather than a new view.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CreditCardSensitiveDataActionButtonViewBinding implements ViewBinding {
    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView valueText;

    private CreditCardSensitiveDataActionButtonViewBinding(@NonNull View view, @NonNull TextView textView, @NonNull FloatingActionButton floatingActionButton) {
        this.rootView = view;
        this.valueText = textView;
        this.actionButton = floatingActionButton;
    }

    @NonNull
    public static CreditCardSensitiveDataActionButtonViewBinding bind(@NonNull View view) {
        // The text is resolved before the button. If either lookup returns null, the id left in i
        // names the missing view in the exception, for instance R.id.x2 when only the button is
        // absent.
        int i = R.id.w2;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.x2;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
            if (floatingActionButton != null) {
                return new CreditCardSensitiveDataActionButtonViewBinding(view, textView, floatingActionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardSensitiveDataActionButtonViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException carrying "parent", since the
        // layout has nowhere else to be inflated.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.d0, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
