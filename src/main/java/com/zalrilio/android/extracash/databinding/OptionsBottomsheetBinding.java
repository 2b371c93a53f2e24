/*
 * Binds an inflated layout whose root is a LinearLayout to a title, three RecoverBulletView
 * entries and a footer. bind searches the children in order and throws a NullPointerException
 * naming the first identifier it cannot find. The container field needs no search because it is
 * the root itself.
 */
package com.zalrilio.android.extracash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.RecoverBulletView;
import com.zalrilio.android.extracash.R;

public final class OptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  /**
   * Refers to the same object as rootView, so changes made through this field also change what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecoverBulletView bulletOne;

  @NonNull
  public final RecoverBulletView bulletTwo;

  @NonNull
  public final RecoverBulletView bulletThree;

  @NonNull
  public final TextView footerText;

  private OptionsBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull LinearLayout optionsContainer, @NonNull RecoverBulletView bulletOne,
      @NonNull RecoverBulletView bulletTwo, @NonNull RecoverBulletView bulletThree,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionsContainer = optionsContainer;
    this.bulletOne = bulletOne;
    this.bulletTwo = bulletTwo;
    this.bulletThree = bulletThree;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.optionsTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Cast directly from the root instead of searched for, so it can never trigger the
      // missing-view error. A root that is not a LinearLayout throws ClassCastException here,
      // before the bullet lookups run.
      LinearLayout optionsContainer = (LinearLayout) rootView;

      // The three bullets are resolved one after another. For example, if bulletOne exists but
      // bulletTwo does not, the exception names bulletTwo, and bulletThree is not searched.
      id = R.id.bulletOne;
      RecoverBulletView bulletOne = ViewBindings.findChildViewById(rootView, id);
      if (bulletOne == null) {
        break missingId;
      }

      id = R.id.bulletTwo;
      RecoverBulletView bulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (bulletTwo == null) {
        break missingId;
      }

      id = R.id.bulletThree;
      RecoverBulletView bulletThree = ViewBindings.findChildViewById(rootView, id);
      if (bulletThree == null) {
        break missingId;
      }

      id = R.id.optionsFooter;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new OptionsBottomsheetBinding((LinearLayout) rootView, titleText, optionsContainer,
          bulletOne, bulletTwo, bulletThree, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
