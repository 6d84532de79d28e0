/*
 * Binds the views of the fragment_histoty_all layout to typed fields so callers can reach them
 * without looking each one up again. Both inflate overloads inflate the layout detached, add it to
 * the parent if asked, and then pass the root to bind. bind looks up the three required children
 * by id and builds the instance only when all of them are found. The root is cast to
 * ConstraintLayout, so the layout's top view has to be one.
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

public final class FragmentHistotyAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final RecyclerView snapHistoryRv;

  @NonNull
  public final TextView snapHistoryTV;

  private FragmentHistotyAllBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton,
      @NonNull RecyclerView snapHistoryRv, @NonNull TextView snapHistoryTV) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.snapHistoryRv = snapHistoryRv;
    this.snapHistoryTV = snapHistoryTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistotyAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistotyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards still lets the parent supply layout params, and it
    // hands bind the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_histoty_all, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistotyAllBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.back_button;
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.snap_history_rv;
      RecyclerView snapHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (snapHistoryRv == null) {
        break missingId;
      }

      id = R.id.snap_historyTV;
      TextView snapHistoryTV = ViewBindings.findChildViewById(rootView, id);
      if (snapHistoryTV == null) {
        break missingId;
      }

      // The lookups accept any root, but this cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new FragmentHistotyAllBinding((ConstraintLayout) rootView, backButton, snapHistoryRv,
          snapHistoryTV);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing back_button
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
