/*
 * Binds a bottom-sheet body whose root is a NestedScrollView, exposing two LinearLayouts, an
 * ImageView, two TextViews and a ZalrilioAnimatedButton as public final fields. No inflate method
 * exists here, so callers inflate the layout themselves and pass its root to bind. bind checks the
 * six children in a fixed order and throws a NullPointerException naming the resource of the first
 * one it cannot find. The root is cast to NestedScrollView only once all six are present.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class CardSetupCongratsBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final ZalrilioAnimatedButton actionButton;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    private final NestedScrollView rootView;

    /**
     * Though this field is unannotated, bind only ever stores a view here after checking it for
     * null.
     */
    public final TextView titleText;

    private CardSetupCongratsBottomsheetBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout headerLayout,
            @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull LinearLayout bodyLayout,
            @NonNull ZalrilioAnimatedButton actionButton, @NonNull TextView footerText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.bodyLayout = bodyLayout;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardSetupCongratsBottomsheetBinding bind(@NonNull View rootView) {
        // The current ID lives outside the labelled block so that the error path after it can
        // still read it.
        int id;
        missingId: {
            id = R.id.F1;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.G1;
                ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    id = R.id.H1;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.i4;
                        LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
                        if (bodyLayout != null) {
                            id = R.id.r6;
                            // The generic lookup takes its type from the variable, so a view of
                            // another class under this ID fails here with ClassCastException
                            // rather than coming back as null.
                            ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
                            if (actionButton != null) {
                                id = R.id.U7;
                                TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                if (footerText != null) {
                                    // The root cast waits until every child is found, so a wrong
                                    // root type throws ClassCastException only at this point.
                                    return new CardSetupCongratsBottomsheetBinding((NestedScrollView) rootView,
                                            headerLayout, iconImage, titleText, bodyLayout, actionButton, footerText);
                                }
                            }
                        }
                    }
                }
            }
            // Reached only through a failed lookup, because the success path has already returned.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a bind failure must catch NullPointerException, not a
        // resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
