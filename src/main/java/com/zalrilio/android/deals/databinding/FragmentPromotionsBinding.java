/*
 * Binds a NestedScrollView root to its arrow, hold and circular text views, title and subtitle
 * texts, icon and logo images, rolling cards view and inner content layout. bind checks nine
 * children in sequence and throws NullPointerException naming the first missing ID. Once all nine
 * are found, the private constructor stores them and does one further lookup that may come back
 * empty. The root view is both rootScroll and contentScroll, because bind passes the same
 * NestedScrollView twice.
 */
package com.zalrilio.android.deals.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.deals.R;
import com.zalrilio.android.deals.ui.views.ArrowUpDownView;
import com.zalrilio.android.deals.ui.views.CircularHoldView;
import com.zalrilio.android.deals.ui.views.CircularTextView;
import com.zalrilio.android.deals.ui.wheel.RollingCardsView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentPromotionsBinding implements ViewBinding {
    public final ArrowUpDownView arrowView;
    public final RollingCardsView cardsView;
    public final CircularTextView circularText;
    public final ConstraintLayout contentLayout;
    /**
     * The same instance as rootScroll, so scrolling through either reference moves one view.
     */
    public final NestedScrollView contentScroll;
    public final CircularHoldView holdView;
    public final ImageView iconImage;
    public final SimpleDraweeView logoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView dealTyc;
    private final NestedScrollView rootScroll;

    /**
     * Parameter order does not match field order. The first TextView becomes titleText and the
     * second subtitleText, told apart only by position.
     */
    private FragmentPromotionsBinding(@NonNull NestedScrollView nestedScrollView, @NonNull ArrowUpDownView arrowUpDownView, @NonNull CircularHoldView circularHoldView, @NonNull CircularTextView circularTextView, @NonNull NestedScrollView nestedScrollView2, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull SimpleDraweeView simpleDraweeView, @NonNull RollingCardsView rollingCardsView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout) {
        this.rootScroll = nestedScrollView;
        this.arrowView = arrowUpDownView;
        this.holdView = circularHoldView;
        this.circularText = circularTextView;
        this.contentScroll = nestedScrollView2;
        this.titleText = textView;
        this.iconImage = imageView;
        this.logoImage = simpleDraweeView;
        this.cardsView = rollingCardsView;
        this.subtitleText = textView2;
        this.contentLayout = constraintLayout;
        // Unlike the other fields, this lookup happens in the constructor with no null check.
        // dealTyc is therefore null when the root has no such child, and callers must check it
        // before use.
        this.dealTyc = ViewBindings.findChildViewById(nestedScrollView, R.id.deal_tyc);
    }

    @NonNull
    public static FragmentPromotionsBinding bind(@NonNull View view) {
        // i10 carries the ID named in the exception. Each failed branch overwrites it with its own
        // lookup's ID, so a missing logo image leaves i10 = i15.
        int i10 = R.id.ticketImage;
        ArrowUpDownView arrowUpDownView = (ArrowUpDownView) ViewBindings.findChildViewById(view, i10);
        if (arrowUpDownView != null) {
            int i11 = R.id.viewIdE;
            CircularHoldView circularHoldView = (CircularHoldView) ViewBindings.findChildViewById(view, i11);
            if (circularHoldView != null) {
                int i12 = R.id.viewIdF;
                CircularTextView circularTextView = (CircularTextView) ViewBindings.findChildViewById(view, i12);
                if (circularTextView != null) {
                    // The root cast happens only after three lookups succeed. A missing arrow,
                    // hold or circular text view is therefore reported before a root of the wrong
                    // type throws ClassCastException.
                    NestedScrollView nestedScrollView = (NestedScrollView) view;
                    int i13 = R.id.viewIdI;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i13);
                    if (textView != null) {
                        int i14 = R.id.viewIdO;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i14);
                        if (imageView != null) {
                            int i15 = R.id.viewIdQ;
                            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(view, i15);
                            if (simpleDraweeView != null) {
                                int i16 = R.id.viewIdT;
                                RollingCardsView rollingCardsView = (RollingCardsView) ViewBindings.findChildViewById(view, i16);
                                if (rollingCardsView != null) {
                                    int i17 = R.id.bonus_detail_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i17);
                                    if (textView2 != null) {
                                        int i18 = R.id.viewIdY;
                                        // Looked up last; if only the content layout is absent,
                                        // the message names i18's ID.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i18);
                                        if (constraintLayout != null) {
                                            return new FragmentPromotionsBinding(nestedScrollView, arrowUpDownView, circularHoldView, circularTextView, nestedScrollView, textView, imageView, simpleDraweeView, rollingCardsView, textView2, constraintLayout);
                                        }
                                        i10 = i18;
                                    } else {
                                        i10 = i17;
                                    }
                                } else {
                                    i10 = i16;
                                }
                            } else {
                                i10 = i15;
                            }
                        } else {
                            i10 = i14;
                        }
                    } else {
                        i10 = i13;
                    }
                } else {
                    i10 = i12;
                }
            } else {
                i10 = i11;
            }
        }
        // Reached with i10 still holding the first ID when the arrow view itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootScroll;
    }
}
