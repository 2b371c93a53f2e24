/*
 * Binds the investor test result view: a plain View, a MaterialButton, four TextViews and a
 * constraint Group, all under a ConstraintLayout root. bind resolves the seven children one by one
 * and keeps the id being searched in a local, so the first failure can be reported by resource
 * name. No inflate method is given, so callers bind a root they inflated themselves.
 */
package com.zalrilio.android.investments.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.investments.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentInvestorTestResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View resultView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group resultGroup;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView detailText;

  private FragmentInvestorTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View resultView, @NonNull MaterialButton actionButton, @NonNull TextView titleText,
      @NonNull Group resultGroup, @NonNull TextView scoreText, @NonNull TextView messageText,
      @NonNull TextView detailText) {
    this.rootView = rootView;
    this.resultView = resultView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.resultGroup = resultGroup;
    this.scoreText = scoreText;
    this.messageText = messageText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestorTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.resultViewId;
      // Typed as a plain View, so any widget under this id satisfies the lookup.
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.patear_btn_continue_ftu;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Field names differ from ids here: resultTextId fills titleText, and further on
      // titleTextId_investments fills scoreText and subtitleTextId_investments fills messageText.
      id = R.id.resultTextId;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.groupId;
      // A ConstraintLayout Group has no children of its own; it applies visibility to the views it
      // references.
      Group resultGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.titleTextId_investments;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.subtitleTextId_investments;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.patear_detail_title;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every @NonNull field is set.
      return new FragmentInvestorTestResultBinding((ConstraintLayout) rootView, resultView,
          actionButton, titleText, resultGroup, scoreText, messageText, detailText);
    }
    // For example, if only the Group is missing, id is R.id.groupId and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
