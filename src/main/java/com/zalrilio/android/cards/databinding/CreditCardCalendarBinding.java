/*
 * Binds the four views of a calendar element, an icon and three text views, to fields. inflate
 * attaches the layout's views to a non-null parent and binds the parent itself. bind alone works
 * on any root that already contains the children, and throws an exception naming the first one it
 * cannot find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardCalendarBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    /**
     * Plain View holding the view given to bind, which is the parent when the binding comes from
     * inflate.
     */
    @NonNull
    private final View rootView;

    private CreditCardCalendarBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @NonNull
    public static CreditCardCalendarBinding bind(@NonNull View rootView) {
        // The icon is looked up first, then the three texts; id is reassigned before each lookup
        // so the exception reports the one that returned null.
        int id = R.id.N3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.A7;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.B7;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.R7;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView3 != null) {
                        return new CreditCardCalendarBinding(rootView, imageView, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static CreditCardCalendarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // parent must be non-null, because the views are added into it and it becomes the root
        // that bind searches and getRoot returns.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.r, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
