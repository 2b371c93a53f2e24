/*
 * Holds a ViewSwitcher root with an animated button, a RecyclerView and a text view. bind looks up
 * exchange_button, recycler and exchange_text in that order and builds the binding only when all
 * three exist. On the first miss it throws a NullPointerException carrying that id's resource
 * name.
 */
package com.zalrilio.crypto.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.crypto.R;

public final class FragmentCryptoExchangeBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ZalrilioAnimatedButton animatedButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  private FragmentCryptoExchangeBinding(@NonNull ViewSwitcher rootView,
      @NonNull ZalrilioAnimatedButton animatedButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.animatedButton = animatedButton;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCryptoExchangeBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so the error path after the block reports the view
    // that failed.
    missingId: {
      id = R.id.exchange_button;
      ZalrilioAnimatedButton animatedButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedButton == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.exchange_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ViewSwitcher.
      return new FragmentCryptoExchangeBinding((ViewSwitcher) rootView, animatedButton, recyclerView,
          textView);
    }
    // Example: with exchange_button present and recycler absent, this reports recycler, and
    // exchange_text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
