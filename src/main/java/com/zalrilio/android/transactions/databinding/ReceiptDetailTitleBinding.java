/*
 * Binds the receipt section title: a LinearLayout root holding one TextView with id
 * receipt_title_text, exposed as titleText, with bind and inflate following the same pattern as
 * the other receipt bindings.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class ReceiptDetailTitleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView titleText;

    private ReceiptDetailTitleBinding(@NonNull LinearLayout rootLayout,
                                      @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReceiptDetailTitleBinding bind(@NonNull View rootView) {
        // With a single required child, one null check leads straight to the NullPointerException
        // naming receipt_title_text.
        int id = R.id.receipt_title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than looked up, since ViewBindings.findChildViewById searches
        // only below the given view.
        return new ReceiptDetailTitleBinding((LinearLayout) rootView, titleText);
    }

    @NonNull
    public static ReceiptDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // parent may supply layout params here even though attachToParent is false; the root joins
        // parent only through the addView call.
        View root = inflater.inflate(R.layout.receipt_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
