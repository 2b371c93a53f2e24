/*
 * Binds a home-screen row whose root is a ConstraintLayout, collecting an icon, title and subtitle
 * texts, top and bottom dividers, a SwitchCompat toggle, a value text, a ViewSwitcher and a
 * ComposeView. bind looks these up one after another and stops at the first absent view with a
 * NullPointerException that names its ID. The overlay is looked up separately inside the
 * constructor and is not checked, so it is null when the root has no view with that ID. The root
 * serves as both rootView and contentLayout.
 */
package com.zalrilio.android.patear.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.patear.R;

public final class PatearHomeRowItemBinding implements ViewBinding {
    public final View bottomDivider;
    public final ComposeView composeView;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;

    private final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View topDivider;
    public final SwitchCompat toggleSwitch;
    public final ViewSwitcher valueSwitcher;
    public final TextView valueText;
    /**
     * Not annotated or null-checked: holds whatever findViewById returns, which is null when no
     * overlay view exists under the root.
     */
    public final View overlay;

    /**
     * Takes every required view but not the overlay, which it resolves itself; contentLayout
     * receives the same object as the root from bind.
     */
    private PatearHomeRowItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view, @NonNull View view2, @NonNull SwitchCompat switchCompat, @NonNull TextView textView3, @NonNull ViewSwitcher viewSwitcher, @NonNull ComposeView composeView) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.contentLayout = constraintLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.topDivider = view;
        this.bottomDivider = view2;
        this.toggleSwitch = switchCompat;
        this.valueText = textView3;
        this.valueSwitcher = viewSwitcher;
        this.composeView = composeView;
        // Depends only on the root, so a layout without the overlay still binds successfully.
        this.overlay = constraintLayout.findViewById(R.id.overlay);
    }

    @NonNull
    public static PatearHomeRowItemBinding bind(@NonNull View view) {
        int i = R.id.row_icon_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root view doubles as the content layout
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // The root cast already happened before this lookup, so a root of the wrong type
            // throws a ClassCastException after only the icon was checked, before any later view
            // is looked up.
            i = R.id.row_title_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.row_subtitle_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.row_top_divider;
                    // Dividers are taken as plain View, so any view type carrying these IDs
                    // satisfies the lookup.
                    View topDividerView = ViewBindings.findChildViewById(view, i);
                    if (topDividerView != null) {
                        i = R.id.row_bottom_divider;
                        View bottomDividerView = ViewBindings.findChildViewById(view, i);
                        if (bottomDividerView != null) {
                            i = R.id.row_toggle_switch;
                            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, i);
                            if (switchCompat != null) {
                                i = R.id.row_value_text;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.row_value_switcher;
                                    ViewSwitcher viewSwitcher = (ViewSwitcher) ViewBindings.findChildViewById(view, i);
                                    if (viewSwitcher != null) {
                                        i = R.id.row_compose_view;
                                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, i);
                                        if (composeView != null) {
                                            return new PatearHomeRowItemBinding(constraintLayout, imageView, constraintLayout, textView, textView2, topDividerView, bottomDividerView, switchCompat, textView3, viewSwitcher, composeView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing view in lookup order; for instance, with the switch and the
        // ComposeView both absent, the message names the switch ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
