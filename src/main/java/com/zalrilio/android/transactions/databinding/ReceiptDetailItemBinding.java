/*
 * Binds one receipt detail row: a ConstraintLayout root with a guideline, an icon image and two
 * text views. bind checks the four children in order and names the first missing id in a
 * NullPointerException. inflate creates the row detached, adds it to parent only when asked, and
 * binds the row itself rather than parent. The icon is exposed under both iconView and sdIcon.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ReceiptDetailItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final SimpleDraweeView iconView;

    /**
     * Filled from the view with id item_label, not from title_text.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the view with id title_text, so field names and layout ids are crossed; keep
     * this mapping in mind when editing the layout.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Same object as iconView, set in the constructor.
     */
    @NonNull
    public final SimpleDraweeView sdIcon;

    private ReceiptDetailItemBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Guideline guideline, @NonNull SimpleDraweeView iconView,
            @NonNull TextView titleText, @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.sdIcon = iconView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ReceiptDetailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId : {
            // The guideline is a required child too, so a layout without one fails binding.
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.item_icon;
            SimpleDraweeView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.item_label;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Arguments follow the constructor order: guideline, icon, the item_label text, then
            // the title_text text; the two texts share a type, so swapping them would still
            // compile.
            return new ReceiptDetailItemBinding((ConstraintLayout) rootView, guideline, iconView, titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ReceiptDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.receipt_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the inflated row keeps lookups inside this layout even when parent has other
        // children.
        return bind(root);
    }
}
