/*
 * Binds the include_commom_home layout: a ConstraintLayout root holding a RecyclerView and two
 * TextViews. bind resolves the three children by id in a fixed order and throws on the first one
 * that is absent. The inflate overloads create the layout, attach it by hand if asked, and then
 * delegate to bind.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeCommomHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCommom;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTop;

  private IncludeCommomHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewCommom, @NonNull TextView textBottom,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.recyclerViewCommom = recyclerViewCommom;
    this.textBottom = textBottom;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching by hand keeps the return value the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.include_commom_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommomHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it names the missing view, and the
    // message below reports it.
    int id;
    missingId: {
      id = R.id.recycler_view_commom;
      RecyclerView recyclerViewCommom = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCommom == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeCommomHomeBinding((ConstraintLayout) rootView, recyclerViewCommom,
          textBottom, textTop);
    }
    // Turns the numeric id into its resource name, so a missing text_top is reported by name
    // rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
