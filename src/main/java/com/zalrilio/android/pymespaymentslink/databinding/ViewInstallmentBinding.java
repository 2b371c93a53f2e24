/*
 * Binds an installment picker rooted at a ConstraintLayout: a SeekBar plus three text views.
 * inflate creates the layout detached, optionally adds it to the parent, and binds the new root,
 * so getRoot returns the inflated layout itself rather than the parent. bind rejects the view if
 * any of the four children is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

public final class ViewInstallmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView installmentsText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  private ViewInstallmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull SeekBar seekBar,
      @NonNull TextView installmentsText,
      @NonNull TextView amountText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.installmentsText = installmentsText;
    this.amountText = amountText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInstallmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run seek bar first, then the three text views; a null at any step stops the rest
      // and reports that step's id.
      id = R.id.l0_pymespaymentslink;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView installmentsText = ViewBindings.findChildViewById(rootView, id);
      if (installmentsText == null) {
        break missingId;
      }

      id = R.id.D0;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.K0;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewInstallmentBinding((ConstraintLayout) rootView, seekBar, installmentsText,
          amountText, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view detached while still letting parent supply layout params for
    // the root, so it is sized correctly whether or not it is added next.
    View root = inflater.inflate(R.layout.x, parent, false);
    // When false, the view stays unattached and the caller decides where getRoot() goes; bind
    // works either way because it only searches below root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
