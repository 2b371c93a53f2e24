/*
 * Collects typed references to the child views of a ConstraintLayout-rooted layout: thirteen
 * TextViews, a FloatingActionButton, two ConstraintLayout Groups, a Fresco SimpleDraweeView and
 * four plain Views. bind is the only path to an instance, since the constructor is private. It
 * fetches all twenty-one children in one fixed sequence and returns only if every lookup succeeds.
 * Otherwise it throws at the first miss, naming that ID, so a caller never holds a binding with a
 * null field.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomsheetPendingOrderDetailBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final FloatingActionButton actionButton;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final TextView sixthText;

    @NonNull
    public final TextView seventhText;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references in the layout, so
     * changing this field's visibility shows or hides that whole set at once rather than one view.
     */
    @NonNull
    public final Group firstGroup;

    @NonNull
    public final TextView eighthText;

    @NonNull
    public final TextView ninthText;

    @NonNull
    public final TextView tenthText;

    /**
     * Typed as Fresco's SimpleDraweeView, so the view with R.id.h0 must be that class or a
     * subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final SimpleDraweeView imageView;

    @NonNull
    public final TextView eleventhText;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final TextView twelfthText;

    @NonNull
    public final TextView thirteenthText;

    /**
     * The four divider fields are typed as plain View, so the lookup accepts any widget with these
     * IDs. Only whether each view exists is checked, not its class.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View fourthDivider;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Many parameters share the TextView type, so swapping two arguments in the call from bind
     * still compiles but attaches views to the wrong fields. The argument order there must match
     * this list exactly.
     */
    private BottomsheetPendingOrderDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull FloatingActionButton actionButton, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
            @NonNull TextView seventhText, @NonNull Group firstGroup, @NonNull TextView eighthText,
            @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull SimpleDraweeView imageView,
            @NonNull TextView eleventhText, @NonNull Group secondGroup, @NonNull TextView twelfthText,
            @NonNull TextView thirteenthText, @NonNull View firstDivider, @NonNull View secondDivider,
            @NonNull View thirdDivider, @NonNull View fourthDivider) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.actionButton = actionButton;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.firstGroup = firstGroup;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.imageView = imageView;
        this.eleventhText = eleventhText;
        this.secondGroup = secondGroup;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.fourthDivider = fourthDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BottomsheetPendingOrderDetailBinding bind(@NonNull View view) {
        // The lookups below do not follow alphabetical ID order. For example, R.id.S is fetched
        // before R.id.Q, and R.id.X0 before R.id.Z0. When several views are missing, the exception
        // names whichever comes first in this sequence, not the first in the layout file. Each
        // found view is cast to the declared local type as it is assigned, so a wrong widget class
        // fails at that step.
        int id;
        missingId: {
            id = R.id.b;
            TextView firstText = ViewBindings.findChildViewById(view, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.v;
            TextView secondText = ViewBindings.findChildViewById(view, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.w;
            FloatingActionButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.M;
            TextView thirdText = ViewBindings.findChildViewById(view, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.N;
            TextView fourthText = ViewBindings.findChildViewById(view, id);
            if (fourthText == null) {
                break missingId;
            }

            id = R.id.O;
            TextView fifthText = ViewBindings.findChildViewById(view, id);
            if (fifthText == null) {
                break missingId;
            }

            id = R.id.P;
            TextView sixthText = ViewBindings.findChildViewById(view, id);
            if (sixthText == null) {
                break missingId;
            }

            id = R.id.S;
            TextView seventhText = ViewBindings.findChildViewById(view, id);
            if (seventhText == null) {
                break missingId;
            }

            // Because seventhText (R.id.S) is resolved just before this lookup, a layout lacking
            // both R.id.S and R.id.Q reports R.id.S. Adding or removing a lookup changes which ID
            // an error names.
            id = R.id.Q;
            Group firstGroup = ViewBindings.findChildViewById(view, id);
            if (firstGroup == null) {
                break missingId;
            }

            id = R.id.T;
            TextView eighthText = ViewBindings.findChildViewById(view, id);
            if (eighthText == null) {
                break missingId;
            }

            id = R.id.V;
            TextView ninthText = ViewBindings.findChildViewById(view, id);
            if (ninthText == null) {
                break missingId;
            }

            id = R.id.W;
            TextView tenthText = ViewBindings.findChildViewById(view, id);
            if (tenthText == null) {
                break missingId;
            }

            id = R.id.h0;
            SimpleDraweeView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.X0;
            TextView eleventhText = ViewBindings.findChildViewById(view, id);
            if (eleventhText == null) {
                break missingId;
            }

            id = R.id.Z0;
            Group secondGroup = ViewBindings.findChildViewById(view, id);
            if (secondGroup == null) {
                break missingId;
            }

            id = R.id.k2;
            TextView twelfthText = ViewBindings.findChildViewById(view, id);
            if (twelfthText == null) {
                break missingId;
            }

            id = R.id.m2;
            TextView thirteenthText = ViewBindings.findChildViewById(view, id);
            if (thirteenthText == null) {
                break missingId;
            }

            id = R.id.n2;
            View firstDivider = ViewBindings.findChildViewById(view, id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.o2;
            View secondDivider = ViewBindings.findChildViewById(view, id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.p2;
            View thirdDivider = ViewBindings.findChildViewById(view, id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.q2;
            View fourthDivider = ViewBindings.findChildViewById(view, id);
            if (fourthDivider == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; it runs only after all twenty-one
            // children were found, so a wrong root type shows up as a ClassCastException rather
            // than the missing-view message.
            return new BottomsheetPendingOrderDetailBinding((ConstraintLayout) view, firstText, secondText, actionButton,
                    thirdText, fourthText, fifthText, sixthText, seventhText, firstGroup, eighthText, ninthText, tenthText,
                    imageView, eleventhText, secondGroup, twelfthText, thirteenthText, firstDivider, secondDivider,
                    thirdDivider, fourthDivider);
        }
        // The message is the fixed prefix joined to the full name getResourceName returns for the
        // last ID tried. A NullPointerException is raised even though nothing was dereferenced,
        // matching the other bindings here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
