/*
 * Holds typed references to four guidelines and four text views found under one root view, so
 * callers reach them without repeated lookups. bind takes a view that is already inflated and
 * resolves every child by its resource ID. inflate first adds layout R.layout.S into a parent and
 * then binds that parent. The constructor is private, so these two static methods are the way to
 * get an instance. A failed lookup stops the binding and throws, so a returned instance always has
 * all eight fields set.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class CreditCardNumbersWithCopyViewBinding implements ViewBinding {
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Guideline thirdGuideline;

  @NonNull
  public final TextView thirdText;

  /**
   * This is the view bind searched; after inflate it is the parent passed in, not a separate view
   * made by the inflater.
   */
  @NonNull
  private final View rootView;

  private CreditCardNumbersWithCopyViewBinding(@NonNull View rootView,
      @NonNull Guideline firstGuideline, @NonNull Guideline secondGuideline,
      @NonNull Guideline thirdGuideline, @NonNull Guideline fourthGuideline,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstGuideline = firstGuideline;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.fourthGuideline = fourthGuideline;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardNumbersWithCopyViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the resource
    // ID of the lookup that failed, which the message below names.
    int id;
    // Each lookup either succeeds and moves on or breaks out of this block, and only reaching the
    // return inside means all views were found. Order decides the error: with both R.id.l3 and
    // R.id.K7 absent, the message names R.id.l3 because it is checked first.
    missingId: {
      id = R.id.l3;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.m3;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.n3;
      Guideline thirdGuideline = ViewBindings.findChildViewById(rootView, id);
      if (thirdGuideline == null) {
        break missingId;
      }

      id = R.id.o3;
      Guideline fourthGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fourthGuideline == null) {
        break missingId;
      }

      id = R.id.K7;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.L7;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.X7;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.b8;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new CreditCardNumbersWithCopyViewBinding(rootView, firstGuideline, secondGuideline,
          thirdGuideline, fourthGuideline, firstText, secondText, thirdText, fourthText);
    }
    // Turns the failed int ID into its full resource name for the message;
    // Resources.getResourceName throws its own NotFoundException if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CreditCardNumbersWithCopyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null from Java callers, so the parent is checked again
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the children become
    // descendants of parent and bind(parent) can find them there.
    inflater.inflate(R.layout.S, parent);
    return bind(parent);
  }
}
