/*
 * Holds typed references to the views of a payment-failure screen with a ConstraintLayout root.
 * bind looks up six child views in order, two MaterialButtons, two TextViews, a plain View and an
 * ImageView, and also casts the root so it can be kept as the layout field. It throws on the first
 * child it cannot find, naming its resource id. The private constructor stores five of the
 * children under two names each. getRoot and layout both return the root.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentPaymentFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root ConstraintLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Same MaterialButton as closeButton, from viewId96.
     */
    @NonNull
    public final MaterialButton button;

  @NonNull
  public final MaterialButton closeButton;

    /**
     * Same MaterialButton as mainButton, from viewId81.
     */
    @NonNull
    public final MaterialButton button1;

  @NonNull
  public final MaterialButton mainButton;

    /**
     * Same plain View as backgroundView, from viewId11.
     */
    @NonNull
    public final View view3;

  @NonNull
  public final View backgroundView;

    /**
     * ImageView found under R.id.closeIconId, with no second name; it is a different object from
     * closeButton.
     */
    @NonNull
    public final ImageView view4;

    /**
     * Same TextView as titleText, from viewId1.
     */
    @NonNull
    public final TextView view1;

  @NonNull
  public final TextView titleText;

    /**
     * Same TextView as descriptionText, from viewId5.
     */
    @NonNull
    public final TextView view2;

  @NonNull
  public final TextView descriptionText;

    /**
     * The layout argument is the cast root, so the layout field and rootView hold one object.
     */
    private FragmentPaymentFailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton viewId96,
            @NonNull TextView viewId1, @NonNull TextView viewId5, @NonNull View viewId11, @NonNull ImageView viewId15,
            @NonNull ConstraintLayout layout, @NonNull MaterialButton viewId81) {
        this.rootView = rootView;
        this.button = viewId96;
        this.closeButton = viewId96;
        this.view1 = viewId1;
        this.titleText = viewId1;
        this.view2 = viewId5;
        this.descriptionText = viewId5;
        this.view3 = viewId11;
        this.backgroundView = viewId11;
        this.view4 = viewId15;
        this.layout = layout;
        this.button1 = viewId81;
        this.mainButton = viewId81;
    }

    @NonNull
    public static FragmentPaymentFailBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.viewId96;
            MaterialButton viewId96 = ViewBindings.findChildViewById(rootView, id);
            if (viewId96 == null) {
                break missingId;
            }

            id = R.id.viewId1;
            TextView viewId1 = ViewBindings.findChildViewById(rootView, id);
            if (viewId1 == null) {
                break missingId;
            }

            id = R.id.viewId5;
            TextView viewId5 = ViewBindings.findChildViewById(rootView, id);
            if (viewId5 == null) {
                break missingId;
            }

            id = R.id.viewId11;
            View viewId11 = ViewBindings.findChildViewById(rootView, id);
            if (viewId11 == null) {
                break missingId;
            }

            // Looked up under R.id.closeIconId, while the local variable and parameter are named
            // viewId15.
            id = R.id.closeIconId;
            ImageView viewId15 = ViewBindings.findChildViewById(rootView, id);
            if (viewId15 == null) {
                break missingId;
            }

            // The root view itself is also exposed as a layout field
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The root cast just above has already run, so a root of the wrong type throws
            // ClassCastException before this lookup can report viewId81 as missing.
            id = R.id.viewId81;
            MaterialButton viewId81 = ViewBindings.findChildViewById(rootView, id);
            if (viewId81 == null) {
                break missingId;
            }

            // All six children were found; the root is cast again for the rootView argument.
            return new FragmentPaymentFailBinding((ConstraintLayout) rootView, viewId96, viewId1, viewId5, viewId11,
                    viewId15, layout, viewId81);
        }
        // Resolves the failing id to its resource name so the NullPointerException names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
