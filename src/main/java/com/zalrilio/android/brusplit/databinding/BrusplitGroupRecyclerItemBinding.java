package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Group card with a nested member list. The root CardView is exposed twice, through getRoot() and
 * as cardView.
 */
public final class BrusplitGroupRecyclerItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CardView cardView;

    private BrusplitGroupRecyclerItemBinding(@NonNull CardView rootView,
            @NonNull SimpleDraweeView avatar, @NonNull TextView titleText,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
            @NonNull CardView cardView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Checks avatar, title, member list and subtitle in that order. The first missing one is
     * reported by its resource name.
     */
    @NonNull
    public static BrusplitGroupRecyclerItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.group_avatar;
            SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.group_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.group_member_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.group_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Taken from the root rather than looked up, because the child lookup searches below
            // rootView and would not find the root itself. Both references point to the same
            // object.
            CardView cardView = (CardView) rootView;

            return new BrusplitGroupRecyclerItemBinding((CardView) rootView, avatar, titleText,
                    recyclerView, subtitleText, cardView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
