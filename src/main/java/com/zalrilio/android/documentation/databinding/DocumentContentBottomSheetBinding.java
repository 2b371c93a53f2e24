/*
 * Binds a bottom-sheet layout whose root is a LinearLayout to typed references for its button,
 * scroll view, icon, title and description. The static bind method looks each child up by id. Only
 * when all five are found does it call the private constructor, which just stores them. getRoot
 * hands back the root for the caller to attach or show.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class DocumentContentBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button button;

  public final NestedScrollView scrollView;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView descriptionView;

  private DocumentContentBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull NestedScrollView scrollView, @NonNull ImageView icon, @NonNull TextView titleView,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
    this.icon = icon;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DocumentContentBottomSheetBinding bind(View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the return and
    // leaves id holding the id that failed. For example, if content_button and scroll_view exist
    // but sheet_icon does not, the thrown message names sheet_icon's resource name.
    missingId: {
      id = R.id.content_button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sheet_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sheet_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.sheet_description;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root of any other view type fails here
      // with ClassCastException.
      return new DocumentContentBottomSheetBinding((LinearLayout) rootView, button, scrollView,
          icon, titleView, descriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
