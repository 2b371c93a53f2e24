package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the views of one group member row. Instances come only from bind, so every field is set
 * and non-null.
 */
public final class BrusplitGroupMemberItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView trailingText;

    private BrusplitGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull SimpleDraweeView avatar, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView trailingText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingText = trailingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Finds the four child views by ID, and the first one missing throws with its resource name.
     * The root must be a ConstraintLayout, or the cast fails with ClassCastException instead.
     */
    @NonNull
    public static BrusplitGroupMemberItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the view that was
        // missing.
        missingId: {
            id = R.id.group_member_avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.group_member_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.group_member_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.group_member_trailing;
            TextView trailingText = ViewBindings.findChildViewById(rootView, id);
            if (trailingText == null) {
                break missingId;
            }

            return new BrusplitGroupMemberItemBinding((ConstraintLayout) rootView, avatar, titleText,
                    subtitleText, trailingText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
