/*
 * Binds a layout holding a single RecyclerView. inflate attaches the layout to a parent and binds
 * that parent, so the parent, not a new view, becomes the root. bind on any view finds the list
 * among its children, or throws NullPointerException with the list's resource name.
 */
package com.zalrilio.android.deals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;

public final class LayoutPromosBinding implements ViewBinding {
    public final RecyclerView promosList;
    private final View rootView;

    private LayoutPromosBinding(@NonNull View view, @NonNull RecyclerView recyclerView) {
        this.rootView = view;
        this.promosList = recyclerView;
    }

    @NonNull
    public static LayoutPromosBinding bind(@NonNull View view) {
        int i10 = R.id.viewIdS;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i10);
        if (recyclerView != null) {
            return new LayoutPromosBinding(view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static LayoutPromosBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The null check still runs despite @NonNull, because the annotation does not stop a null
        // at runtime; a null parent throws NullPointerException with the message parent.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.layoutResIdE, viewGroup);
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
