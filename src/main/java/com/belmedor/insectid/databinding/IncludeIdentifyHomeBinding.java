/*
 * Binds the identify section of the home screen, a ConstraintLayout root with two CardView
 * buttons, btnDetect and btnAssitance. inflate creates R.layout.include_identify_home and gives
 * the root to bind. bind checks btnAssitance first, then btnDetect, and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeIdentifyHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView btnAssitance;

  @NonNull
  public final CardView btnDetect;

  /**
   * bind fills this from rootView, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout containerView;

  private IncludeIdentifyHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView btnAssitance, @NonNull CardView btnDetect,
      @NonNull ConstraintLayout containerView) {
    this.rootView = rootView;
    this.btnAssitance = btnAssitance;
    this.btnDetect = btnDetect;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIdentifyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIdentifyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root depends on attachToRoot being false; a true attachToParent then
    // calls addView on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.include_identify_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIdentifyHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both cards are missing the exception cites btnAssitance.
      id = R.id.btnAssitance;
      CardView btnAssitance = ViewBindings.findChildViewById(rootView, id);
      if (btnAssitance == null) {
        break missingId;
      }

      id = R.id.btnDetect;
      CardView btnDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnDetect == null) {
        break missingId;
      }

      // The cast happens only after both cards are found; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      return new IncludeIdentifyHomeBinding((ConstraintLayout) rootView, btnAssitance, btnDetect,
          containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
