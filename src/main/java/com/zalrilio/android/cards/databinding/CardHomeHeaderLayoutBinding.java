/*
 * Binds an already-inflated header layout whose root is a ViewSwitcher, resolving a ViewPager2 and
 * one further child by ID and holding them in final fields. Instances come only from bind, because
 * the constructor is private; bind checks each required child in turn and throws a
 * NullPointerException naming the first one it cannot find. The root is exposed twice, privately
 * through getRoot and publicly as switcher, and both refer to the same object.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.android.cards.R;

public final class CardHomeHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final View view;

    private CardHomeHeaderLayoutBinding(@NonNull ViewSwitcher rootView, @NonNull ViewPager2 pager,
            @NonNull ViewSwitcher switcher, @NonNull View view) {
        this.rootView = rootView;
        this.pager = pager;
        this.switcher = switcher;
        this.view = view;
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHomeHeaderLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a failed lookup, it still holds the
        // ID being searched for and the message below can name it.
        int id;
        missingId: {
            id = R.id.u1;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // The cast requires the root passed in to be a ViewSwitcher; any other view type
                // fails here with ClassCastException before the second lookup runs.
                ViewSwitcher switcher = (ViewSwitcher) rootView;
                id = R.id.m6;
                View view = ViewBindings.findChildViewById(rootView, id);
                if (view != null) {
                    return new CardHomeHeaderLayoutBinding((ViewSwitcher) rootView, pager, switcher, view);
                }
            }
            // Reached only when a lookup returned null; leaves the block so the code below reports
            // the ID held in id.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
