/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, keeping
 * references to a LinearLayout container and an info TextView. The root here is whatever view bind
 * receives. Because inflate passes the parent itself, getRoot returns that parent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardRoundedCardWithInfoViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView infoText;

    @NonNull
    private final View rootView;

    private CreditCardRoundedCardWithInfoViewBinding(@NonNull View view, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = view;
        this.container = linearLayout;
        this.infoText = textView;
    }

    @NonNull
    public static CreditCardRoundedCardWithInfoViewBinding bind(@NonNull View view) {
        // Lookups run container first, then text. i tracks the id being tried, so the exception
        // names the first one that could not be found.
        int i = R.id.m4;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.c8;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                return new CreditCardRoundedCardWithInfoViewBinding(view, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CreditCardRoundedCardWithInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because the inflated views become its children and bind searches
        // it. A null parent fails with a NullPointerException whose message is just "parent".
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.a0, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
