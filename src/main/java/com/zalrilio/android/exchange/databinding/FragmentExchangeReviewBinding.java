/*
 * Binds a screen whose root is a ViewSwitcher and exposes typed fields for its cards, the terms
 * check box and texts, a SlideToConfirmView, a shimmer loading layout and an info row. bind looks
 * up eleven children by ID in a fixed order. If any lookup returns null it throws naming the first
 * missing ID; otherwise every field is non-null. The root object is stored twice: as rootView for
 * getRoot and as the public reviewSwitcher.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.exchange.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentExchangeReviewBinding implements ViewBinding {
    /**
     * Same object as reviewSwitcher; getRoot returns it typed as a ViewSwitcher.
     */
    private final ViewSwitcher rootView;
    public final CardView reviewCard;

    public final LinearLayout infoLayout;

    public final ImageView infoIcon;

    public final CardView detailCard;
    public final TextView termsLinkText;
    /**
     * Not looked up by ID: bind casts the root view itself, so this field and rootView always
     * reference one object.
     */
    public final ViewSwitcher reviewSwitcher;

    public final SlideToConfirmView slideToConfirm;
    public final ShimmerFrameLayout loadingShimmer;
    public final CardView amountCard;

    public final CardView rateCard;

    public final TextView termsText;

    public final CheckBox termsCheckBox;

    /**
     * The parameter order differs from the field declaration order, and four parameters share the
     * CardView type (reviewCard, detailCard, amountCard, rateCard). Swapping two of them at a call
     * site would still compile but bind the wrong cards.
     */
    private FragmentExchangeReviewBinding(@NonNull ViewSwitcher rootView, @NonNull CardView reviewCard, @NonNull CheckBox termsCheckBox, @NonNull TextView termsText, @NonNull TextView termsLinkText, @NonNull SlideToConfirmView slideToConfirm, @NonNull CardView detailCard, @NonNull ViewSwitcher reviewSwitcher, @NonNull ShimmerFrameLayout loadingShimmer, @NonNull CardView amountCard, @NonNull CardView rateCard, @NonNull ImageView infoIcon, @NonNull LinearLayout infoLayout) {
        this.rootView = rootView;
        this.reviewCard = reviewCard;
        this.termsCheckBox = termsCheckBox;
        this.termsText = termsText;
        this.termsLinkText = termsLinkText;
        this.slideToConfirm = slideToConfirm;
        this.detailCard = detailCard;
        this.reviewSwitcher = reviewSwitcher;
        this.loadingShimmer = loadingShimmer;
        this.amountCard = amountCard;
        this.rateCard = rateCard;
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
    }

    /**
     * The nesting stops at the first null, so the lookup order decides which ID is reported when
     * several views are missing. With both termsText and rateCard absent, only termsText appears
     * in the message, because rateCard is never looked up.
     */
    public static FragmentExchangeReviewBinding bind(View view) {
        int id = R.id.reviewCard;
        CardView reviewCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (reviewCard != null) {
            int termsCheckBoxId = R.id.termsCheckBox;
            CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, termsCheckBoxId);
            if (termsCheckBox != null) {
                int termsTextId = R.id.termsText;
                TextView termsText = (TextView) ViewBindings.findChildViewById(view, termsTextId);
                if (termsText != null) {
                    int termsLinkTextId = R.id.termsLinkText;
                    TextView termsLinkText = (TextView) ViewBindings.findChildViewById(view, termsLinkTextId);
                    if (termsLinkText != null) {
                        int slideToConfirmId = R.id.slideToConfirm;
                        SlideToConfirmView slideToConfirm = (SlideToConfirmView) ViewBindings.findChildViewById(view, slideToConfirmId);
                        if (slideToConfirm != null) {
                            int detailCardId = R.id.detailCard;
                            CardView detailCard = (CardView) ViewBindings.findChildViewById(view, detailCardId);
                            if (detailCard != null) {
                                // The root is cast only after six children were found. A root that
                                // is not a ViewSwitcher therefore throws ClassCastException here
                                // rather than producing the missing-view message.
                                ViewSwitcher reviewSwitcher = (ViewSwitcher) view;
                                // Unlike the other lookups, this ID is written straight into id.
                                // When the shimmer is missing, no else branch is needed, because
                                // id already names it when control falls through to the throw.
                                id = R.id.loadingShimmer;
                                ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                if (loadingShimmer != null) {
                                    int amountCardId = R.id.amountCard;
                                    CardView amountCard = (CardView) ViewBindings.findChildViewById(view, amountCardId);
                                    if (amountCard != null) {
                                        int rateCardId = R.id.rateCard;
                                        CardView rateCard = (CardView) ViewBindings.findChildViewById(view, rateCardId);
                                        if (rateCard != null) {
                                            int infoIconId = R.id.infoIcon;
                                            ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, infoIconId);
                                            if (infoIcon != null) {
                                                int infoLayoutId = R.id.infoLayout;
                                                LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, infoLayoutId);
                                                if (infoLayout != null) {
                                                    // reviewSwitcher fills both the root parameter and
                                                    // the switcher parameter, which keeps rootView and
                                                    // reviewSwitcher identical.
                                                    return new FragmentExchangeReviewBinding(reviewSwitcher, reviewCard, termsCheckBox, termsText, termsLinkText, slideToConfirm, detailCard, reviewSwitcher, loadingShimmer, amountCard, rateCard, infoIcon, infoLayout);
                                                }
                                                id = infoLayoutId;
                                            } else {
                                                id = infoIconId;
                                            }
                                        } else {
                                            id = rateCardId;
                                        }
                                    } else {
                                        id = amountCardId;
                                    }
                                }
                            } else {
                                id = detailCardId;
                            }
                        } else {
                            id = slideToConfirmId;
                        }
                    } else {
                        id = termsLinkTextId;
                    }
                } else {
                    id = termsTextId;
                }
            } else {
                id = termsCheckBoxId;
            }
        }
        // Reached only on a missing child. id holds the ID of the first lookup that returned null,
        // and getResourceName turns it into its "package:type/entry" name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ViewSwitcher getRoot() {
        return this.rootView;
    }

}
