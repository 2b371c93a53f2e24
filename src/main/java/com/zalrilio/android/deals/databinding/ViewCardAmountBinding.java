/*
 * Binds a layout with two text views, an amount and a currency. inflate attaches the layout to a
 * parent, and bind then finds the two views through two ordered lookups. A missing view throws
 * NullPointerException naming its ID.
 */
package com.zalrilio.android.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;

public final class ViewCardAmountBinding implements ViewBinding {
    public final TextView amountText;
    public final TextView currencyText;
    private final View rootView;

    private ViewCardAmountBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = view;
        this.amountText = textView;
        this.currencyText = textView2;
    }

    @NonNull
    public static ViewCardAmountBinding bind(@NonNull View view) {
        // The amount is looked up first; if it is absent, the currency is never checked and the
        // message names this ID.
        int i10 = R.id.viewIdV;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i10);
        if (textView != null) {
            int i11 = R.id.viewIdW;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i11);
            if (textView2 != null) {
                return new ViewCardAmountBinding(view, textView, textView2);
            }
            // Only the currency lookup failed, so i10 takes its ID for the message.
            i10 = i11;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ViewCardAmountBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The views are added to the parent, which is then bound and becomes the root that
            // getRoot returns.
            layoutInflater.inflate(R.layout.layoutResIdG, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
