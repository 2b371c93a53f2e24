/*
 * Wraps an already inflated layout whose root must be a FrameLayout, holding two card views, two
 * YesNoSwitchView controls, two text views and a button. Only bind is offered, so the caller
 * inflates the view elsewhere and passes it in. bind looks up the seven children in a fixed order
 * and either returns a fully populated binding or throws, naming the first ID it could not find.
 */
package com.zalrilio.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.R;
import com.zalrilio.android.ui.views.YesNoSwitchView;

public final class FragmentReportingPartyPepBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot exposes that type without callers having to cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final YesNoSwitchView firstSwitch;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final YesNoSwitchView secondSwitch;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  private FragmentReportingPartyPepBinding(@NonNull FrameLayout rootView,
      @NonNull Button submitButton, @NonNull CardView firstCard,
      @NonNull YesNoSwitchView firstSwitch, @NonNull CardView secondCard,
      @NonNull YesNoSwitchView secondSwitch, @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.firstSwitch = firstSwitch;
    this.secondCard = secondCard;
    this.secondSwitch = secondSwitch;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportingPartyPepBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view that failed. For example, if the button
    // and first card resolve but the first switch does not, id equals R.id.e at the throw.
    missingId: {
      id = R.id.b;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.d;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.e;
      YesNoSwitchView firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = R.id.f;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.g;
      YesNoSwitchView secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = R.id.i;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.l;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // The cast is not checked beforehand, so a root of any other type throws ClassCastException
      // here, after all seven children have already been found.
      return new FragmentReportingPartyPepBinding((FrameLayout) rootView, submitButton, firstCard,
          firstSwitch, secondCard, secondSwitch, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
