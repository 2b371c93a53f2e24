/*
 * Binds a layout containing one arrow ImageView, following the inflate-then-bind path. inflate
 * adds the layout to the given parent, bind finds the image below that parent, and getRoot returns
 * the parent.
 */
package com.zalrilio.android.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;

public final class ViewArrowUpDownBinding implements ViewBinding {
    public final ImageView arrowImage;
    private final View rootView;

    private ViewArrowUpDownBinding(@NonNull View view, @NonNull ImageView imageView) {
        this.rootView = view;
        this.arrowImage = imageView;
    }

    @NonNull
    public static ViewArrowUpDownBinding bind(@NonNull View view) {
        // If the image is missing, the message reports this ID's resource name, so the layout that
        // failed can be found from the log.
        int i10 = R.id.viewIdM;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i10);
        if (imageView != null) {
            return new ViewArrowUpDownBinding(view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ViewArrowUpDownBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layoutResIdF, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // The root is whatever view was bound, which after inflate is the caller's parent.
        return this.rootView;
    }
}
