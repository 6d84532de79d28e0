/*
 * Holds typed references to the frameSuggest container and the textSuggest label of the
 * item_suggest_layout layout, which is rooted at a ConstraintLayout. The inflate overloads inflate
 * the layout and pass its root to bind. bind looks up frameSuggest and then textSuggest by ID and
 * throws on the first one that is missing.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class ItemSuggestLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frameSuggest;

  @NonNull
  public final TextView textSuggest;

  private ItemSuggestLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameSuggest, @NonNull TextView textSuggest) {
    this.rootView = rootView;
    this.frameSuggest = frameSuggest;
    this.textSuggest = textSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false. The manual addView keeps that
    // return value when the caller asks to attach.
    View root = inflater.inflate(R.layout.item_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the exception names only frameSuggest, since the lookups stop
      // at the first failure.
      id = R.id.frameSuggest;
      LinearLayout frameSuggest = ViewBindings.findChildViewById(rootView, id);
      if (frameSuggest == null) {
        break missingId;
      }

      id = R.id.textSuggest;
      TextView textSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textSuggest == null) {
        break missingId;
      }

      return new ItemSuggestLayoutBinding((ConstraintLayout) rootView, frameSuggest, textSuggest);
    }
    // getResourceName gives the ID in the form package:id/name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
