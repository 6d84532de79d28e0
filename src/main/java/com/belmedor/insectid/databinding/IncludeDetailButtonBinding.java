/*
 * Binds the include_detail_button layout, a ConstraintLayout root holding an arrow view, an icon
 * view, a TextView and a view stored as wikiFrame. bind checks four child ids in order and throws
 * on the first that is missing. The root doubles as frameButton, so getRoot() and frameButton
 * return the same object.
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

public final class IncludeDetailButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final ConstraintLayout frameButton;

  @NonNull
  public final View iconDetailButton;

  @NonNull
  public final TextView iconDetailText;

  @NonNull
  public final View wikiFrame;

  private IncludeDetailButtonBinding(@NonNull ConstraintLayout rootView, @NonNull View arrowView,
      @NonNull ConstraintLayout frameButton, @NonNull View iconDetailButton,
      @NonNull TextView iconDetailText, @NonNull View wikiFrame) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.frameButton = frameButton;
    this.iconDetailButton = iconDetailButton;
    this.iconDetailText = iconDetailText;
    this.wikiFrame = wikiFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_detail_button, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the first view that was not found.
    int id;
    missingId: {
      id = R.id.arrow_view;
      View arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because the child search excludes the root. A
      // non-ConstraintLayout root throws ClassCastException here, before the remaining lookups
      // run. No id is set, so a miss at the next step still names icon_detail_button.
      ConstraintLayout frameButton = (ConstraintLayout) rootView;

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

      id = R.id.wiki_frame;
      View wikiFrame = ViewBindings.findChildViewById(rootView, id);
      if (wikiFrame == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView fills both the root field and,
      // through the earlier cast, frameButton.
      return new IncludeDetailButtonBinding((ConstraintLayout) rootView, arrowView, frameButton,
          iconDetailButton, iconDetailText, wikiFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
