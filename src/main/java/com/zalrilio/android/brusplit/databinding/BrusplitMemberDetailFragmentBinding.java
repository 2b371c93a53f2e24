package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

/**
 * Member detail screen. memberItem is a nested binding for an included group member row, so its
 * views are reached through memberItem rather than as fields here.
 */
public final class BrusplitMemberDetailFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final BrusplitGroupMemberItemBinding memberItem;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    private BrusplitMemberDetailFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull ConstraintLayout headerLayout,
            @NonNull LinearLayout listLayout, @NonNull ViewSwitcher viewSwitcher,
            @NonNull RecyclerView recyclerView, @NonNull TextView nameText,
            @NonNull TextView balanceText, @NonNull TextView statusText,
            @NonNull BrusplitGroupMemberItemBinding memberItem, @NonNull View firstDivider,
            @NonNull View secondDivider, @NonNull View thirdDivider, @NonNull View fourthDivider) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.viewSwitcher = viewSwitcher;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.memberItem = memberItem;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Thirteen lookups in a fixed order, and the first missing ID ends the labeled block and is
     * reported. The included row is checked and bound midway, so a fault inside it is reported
     * before any divider is checked.
     */
    @NonNull
    public static BrusplitMemberDetailFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.member_detail_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.member_detail_header;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.member_detail_list;
            LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
            if (listLayout == null) {
                break missingId;
            }

            id = R.id.member_detail_switcher;
            ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcher == null) {
                break missingId;
            }

            // Uses the shared recycler_view ID, which the search contacts layout also uses. This
            // lookup stays within this root.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.member_detail_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.member_detail_balance;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            id = R.id.member_detail_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // Found as a plain View first so that a missing include is reported under
            // member_detail_item.
            id = R.id.member_detail_item;
            View memberItem = ViewBindings.findChildViewById(rootView, id);
            if (memberItem == null) {
                break missingId;
            }
            // Binding the include checks its four views. A missing one throws with the inner ID,
            // such as group_member_avatar, not member_detail_item. Its root must also be a
            // ConstraintLayout.
            BrusplitGroupMemberItemBinding memberItemBinding = BrusplitGroupMemberItemBinding.bind(memberItem);

            // The four dividers are required like the other views. Removing one from the layout
            // makes bind throw.
            id = R.id.member_detail_divider_first;
            View firstDivider = ViewBindings.findChildViewById(rootView, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.member_detail_divider_second;
            View secondDivider = ViewBindings.findChildViewById(rootView, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.member_detail_divider_third;
            View thirdDivider = ViewBindings.findChildViewById(rootView, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.member_detail_divider_fourth;
            View fourthDivider = ViewBindings.findChildViewById(rootView, id);
            if (fourthDivider == null) {
                break missingId;
            }

            return new BrusplitMemberDetailFragmentBinding((ConstraintLayout) rootView, actionButton,
                    headerLayout, listLayout, viewSwitcher, recyclerView, nameText, balanceText,
                    statusText, memberItemBinding, firstDivider, secondDivider, thirdDivider,
                    fourthDivider);
        }
        // id still holds the last assigned ID, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
