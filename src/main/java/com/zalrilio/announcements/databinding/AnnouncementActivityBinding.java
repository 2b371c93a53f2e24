/*
 * Wraps the announcement activity layout, whose root view is itself an AnnouncementLayout, so the
 * one view is both getRoot() and the announcementLayout field. inflate builds the view from the
 * activity layout resource, adds it to a parent if asked, and then passes it to bind, which casts
 * it and wraps it.
 */
package com.zalrilio.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.announcements.R;
import com.zalrilio.announcements.ui.view.AnnouncementLayout;

public final class AnnouncementActivityBinding implements ViewBinding {

    @NonNull
    public final AnnouncementLayout announcementLayout;

    @NonNull
    private final AnnouncementLayout root;

    private AnnouncementActivityBinding(@NonNull AnnouncementLayout root,
                                        @NonNull AnnouncementLayout announcementLayout) {
        this.root = root;
        this.announcementLayout = announcementLayout;
    }

    @NonNull
    public static AnnouncementActivityBinding bind(@NonNull View view) {
        // bind rejects a null view with the message rootView; a non-null view that is not an
        // AnnouncementLayout fails with ClassCastException at the cast below.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AnnouncementLayout announcementLayout = (AnnouncementLayout) view;
        return new AnnouncementActivityBinding(announcementLayout, announcementLayout);
    }

    @NonNull
    public static AnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnouncementActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The view is inflated with attachToRoot false and added afterwards, so parent only
        // supplies layout params here; bind always receives the inflated view itself, never the
        // parent.
        View view = inflater.inflate(R.layout.announcementActivityLayoutRes, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public AnnouncementLayout getRoot() {
        return root;
    }
}
