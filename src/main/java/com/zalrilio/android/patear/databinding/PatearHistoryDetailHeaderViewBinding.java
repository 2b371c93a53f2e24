/*
 * Binds a detail header whose root is a LinearLayout, finding the title text, icon image, date
 * text and amount text under it in that fixed order. Each lookup runs only if the one before
 * succeeded, so exactly one missing view is reported even when several are absent. The constructor
 * keeps the found views in public fields and the root for getRoot.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearHistoryDetailHeaderViewBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final TextView amountText;
    public final TextView dateText;
    public final ImageView iconImage;
    public final TextView titleText;

    private PatearHistoryDetailHeaderViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.iconImage = imageView;
        this.dateText = textView2;
        this.amountText = textView3;
    }

    @NonNull
    public static PatearHistoryDetailHeaderViewBinding bind(@NonNull View view) {
        // If both the date and amount views were missing, the chain stops at the date lookup and i
        // names only the date ID.
        int i = R.id.header_title_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.header_icon_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.header_date_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.header_amount_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        // The LinearLayout cast happens last, so a wrong root type surfaces as a
                        // ClassCastException only after all four children were found.
                        return new PatearHistoryDetailHeaderViewBinding((LinearLayout) view, textView, imageView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
