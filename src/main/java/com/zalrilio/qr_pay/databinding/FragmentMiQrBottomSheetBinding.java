/*
 * Holds typed references to the views of a QR bottom sheet with a ConstraintLayout root: two
 * ImageViews, two plain Views, a FrameLayout and a TextView. bind looks up all six in order and
 * throws at the first one it cannot find, naming its resource id. Otherwise it builds the instance
 * through the private constructor. The image, the shadow View and the arrow image are each stored
 * under two names.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class FragmentMiQrBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same View as bottomShadow, from viewId65; typed as plain View.
     */
    @NonNull
    public final View view2;

  @NonNull
  public final View bottomShadow;

    /**
     * Plain View from viewId68, with no second name.
     */
    @NonNull
    public final View view3;

    /**
     * FrameLayout found under R.id.viewId75.
     */
    @NonNull
    public final FrameLayout layout;

    /**
     * Same ImageView as qrImage, from viewId56, so an image set through either field shows on the
     * one view.
     */
    @NonNull
    public final ImageView view1;

  @NonNull
  public final ImageView qrImage;

    /**
     * Same ImageView as accessibilityArrow, from viewId19.
     */
    @NonNull
    public final ImageView view4;

  @NonNull
  public final ImageView accessibilityArrow;

    @NonNull
    public final TextView view5;

    /**
     * Arguments are in lookup order, which differs from field order; viewId4, looked up last, is
     * stored in view5.
     */
    private FragmentMiQrBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView viewId56,
            @NonNull View viewId65, @NonNull View viewId68, @NonNull ImageView viewId19,
            @NonNull FrameLayout viewId75, @NonNull TextView viewId4) {
        this.rootView = rootView;
        this.view1 = viewId56;
        this.qrImage = viewId56;
        this.view2 = viewId65;
        this.bottomShadow = viewId65;
        this.view3 = viewId68;
        this.view4 = viewId19;
        this.accessibilityArrow = viewId19;
        this.layout = viewId75;
        this.view5 = viewId4;
    }

    @NonNull
    public static FragmentMiQrBottomSheetBinding bind(@NonNull View rootView) {

        int id;
        // A null lookup breaks out with id still naming the view, and the views after it are not
        // looked up.
        missingId: {
            id = R.id.viewId56;
            ImageView viewId56 = ViewBindings.findChildViewById(rootView, id);
            if (viewId56 == null) {
                break missingId;
            }

            id = R.id.viewId65;
            View viewId65 = ViewBindings.findChildViewById(rootView, id);
            if (viewId65 == null) {
                break missingId;
            }

            id = R.id.viewId68;
            View viewId68 = ViewBindings.findChildViewById(rootView, id);
            if (viewId68 == null) {
                break missingId;
            }

            id = R.id.viewId19;
            ImageView viewId19 = ViewBindings.findChildViewById(rootView, id);
            if (viewId19 == null) {
                break missingId;
            }

            id = R.id.viewId75;
            FrameLayout viewId75 = ViewBindings.findChildViewById(rootView, id);
            if (viewId75 == null) {
                break missingId;
            }

            id = R.id.viewId4;
            TextView viewId4 = ViewBindings.findChildViewById(rootView, id);
            if (viewId4 == null) {
                break missingId;
            }

            // All six views exist; a root that is not a ConstraintLayout throws ClassCastException
            // here.
            return new FragmentMiQrBottomSheetBinding((ConstraintLayout) rootView, viewId56, viewId65, viewId68,
                    viewId19, viewId75, viewId4);
        }
        // Uses the resource name of the missing id in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
