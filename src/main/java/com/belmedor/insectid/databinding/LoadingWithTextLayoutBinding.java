/*
 * Holds typed references to the root LinearLayout of loading_with_text_layout and to its
 * SpinKitView spinner. inflate inflates the layout and passes its root to bind. bind casts the
 * root, then finds the spinner by its spin_kit ID and throws if it is absent.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.belmedor.insectid.R;

public final class LoadingWithTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingWithTextLayou;

  @NonNull
  public final SpinKitView spinKit;

  private LoadingWithTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingWithTextLayou, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.loadingWithTextLayou = loadingWithTextLayou;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingWithTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps inflate returning the layout root. addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_with_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingWithTextLayoutBinding bind(@NonNull View rootView) {
    // The root cast happens before the labelled block, so a root of the wrong type fails with
    // ClassCastException before the spinner lookup runs.
    LinearLayout loadingWithTextLayou = (LinearLayout) rootView;
    int id;
    missingId: {
      // The resource ID spin_kit maps to the field spinKit, so a missing spinner makes the error
      // message name spin_kit.
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      return new LoadingWithTextLayoutBinding((LinearLayout) rootView, loadingWithTextLayou,
          spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
