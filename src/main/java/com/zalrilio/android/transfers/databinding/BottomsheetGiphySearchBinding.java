/*
 * Wraps an already inflated bottom-sheet view; it offers no inflate(), so callers inflate the
 * layout and pass its root to bind(). bind() finds a GiphyGridView, two ImageViews and a
 * TextInputLayout below the ConstraintLayout root, stopping at the first missing one and throwing
 * NullPointerException that names it.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;
import com.giphy.sdk.ui.views.GiphyGridView;
import com.google.android.material.textfield.TextInputLayout;

public final class BottomsheetGiphySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled by bind() and is non-null once the binding exists.
   */
  @NonNull
  public final GiphyGridView giphyGrid;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextInputLayout searchInput;

  private BottomsheetGiphySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull GiphyGridView giphyGrid, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextInputLayout searchInput) {
    this.rootView = rootView;
    this.giphyGrid = giphyGrid;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetGiphySearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run grid, first image, second image, search input; with both images absent, the
    // message names first_image because the search stops there.
    missingId: {
      id = R.id.giphy_grid;
      GiphyGridView giphyGrid = ViewBindings.findChildViewById(rootView, id);
      if (giphyGrid == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextInputLayout searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BottomsheetGiphySearchBinding((ConstraintLayout) rootView, giphyGrid, firstImage,
          secondImage, searchInput);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
