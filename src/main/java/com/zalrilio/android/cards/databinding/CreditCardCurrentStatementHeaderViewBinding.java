/*
 * Binds a statement header whose root is a MotionLayout holding a MaterialButton and two text
 * views. Unlike the parent-attaching inflate methods nearby, this inflate creates the layout
 * detached and optionally adds it to the parent. It then binds the newly inflated view rather than
 * the parent.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.button.MaterialButton;

public final class CreditCardCurrentStatementHeaderViewBinding implements ViewBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView firstText;
    @NonNull
    private final MotionLayout rootLayout;
    @NonNull
    public final TextView secondText;

    private CreditCardCurrentStatementHeaderViewBinding(@NonNull MotionLayout rootLayout, @NonNull MaterialButton button, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootLayout;
        this.button = button;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static CreditCardCurrentStatementHeaderViewBinding bind(@NonNull View rootView) {
        // Three lookups, the button first and then the two texts. The first null ends the chain at
        // the throw below, with id naming that view.
        int id = R.id.y4;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = R.id.C7;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.c8;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    return new CreditCardCurrentStatementHeaderViewBinding((MotionLayout) rootView, materialButton, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * it is false, parent only supplies layout params during inflation.
     */
    @NonNull
    public static CreditCardCurrentStatementHeaderViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root view, which bind then
        // casts to MotionLayout.
        View inflate = inflater.inflate(R.layout.t, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return this.rootLayout;
    }
}
