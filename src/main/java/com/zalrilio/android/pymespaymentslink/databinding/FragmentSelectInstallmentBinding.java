/*
 * Binds a LinearLayout-rooted layout with an animated button, a title, a content LinearLayout and
 * two further text views. bind searches for the five children by id in order and passes them to
 * the private constructor. The first id that yields no child ends bind with a NullPointerException
 * naming it. getRoot returns the view bind was given.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymespaymentslink.R;

public final class FragmentSelectInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView installmentText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalText;

  /**
   * title, installmentText and totalText are all TextView, so the compiler cannot catch a swap
   * between them. bind passes them in exactly this order.
   */
  private FragmentSelectInstallmentBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton button, @NonNull TextView title,
      @NonNull LinearLayout contentLayout, @NonNull TextView installmentText,
      @NonNull TextView totalText) {
    this.rootView = rootView;
    this.button = button;
    this.title = title;
    this.contentLayout = contentLayout;
    this.installmentText = installmentText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectInstallmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.k;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.n;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.q;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.valueTextId;
      // The lookup only searches below this root, so R.id.valueTextId can also be used by other
      // layouts with a different view class.
      TextView installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.bonus_detail_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      return new FragmentSelectInstallmentBinding((LinearLayout) rootView, button, title,
          contentLayout, installmentText, totalText);
    }
    // id holds the resource id assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
