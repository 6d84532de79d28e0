/*
 * Binds the empty-collections layout: a LinearLayout root containing one required card,
 * btnAddYourBug. inflate builds R.layout.include_empty_collections and hands its root to bind.
 * bind returns the binding when the card exists and otherwise throws a NullPointerException
 * carrying the card's resource name.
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

public final class IncludeEmptyCollectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView btnAddYourBug;

  /**
   * Set from the root view in bind, so it and getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout contentView;

  private IncludeEmptyCollectionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView btnAddYourBug, @NonNull LinearLayout contentView) {
    this.rootView = rootView;
    this.btnAddYourBug = btnAddYourBug;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned because attachToRoot is false; adding it to parent happens
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_empty_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyCollectionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddYourBug;
      // Only descendants of rootView are searched, never rootView itself.
      CardView btnAddYourBug = ViewBindings.findChildViewById(rootView, id);
      if (btnAddYourBug == null) {
        break missingId;
      }

      // Cast is unchecked and happens after the card lookup, so a wrong root type surfaces as
      // ClassCastException only when the card is present.
      LinearLayout contentView = (LinearLayout) rootView;

      return new IncludeEmptyCollectionsBinding((LinearLayout) rootView, btnAddYourBug,
          contentView);
    }
    // Only btnAddYourBug can be named here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
