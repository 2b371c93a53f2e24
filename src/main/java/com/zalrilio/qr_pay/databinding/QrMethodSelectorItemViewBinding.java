/*
 * Binds one entry of the payment-method selector: a title, a subtitle, a value text, and left and
 * right icons. inflate attaches the layout to a required parent and binds that parent, so the root
 * is the parent itself. bind resolves five IDs in order and throws naming the first one that is
 * missing.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class QrMethodSelectorItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Same instance as leftIcon, taken from the method_left_icon lookup.
   */
  @NonNull
  public final ImageView ctaIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Parameter order follows bind's lookups. The three TextView parameters and the two ImageView
   * parameters can each be swapped without a compile error.
   */
  private QrMethodSelectorItemViewBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ImageView leftIcon, @NonNull TextView subtitleText, @NonNull ImageView rightIcon,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.ctaIcon = leftIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.rightIcon = rightIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrMethodSelectorItemViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.method_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.method_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      // subtitleText comes from item_title, the same ID that LayoutCongratsItemBinding reads as
      // its title. valueText likewise uses item_detail.
      id = R.id.item_title;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.method_right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new QrMethodSelectorItemViewBinding(rootView, titleText, leftIcon, subtitleText,
          rightIcon, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrMethodSelectorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails immediately, because the parent is what gets bound and returned as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    int id = R.layout.qr_method_selector_item_view;
    // Attaches the inflated content to parent, after which bind searches parent for the five item
    // IDs.
    inflater.inflate(id, parent);
    return bind(parent);
  }
}
