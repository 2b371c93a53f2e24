/*
 * Binds an activation screen under a ConstraintLayout root made up of a MaterialButton, two
 * CardViews, an icon, a title and a subtitle, a NotificationView, a PlasticCreditCardView preview
 * and a divider. inflate builds R.layout.n detached, adds it to the parent if asked, and passes
 * the root to bind. bind looks up nine children in a fixed order and throws a NullPointerException
 * naming the first absent ID. getDeliveryBtn works differently from the fields: it searches the
 * root on every call, and bind never checks for that view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview.PlasticCreditCardView;
import com.zalrilio.android.coreui.view.NotificationView;
import com.google.android.material.button.MaterialButton;

public final class CreditCardActivateFragmentBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final PlasticCreditCardView cardPreview;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final NotificationView notificationView;

    /**
     * The root is kept privately and typed as ConstraintLayout; getDeliveryBtn searches from it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView summaryCardView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order follows the lookup order in bind, not the order in which the fields are
     * declared.
     */
    private CreditCardActivateFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull CardView cardView, @NonNull ImageView iconImage, @NonNull TextView titleText,
            @NonNull NotificationView notificationView, @NonNull CardView summaryCardView,
            @NonNull PlasticCreditCardView cardPreview, @NonNull TextView subtitleText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.button = button;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.notificationView = notificationView;
        this.summaryCardView = summaryCardView;
        this.cardPreview = cardPreview;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreditCardActivateFragmentBinding bind(@NonNull View rootView) {
        // Holds the lookup in progress, so with nine nested checks the error always names the
        // first missing child; if both R.id.z5 and R.id.l8 are absent, only R.id.z5 is reported
        // because the search stops there.
        int id;
        missingId: {
            id = R.id.b;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                id = R.id.d;
                CardView cardView = ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = R.id.e;
                    ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                    if (iconImage != null) {
                        id = R.id.g;
                        TextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            id = R.id.L2;
                            // The assignment casts the lookup result, so a view of another class
                            // under this ID fails with ClassCastException instead of being
                            // reported as missing.
                            NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
                            if (notificationView != null) {
                                id = R.id.M2;
                                CardView summaryCardView = ViewBindings.findChildViewById(rootView, id);
                                if (summaryCardView != null) {
                                    id = R.id.z5;
                                    PlasticCreditCardView cardPreview = ViewBindings.findChildViewById(rootView, id);
                                    if (cardPreview != null) {
                                        // R.id.M6 is also the ID of a TextView in the row binding,
                                        // and because each lookup is scoped to this root, the two
                                        // layouts do not interfere.
                                        id = R.id.M6;
                                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                        if (subtitleText != null) {
                                            id = R.id.l8;
                                            View dividerView = ViewBindings.findChildViewById(rootView, id);
                                            if (dividerView != null) {
                                                // The root cast comes last, after all nine children
                                                // are confirmed.
                                                return new CreditCardActivateFragmentBinding(
                                                        (ConstraintLayout) rootView, button, cardView, iconImage,
                                                        titleText, notificationView, summaryCardView, cardPreview,
                                                        subtitleText, dividerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CreditCardActivateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The new root gets layout params from the parent without being attached, so bind always
        // works on the freshly inflated view.
        View root = inflater.inflate(R.layout.n, parent, false);
        // When true, parent must be non-null for addView to succeed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
  /**
   * Not cached as a field: each call walks the root's view tree with findViewById, and the result
   * is null if no view has R.id.delivery_btn; the result type is inferred, so a view of another
   * class there throws ClassCastException at the call.
   */
  @NonNull
  public com.google.android.material.button.MaterialButton getDeliveryBtn() {
    return rootView.findViewById(R.id.delivery_btn);
  }

}
