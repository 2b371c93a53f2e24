/*
 * Binds the FAQ layout: a ConstraintLayout root with an action button, a question text and an
 * answer text. bind finds the three children in that order and throws a NullPointerException
 * naming the first id it cannot find. The class offers only bind, so the layout is inflated
 * elsewhere and its root passed in.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutTransactionFaqBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView questionText;

    @NonNull
    public final TextView answerText;

    private LayoutTransactionFaqBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton actionButton, @NonNull TextView questionText,
            @NonNull TextView answerText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTransactionFaqBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was not
        // found.
        missingId : {
            id = R.id.faq_action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.faq_question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            id = R.id.faq_answer_text;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new LayoutTransactionFaqBinding((ConstraintLayout) rootView, actionButton, questionText, answerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
