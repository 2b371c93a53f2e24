/*
 * Binds a layout holding two ViewPager2 widgets, a primary pager and a secondary pager, found by
 * id under a given view. Unlike the other bindings, inflate puts the layout's content straight
 * into the parent and then binds the parent itself. As a result, getRoot() returns that parent
 * rather than a newly inflated view.
 */
package com.zalrilio.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrilio.announcements.R;

public final class AnnouncementViewPagerLayoutBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 primaryPager;

    @NonNull
    public final ViewPager2 secondaryPager;

    @NonNull
    private final View root;

    private AnnouncementViewPagerLayoutBinding(@NonNull View root,
                                               @NonNull ViewPager2 primaryPager,
                                               @NonNull ViewPager2 secondaryPager) {
        this.root = root;
        this.primaryPager = primaryPager;
        this.secondaryPager = secondaryPager;
    }

    @NonNull
    public static AnnouncementViewPagerLayoutBinding bind(@NonNull View view) {
        // Tracks the id being looked up so the error names the missing view
        int id = R.id.pagerId;
        // The primary pager is looked up first; if it is missing, id still holds pagerId and the
        // secondary lookup is skipped.
        ViewPager2 primaryPager = ViewBindings.findChildViewById(view, id);
        if (primaryPager != null) {
            id = R.id.secondaryPagerId;
            ViewPager2 secondaryPager = ViewBindings.findChildViewById(view, id);
            if (secondaryPager != null) {
                return new AnnouncementViewPagerLayoutBinding(view, primaryPager, secondaryPager);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AnnouncementViewPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // parent is required because inflation attaches into it and bind then searches it for both
        // pagers.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root and no attach flag attaches the inflated content to
        // parent.
        inflater.inflate(R.layout.announcementViewPagerLayoutRes, parent);
        return bind(parent);
    }

    @NonNull
    public View getRoot() {
        return root;
    }
}
