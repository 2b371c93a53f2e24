/*
 * Binds a layout whose ViewSwitcher root also serves as the public switcher field, together with
 * one FrameLayout found under it by dollars_router_content. bind casts the root first and throws a
 * NullPointerException naming that ID when the frame is absent.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class FragmentDollarsRouterBinding implements ViewBinding {
    @NonNull
    private final ViewSwitcher rootView;

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final FrameLayout contentFrame;

    private FragmentDollarsRouterBinding(@NonNull ViewSwitcher rootView,
            @NonNull ViewSwitcher switcher, @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.switcher = switcher;
        this.contentFrame = contentFrame;
    }

    /** Bind the dollars router layout to a `View`. */
    @NonNull
    public static FragmentDollarsRouterBinding bind(@NonNull View rootView) {
        // Cast before the lookup, so a root that is not a ViewSwitcher fails with
        // ClassCastException even if the frame exists.
        ViewSwitcher switcher = (ViewSwitcher) rootView;
        int id = R.id.dollars_router_content;
        FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
        if (contentFrame != null) {
            // The switcher is passed for both the root and the field, so getRoot and switcher
            // return the same view.
            return new FragmentDollarsRouterBinding(switcher, switcher, contentFrame);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public ViewSwitcher getRoot() {
        return rootView;
    }

}
