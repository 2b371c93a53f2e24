/*
 * Binds the insurance support bottom sheet, finding an action MaterialButton, an icon, an included
 * support layout and a message TextView under a ConstraintLayout root. The included layout is
 * wrapped in LayoutInsuranceSupportBinding, giving callers nested access to its views. Every
 * lookup must succeed, and the first absent ID is reported by resource name in a
 * NullPointerException.
 */
package com.zalrilio.android.insurances.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.insurances.R;
import com.google.android.material.button.MaterialButton;

public final class BottomsheetInsuranceSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LayoutInsuranceSupportBinding supportLayout;

  private BottomsheetInsuranceSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView iconView,
      @NonNull LayoutInsuranceSupportBinding supportLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.supportLayout = supportLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetInsuranceSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.supportLayout;
      // This view is fetched as a plain View and kept only through the
      // LayoutInsuranceSupportBinding built from it.
      View supportLayout = ViewBindings.findChildViewById(rootView, id);
      if (supportLayout == null) {
        break missingId;
      }
      LayoutInsuranceSupportBinding binding_supportLayout = LayoutInsuranceSupportBinding.bind(supportLayout);

      // messageText is read from the view with id bonus_detail_text, the same ID the options sheet
      // uses to fill its titleText.
      id = R.id.bonus_detail_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Any root other than a ConstraintLayout fails here with ClassCastException, after all
      // lookups have passed.
      return new BottomsheetInsuranceSupportBinding((ConstraintLayout) rootView, actionButton, iconView, binding_supportLayout, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
