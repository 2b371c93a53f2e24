/*
 * Binds a bottom-sheet layout with a LinearLayout root to its scroll view, icon, title and
 * description. These are the same child ids as DocumentContentBottomSheetBinding uses, without its
 * content_button. bind tries the four ids in order and constructs the binding only when every one
 * is found.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.documentation.R;

public final class DocumentationReviewPendingBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NestedScrollView scrollView;

  public final ImageView icon;

  public final TextView titleView;

  public final TextView descriptionView;

  private DocumentationReviewPendingBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView icon, @NonNull TextView titleView,
      @NonNull TextView descriptionView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.icon = icon;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DocumentationReviewPendingBottomsheetBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks here with id holding the missing id. For example, a layout missing
    // only sheet_description reaches the throw with id equal to sheet_description.
    missingId: {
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

      return new DocumentationReviewPendingBottomsheetBinding((LinearLayout) rootView, scrollView,
          icon, titleView, descriptionView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
