/*
 * Binds an empty-state layout made of a LinearLayout root with one required card,
 * btnAddYourCollection. inflate creates R.layout.include_empty_bugs and passes the root to bind.
 * bind either returns the binding or throws a NullPointerException naming the card's id.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeEmptyBugsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnAddYourCollection;

  /**
   * The root view itself rather than a separate child; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout contentView;

  private IncludeEmptyBugsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnAddYourCollection, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.btnAddYourCollection = btnAddYourCollection;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyBugsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyBugsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root instead of parent; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_empty_bugs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyBugsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched below the root, so a card that was itself the root would not be found.
      id = R.id.btnAddYourCollection;
      CardView btnAddYourCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYourCollection == null) {
        break missingId;
      }

      // Unchecked cast that runs only after the card is found: a root of another type then fails
      // with ClassCastException.
      LinearLayout contentView = (LinearLayout) rootView;

      return new IncludeEmptyBugsBinding((LinearLayout) rootView, btnAddYourCollection,
          contentView);
    }
    // With a single lookup, the message can only name btnAddYourCollection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
