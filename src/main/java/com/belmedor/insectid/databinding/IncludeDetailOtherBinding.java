/*
 * Binds the include_detail_other layout, a LinearLayout root with a header icon, a label and a
 * RecyclerView, to typed final fields. inflate builds the tree, and bind casts the root, then
 * looks up three children by id in order. bind returns the binding or throws naming the first
 * child that is absent.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeDetailOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerViewOther;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  /**
   * bind sets neither an adapter nor a layout manager on this list; the caller must supply both
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewOther;

  private IncludeDetailOtherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerViewOther, @NonNull ImageView icon, @NonNull TextView iconText,
      @NonNull RecyclerView recyclerViewOther) {
    this.rootView = rootView;
    this.containerViewOther = containerViewOther;
    this.icon = icon;
    this.iconText = iconText;
    this.recyclerViewOther = recyclerViewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout params. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_detail_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // A root cast, not a lookup. It runs before the ids and throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout containerViewOther = (LinearLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.recyclerViewOther;
      RecyclerView recyclerViewOther = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      return new IncludeDetailOtherBinding((LinearLayout) rootView, containerViewOther, icon,
          iconText, recyclerViewOther);
    }
    // Only reached through a break. id is the first of icon, iconText and recyclerViewOther for
    // which findChildViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
