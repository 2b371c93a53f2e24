/*
 * A typed view holder for a bottom-sheet layout with a LinearLayout root, holding two animated
 * buttons, two images and two text views. Only bind() is offered, so the caller supplies a root
 * that is already inflated. bind() checks children in a fixed order and throws at the first one it
 * cannot find. Each button and the first image are reachable under two field names.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.qr_pay.R;

public final class BottomsheetQrErrorBinding implements ViewBinding {
    /**
     * Bound from the benefit_description lookup.
     */
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconView;

  @NonNull
  public final ImageView errorCloseIcon;
    @NonNull
    public final ZalrilioAnimatedButton primaryButton;

  @NonNull
  public final ZalrilioAnimatedButton retryButton;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound from the viewId3 lookup.
     */
    @NonNull
    public final ImageView secondaryIconView;
    @NonNull
    public final ZalrilioAnimatedButton secondaryButton;

  @NonNull
  public final ZalrilioAnimatedButton closeButton;
    /**
     * Bound from the tokenSubtitle lookup.
     */
    @NonNull
    public final TextView titleText;

    private BottomsheetQrErrorBinding(@NonNull LinearLayout linearLayout, @NonNull ZalrilioAnimatedButton zalrilioAnimatedButton, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ZalrilioAnimatedButton zalrilioAnimatedButton2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        // primaryButton/retryButton, iconView/errorCloseIcon and secondaryButton/closeButton each
        // name one view, so a click listener set through either field replaces one set through the
        // other.
        this.primaryButton = zalrilioAnimatedButton;
        this.retryButton = zalrilioAnimatedButton;
        this.iconView = imageView;
        this.errorCloseIcon = imageView;
        this.secondaryIconView = imageView2;
        this.secondaryButton = zalrilioAnimatedButton2;
        this.closeButton = zalrilioAnimatedButton2;
        this.titleText = textView;
        this.descriptionText = textView2;
    }

    @NonNull
    public static BottomsheetQrErrorBinding bind(@NonNull View view) {
        // The lookup order is viewId96, viewId116, viewId3, viewId87, tokenSubtitle, then
        // benefit_description. id is set before each lookup, so a missing tokenSubtitle, for
        // example, leaves id at that value for the exception message.
        int id = R.id.viewId96;
        ZalrilioAnimatedButton zalrilioAnimatedButton = (ZalrilioAnimatedButton) ViewBindings.findChildViewById(view, id);
        if (zalrilioAnimatedButton != null) {
            id = R.id.viewId116;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.viewId3;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.viewId87;
                    ZalrilioAnimatedButton zalrilioAnimatedButton2 = (ZalrilioAnimatedButton) ViewBindings.findChildViewById(view, id);
                    if (zalrilioAnimatedButton2 != null) {
                        id = R.id.tokenSubtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.benefit_description;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // This runs only when all six views are found; view must be a
                                // LinearLayout or the cast throws ClassCastException.
                                return new BottomsheetQrErrorBinding((LinearLayout) view, zalrilioAnimatedButton, imageView, imageView2, zalrilioAnimatedButton2, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Fails with a NullPointerException naming the resource; getResourceName throws its own
        // exception if the id is unknown to the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
