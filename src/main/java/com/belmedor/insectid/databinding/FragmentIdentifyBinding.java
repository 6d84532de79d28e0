/*
 * Gives typed access to the fragment_identify layout: its ConstraintLayout root and two included
 * layouts, each wrapped by its own binding's bind method. inflate creates the view tree,
 * optionally attaches it to a parent, and passes it to bind. bind either finds both included views
 * or throws.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDetailBugBinding detailbug;

  @NonNull
  public final IncludeLoadingIdentifyBinding loadingHub;

  private FragmentIdentifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDetailBugBinding detailbug,
      @NonNull IncludeLoadingIdentifyBinding loadingHub) {
    this.rootView = rootView;
    this.detailbug = detailbug;
    this.loadingHub = loadingHub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, and then adds
    // the root itself. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentifyBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a missing one can be reported by name
    int id;
    // Each lookup leaves this block at the first absent view and skips the rest. The binding is
    // built only when both views are found, and a detailbug binding made before a later failure is
    // discarded.
    missingId: {
      id = R.id.detailbug;
      View detailbug = ViewBindings.findChildViewById(rootView, id);
      if (detailbug == null) {
        break missingId;
      }
      IncludeDetailBugBinding binding_detailbug = IncludeDetailBugBinding.bind(detailbug);

      id = R.id.loadingHub;
      View loadingHub = ViewBindings.findChildViewById(rootView, id);
      if (loadingHub == null) {
        break missingId;
      }
      IncludeLoadingIdentifyBinding binding_loadingHub = IncludeLoadingIdentifyBinding.bind(loadingHub);

      return new FragmentIdentifyBinding((ConstraintLayout) rootView, binding_detailbug,
          binding_loadingHub);
    }
    // Example: if loadingHub is absent, id still holds R.id.loadingHub and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
