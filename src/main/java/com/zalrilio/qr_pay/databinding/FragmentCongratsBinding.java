/*
 * Holds typed references to the views of a congratulations screen with a ConstraintLayout root.
 * bind looks up six child views in order: an ImageView, a LottieAnimationView, a TextView, a
 * MaterialButton, a plain View and a LinearLayout. It also casts the root itself so the root can
 * be stored as a field. It throws on the first missing child, naming its id. The private
 * constructor stores four of the objects under two names each, so the root is reachable through
 * getRoot, layout and congratsRoot.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilio.qr_pay.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCongratsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same MaterialButton as congratsFirstButton, from viewId106.
     */
    @NonNull
    public final MaterialButton button;

  @NonNull
  public final MaterialButton congratsFirstButton;

    /**
     * Typed only as View, and the same object as congratsSecondButton; calls beyond the View API
     * need a cast.
     */
    @NonNull
    public final View view4;

  @NonNull
  public final View congratsSecondButton;

    /**
     * The root ConstraintLayout, the same object getRoot returns and the same as congratsRoot.
     */
    @NonNull
    public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout congratsRoot;

    /**
     * Same LinearLayout as viewCongratsParent, found under R.id.viewId37_qr_pay.
     */
    @NonNull
    public final LinearLayout layout1;

  @NonNull
  public final LinearLayout viewCongratsParent;

    /**
     * LottieAnimationView from viewId100, stored under this one name only.
     */
    @NonNull
    public final LottieAnimationView view2;

    @NonNull
    public final TextView view3;

    @NonNull
    public final ImageView view1;

    /**
     * The layout argument is rootView cast, not a child lookup, so the layout and congratsRoot
     * fields end up pointing at the root.
     */
    private FragmentCongratsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewId96,
            @NonNull LottieAnimationView viewId100, @NonNull ConstraintLayout layout, @NonNull TextView viewId102,
            @NonNull MaterialButton viewId106, @NonNull View viewId11, @NonNull LinearLayout viewId37) {
        this.rootView = rootView;
        this.view1 = viewId96;
        this.view2 = viewId100;
        this.layout = layout;
        this.congratsRoot = layout;
        this.view3 = viewId102;
        this.button = viewId106;
        this.congratsFirstButton = viewId106;
        this.view4 = viewId11;
        this.congratsSecondButton = viewId11;
        this.layout1 = viewId37;
        this.viewCongratsParent = viewId37;
    }

    @NonNull
    public static FragmentCongratsBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.viewId96;
            ImageView viewId96 = ViewBindings.findChildViewById(rootView, id);
            if (viewId96 == null) {
                break missingId;
            }

            id = R.id.viewId100;
            LottieAnimationView viewId100 = ViewBindings.findChildViewById(rootView, id);
            if (viewId100 == null) {
                break missingId;
            }

            // The root view itself is also exposed as a layout field
            ConstraintLayout layout = (ConstraintLayout) rootView;

            // The cast above runs before this and the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even when viewId102 or a later view is
            // also missing.
            id = R.id.viewId102;
            TextView viewId102 = ViewBindings.findChildViewById(rootView, id);
            if (viewId102 == null) {
                break missingId;
            }

            id = R.id.viewId106;
            MaterialButton viewId106 = ViewBindings.findChildViewById(rootView, id);
            if (viewId106 == null) {
                break missingId;
            }

            id = R.id.viewId11;
            View viewId11 = ViewBindings.findChildViewById(rootView, id);
            if (viewId11 == null) {
                break missingId;
            }

            // This id carries a _qr_pay suffix, unlike the other lookups in this method; the local
            // variable is still called viewId37.
            id = R.id.viewId37_qr_pay;
            LinearLayout viewId37 = ViewBindings.findChildViewById(rootView, id);
            if (viewId37 == null) {
                break missingId;
            }

            // All six children were found; the root is cast to ConstraintLayout a second time
            // here.
            return new FragmentCongratsBinding((ConstraintLayout) rootView, viewId96, viewId100, layout, viewId102,
                    viewId106, viewId11, viewId37);
        }
        // Gives the failing id its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
