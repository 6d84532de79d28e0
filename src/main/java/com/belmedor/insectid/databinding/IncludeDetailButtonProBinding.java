/*
 * Binds the views of the include_detail_button_pro layout, whose root is a ConstraintLayout, to
 * typed final fields so callers can reach them without their own lookups. The inflate overloads
 * build the view tree from the layout and hand it to bind. bind looks up each required child by id
 * in a fixed order and either returns a filled-in binding or throws naming the first id it could
 * not find. Callers can also call bind directly on a tree they inflated themselves. The instance
 * holds only the view references and never reassigns them.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeDetailButtonProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameButton;

  @NonNull
  public final View icPro;

  @NonNull
  public final View iconDetailButton;

  @NonNull
  public final TextView iconDetailText;

  @NonNull
  public final View iconNextArrow;

  @NonNull
  public final View wikiFrame;

  private IncludeDetailButtonProBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameButton, @NonNull View icPro, @NonNull View iconDetailButton,
      @NonNull TextView iconDetailText, @NonNull View iconNextArrow, @NonNull View wikiFrame) {
    this.rootView = rootView;
    this.frameButton = frameButton;
    this.icPro = icPro;
    this.iconDetailButton = iconDetailButton;
    this.iconDetailText = iconDetailText;
    this.iconNextArrow = iconNextArrow;
    this.wikiFrame = wikiFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailButtonProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailButtonProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false so the parent can supply layout params while attaching stays under
    // the attachToParent check below. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.include_detail_button_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailButtonProBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up by id; a root that is not a ConstraintLayout throws
      // ClassCastException here before any lookup runs.
      ConstraintLayout frameButton = (ConstraintLayout) rootView;

      id = R.id.ic_pro;
      View icPro = ViewBindings.findChildViewById(rootView, id);
      if (icPro == null) {
        break missingId;
      }

      id = R.id.icon_detail_button;
      View iconDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (iconDetailButton == null) {
        break missingId;
      }

      id = R.id.icon_detail_text;
      TextView iconDetailText = ViewBindings.findChildViewById(rootView, id);
      if (iconDetailText == null) {
        break missingId;
      }

      id = R.id.icon_next_arrow;
      View iconNextArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconNextArrow == null) {
        break missingId;
      }

      id = R.id.wiki_frame;
      View wikiFrame = ViewBindings.findChildViewById(rootView, id);
      if (wikiFrame == null) {
        break missingId;
      }

      return new IncludeDetailButtonProBinding((ConstraintLayout) rootView, frameButton, icPro,
          iconDetailButton, iconDetailText, iconNextArrow, wikiFrame);
    }
    // Reached only through a break, so id holds the one resource that was not found. For example,
    // a tree lacking icon_detail_text throws after icPro and iconDetailButton were found, and the
    // message names icon_detail_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
