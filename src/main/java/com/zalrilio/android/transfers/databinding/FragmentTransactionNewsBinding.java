/*
 * Binds a news layout's button, image and two text views under a ConstraintLayout root. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind finds the four
 * children by ID and constructs the instance. bind can also be called directly on a tree that was
 * inflated elsewhere, for example by a fragment's own inflation.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTransactionNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton newsButton;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsFirstText;

  @NonNull
  public final TextView newsSecondText;

  private FragmentTransactionNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton newsButton, @NonNull ImageView newsImage,
      @NonNull TextView newsFirstText, @NonNull TextView newsSecondText) {
    this.rootView = rootView;
    this.newsButton = newsButton;
    this.newsImage = newsImage;
    this.newsFirstText = newsFirstText;
    this.newsSecondText = newsSecondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Keeping attach false means
    // inflate returns the layout's own root; with true it would return parent, which bind cannot
    // use as the root.
    View root = inflater.inflate(R.layout.fragment_transaction_news, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any of the four IDs makes this call throw. That can happen after the view
    // has already been added to parent, leaving it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionNewsBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.news_button;
      MaterialButton newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_first_text;
      TextView newsFirstText = ViewBindings.findChildViewById(rootView, id);
      if (newsFirstText == null) {
        break missingId;
      }

      id = R.id.news_second_text;
      TextView newsSecondText = ViewBindings.findChildViewById(rootView, id);
      if (newsSecondText == null) {
        break missingId;
      }

      return new FragmentTransactionNewsBinding((ConstraintLayout) rootView, newsButton, newsImage,
          newsFirstText, newsSecondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
