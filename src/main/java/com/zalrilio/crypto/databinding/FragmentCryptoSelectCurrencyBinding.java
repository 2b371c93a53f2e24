/*
 * Holds a LinearLayout root with an image, a nested LinearLayout, a text view and a ViewSwitcher.
 * bind resolves image, currency_layout, title and currency_switcher in that order and throws a
 * NullPointerException naming the first one missing. secondLayout is not looked up: it is the root
 * itself, so it always equals getRoot().
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.crypto.R;

public final class FragmentCryptoSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLayout;

  /**
   * The same object as the root LinearLayout.
   */
  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentCryptoSelectCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull TextView textView,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView = textView;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoSelectCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.currency_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so a later failure still reports the next id
      // searched; a root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout secondLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.currency_switcher;
      // This ViewSwitcher is a child found under currency_switcher, unlike the bindings here whose
      // switcher field is the root itself.
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      return new FragmentCryptoSelectCurrencyBinding((LinearLayout) rootView, imageView,
          firstLayout, secondLayout, textView, switcher);
    }
    // Example: if image and currency_layout exist but title does not, id is R.id.title here, and
    // currency_switcher is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
