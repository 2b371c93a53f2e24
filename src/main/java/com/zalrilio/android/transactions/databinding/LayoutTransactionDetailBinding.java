/*
 * Gathers the views of the transaction detail screen into one object whose root is a FrameLayout.
 * bind checks the required ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. The header and skeleton sections are found as single views
 * and handed to their own binding classes, whose fields are then reached through headerBinding and
 * skeletonBinding. inflate builds the layout without attaching it, optionally adds it to the
 * parent and then binds it. Many public fields are second names for views already held under
 * another field, so the class exposes more fields than there are distinct views.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView;
import com.zalrilio.android.transactions.R;
import com.zalrilio.android.transactions.presentation.detail.ui.view.ReactionConstraintLayout;
import com.zalrilio.android.transactions.reactions.ui.QuickReactView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutTransactionDetailBinding implements ViewBinding {

    @NonNull
    public final TextView amountText;

    @NonNull
    public final ImageView statusIcon;

    /**
     * Root of the layout, returned by getRoot; frameContainer and container are set to this same
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final SimpleDraweeView avatarImage;

    /**
     * Binding for the nested header section, built in bind from the view with id header_view; its
     * own fields hold that section's children.
     */
    @NonNull
    public final LayoutTransactionHeaderBinding headerBinding;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CardView summaryCard;

    /**
     * Holds the view found at empty_state_view; gifHolder refers to the same object.
     */
    @NonNull
    public final View emptyStateView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final QuickReactView quickReactView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ZalrilioMixedImageView mixedImage;

    @NonNull
    public final ReactionConstraintLayout reactionLayout;

    @NonNull
    public final TextView referenceText;

    @NonNull
    public final LinearLayout footerContainer;

    /**
     * Binding for the skeleton section found at skeleton_view;
     * LayoutTransactionDetailSkeletonBinding.bind casts that view, so it must be a
     * ShimmerFrameLayout.
     */
    @NonNull
    public final LayoutTransactionDetailSkeletonBinding skeletonBinding;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ViewSwitcher primarySwitcher;

    @NonNull
    public final ViewSwitcher secondarySwitcher;

    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final View dividerView;

    /**
     * viewHeaderSwitcher through reactView are aliases: each is assigned in the constructor from a
     * view already passed in, not from a lookup of its own. For example amountSymbol is
     * headerSubtitle and transactionReaction is dateText.
     */
    @NonNull
    public final ViewSwitcher viewHeaderSwitcher;

    @NonNull
    public final LinearLayout commandsContainer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView amountSymbol;

    @NonNull
    public final CardView transactionAmount;

    @NonNull
    public final View gifHolder;

    @NonNull
    public final SimpleDraweeView transactionGif;

    @NonNull
    public final ZalrilioMixedImageView transactionImage;

    @NonNull
    public final ViewSwitcher viewSwitcher;

    @NonNull
    public final TextView transactionReaction;

    @NonNull
    public final QuickReactView reactView;

    /**
     * Arguments are matched by position, and many share a type, so a swapped pair still compiles
     * but binds fields to the wrong views; bind passes rootLayout both as the root and as
     * frameContainer.
     */
    private LayoutTransactionDetailBinding(@NonNull FrameLayout rootLayout,
            @NonNull TextView headerTitle, @NonNull TextView headerSubtitle,
            @NonNull LinearLayout contentContainer, @NonNull FrameLayout frameContainer,
            @NonNull CardView summaryCard, @NonNull View dividerView,
            @NonNull LayoutTransactionHeaderBinding headerBinding, @NonNull MaterialToolbar toolbar,
            @NonNull QuickReactView quickReactView, @NonNull ReactionConstraintLayout reactionLayout,
            @NonNull LayoutTransactionDetailSkeletonBinding skeletonBinding, @NonNull View emptyStateView,
            @NonNull LinearLayout footerContainer, @NonNull SimpleDraweeView avatarImage,
            @NonNull ImageView statusIcon, @NonNull ZalrilioMixedImageView mixedImage,
            @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView referenceText,
            @NonNull TextView statusText, @NonNull ViewSwitcher primarySwitcher,
            @NonNull ViewSwitcher secondarySwitcher) {
        this.rootLayout = rootLayout;
        this.amountText = amountText;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.headerBinding = headerBinding;
        this.dateText = dateText;
        this.summaryCard = summaryCard;
        this.emptyStateView = emptyStateView;
        this.toolbar = toolbar;
        this.quickReactView = quickReactView;
        this.frameContainer = frameContainer;
        this.contentContainer = contentContainer;
        this.mixedImage = mixedImage;
        this.reactionLayout = reactionLayout;
        this.referenceText = referenceText;
        this.footerContainer = footerContainer;
        this.skeletonBinding = skeletonBinding;
        this.statusText = statusText;
        this.primarySwitcher = primarySwitcher;
        this.secondarySwitcher = secondarySwitcher;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.dividerView = dividerView;
        // Each assignment from here on reuses a view already stored above rather than a new one,
        // for example viewHeaderSwitcher is primarySwitcher and viewSwitcher is secondarySwitcher.
        this.viewHeaderSwitcher = primarySwitcher;
        this.commandsContainer = footerContainer;
        this.container = frameContainer;
        this.amountSymbol = headerSubtitle;
        this.transactionAmount = summaryCard;
        this.gifHolder = emptyStateView;
        this.transactionGif = avatarImage;
        this.transactionImage = mixedImage;
        this.viewSwitcher = secondarySwitcher;
        this.transactionReaction = dateText;
        this.reactView = quickReactView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The return type narrows ViewBinding's View to FrameLayout, so callers get the concrete
        // root type without a cast.
        return rootLayout;
    }

    @NonNull
    public static LayoutTransactionDetailBinding bind(@NonNull View rootView) {
        // id records the last id tried so the error path after the block can name the missing
        // view.
        int id;
        missingId:
        {
            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.header_subtitle;
            TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (headerSubtitle == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            // The root frame is also exposed as frameContainer.
            FrameLayout rootLayout = (FrameLayout) rootView;

            // The root cast above runs before this lookup, so a root that is not a FrameLayout
            // throws ClassCastException even when later ids are also missing.
            id = R.id.summary_card;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // The assignment inside the call keeps id current, so a missing header_view is
            // reported by name like the other lookups.
            View headerView = ViewBindings.findChildViewById(rootView, id = R.id.header_view);
            if (headerView == null) {
                break missingId;
            }
            // Only the outer view's presence is checked here; any missing child inside the header
            // is reported by LayoutTransactionHeaderBinding.bind with its own NullPointerException
            // before the remaining lookups run.
            LayoutTransactionHeaderBinding headerBinding = LayoutTransactionHeaderBinding.bind(headerView);

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.quick_react_view;
            QuickReactView quickReactView = ViewBindings.findChildViewById(rootView, id);
            if (quickReactView == null) {
                break missingId;
            }

            id = R.id.reaction_layout;
            ReactionConstraintLayout reactionLayout = ViewBindings.findChildViewById(rootView, id);
            if (reactionLayout == null) {
                break missingId;
            }

            // Same two-step pattern as the header: find the section's root, then let
            // LayoutTransactionDetailSkeletonBinding.bind check skeleton_container inside it and
            // cast the section root.
            View skeletonView = ViewBindings.findChildViewById(rootView, id = R.id.skeleton_view);
            if (skeletonView == null) {
                break missingId;
            }
            LayoutTransactionDetailSkeletonBinding skeletonBinding = LayoutTransactionDetailSkeletonBinding.bind(skeletonView);

            // Looked up as a plain View, so any widget type with this id satisfies the binding.
            View emptyStateView = ViewBindings.findChildViewById(rootView, id = R.id.empty_state_view);
            if (emptyStateView == null) {
                break missingId;
            }

            id = R.id.footer_container;
            LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            id = R.id.mixed_image;
            ZalrilioMixedImageView mixedImage = ViewBindings.findChildViewById(rootView, id);
            if (mixedImage == null) {
                break missingId;
            }

            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.reference_text;
            TextView referenceText = ViewBindings.findChildViewById(rootView, id);
            if (referenceText == null) {
                break missingId;
            }

            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.primary_switcher;
            ViewSwitcher primarySwitcher = ViewBindings.findChildViewById(rootView, id);
            if (primarySwitcher == null) {
                break missingId;
            }

            id = R.id.secondary_switcher;
            ViewSwitcher secondarySwitcher = ViewBindings.findChildViewById(rootView, id);
            if (secondarySwitcher == null) {
                break missingId;
            }

            // rootLayout fills both the root slot and the frameContainer slot; every other
            // argument maps one to one to a lookup above.
            return new LayoutTransactionDetailBinding(rootLayout,
                    headerTitle, headerSubtitle, contentContainer, rootLayout, summaryCard,
                    dividerView, headerBinding, toolbar, quickReactView, reactionLayout,
                    skeletonBinding, emptyStateView, footerContainer, avatarImage, statusIcon,
                    mixedImage, amountText, dateText, referenceText, statusText,
                    primarySwitcher, secondarySwitcher);
        }
        // Reached only through a break; a missing toolbar, for example, yields a message ending in
        // id/toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent can still supply layout params for the new root but does
        // not receive it; a null parent gives no parent layout params.
        View root = inflater.inflate(R.layout.layout_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the inflated root, not on parent, so lookups never see the parent's other
        // children.
        return bind(root);
    }
}
