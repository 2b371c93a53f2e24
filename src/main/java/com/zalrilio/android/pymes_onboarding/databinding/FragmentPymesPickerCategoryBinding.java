/*
 * Binds a layout whose root is a ViewSwitcher that holds a LinearLayout list, a ShimmerFrameLayout
 * loading view and a button. bind finds the list, the loading view and the button by id. The
 * switcher field is not looked up: it is the root itself, so switcher and getRoot() return the
 * same object. A missing child ends binding with a NullPointerException that names its id.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;
import com.zalrilio.android.pymes_onboarding.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentPymesPickerCategoryBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  @NonNull
  public final ZalrilioAnimatedButton button;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentPymesPickerCategoryBinding(@NonNull ViewSwitcher rootView,
      @NonNull LinearLayout list, @NonNull ShimmerFrameLayout loadingView,
      @NonNull ViewSwitcher switcher, @NonNull ZalrilioAnimatedButton button) {
    this.rootView = rootView;
    this.list = list;
    this.loadingView = loadingView;
    this.button = button;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPymesPickerCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a break, id keeps the last id set, which is the one whose lookup returned null.
    missingId: {
      id = R.id.k;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.l;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // There is no lookup for the switcher; the root is cast instead. This field and rootView
      // therefore refer to one object, and a root that is not a ViewSwitcher throws
      // ClassCastException here, before the button lookup runs.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      id = R.id.Q;
      ZalrilioAnimatedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as switcher.
      return new FragmentPymesPickerCategoryBinding((ViewSwitcher) rootView, list, loadingView,
          switcher, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
