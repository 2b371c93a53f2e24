/*
 * Binds one contact row: an avatar image, a SimpleDraweeView photo, and title and subtitle texts
 * inside a root ConstraintLayout. Rows are created only through the inflate overload that takes a
 * parent. bind then checks the four children in order and returns a binding only when all are
 * found.
 */
package com.zalrilio.android.contacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.contacts.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ContactItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ContactItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull SimpleDraweeView photo, @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.photo = photo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attachToRoot is false gives the row layout parameters suited to
        // that parent without adding it; the flag below decides whether it is added.
        View root = inflater.inflate(R.layout.contact_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactItemBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID of the view currently being searched for. When a lookup returns
        // null and breaks out, the message built after the block names that view.
        missingId: {
            id = R.id.avatar;
            // ViewBindings.findChildViewById returns null when no child has the ID, and the check
            // below turns that into a break rather than an immediate failure.
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.photo;
            SimpleDraweeView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText_contacts;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            return new ContactItemBinding((ConstraintLayout) rootView, avatar, photo, titleText, subtitleText);
        }
        // Resources.getResourceName turns the numeric ID into its package:type/entry name, making
        // the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
