/*
 * Binds a layout whose whole content is one TextView, so the root and the text field are the same
 * view. inflate creates it and attaches it to parent only when asked. bind wraps it without any
 * child lookup.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.cards.R;

public final class SimpleSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text;

    private SimpleSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleSpinnerItemBinding bind(@NonNull View view) {
        // There are no child lookups and so no id to name, so a null view raises
        // NullPointerException with the fixed message rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView fails here with ClassCastException.
        TextView text = (TextView) view;
        return new SimpleSpinnerItemBinding(text, text);
    }

    @NonNull
    public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View view = inflater.inflate(R.layout.j1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
