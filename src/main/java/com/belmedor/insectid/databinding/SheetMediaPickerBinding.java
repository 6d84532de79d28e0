/*
 * Holds typed references to the camera, cancel and gallery buttons of the sheet_media_picker
 * layout and to its root LinearLayout. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the three buttons in that order and throws on the first one that is
 * missing. Only after that does it take the root as containerViewDialogHome.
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

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

public final class SheetMediaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final LinearLayout containerViewDialogHome;

  private SheetMediaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCamera, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnGallery, @NonNull LinearLayout containerViewDialogHome) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnGallery = btnGallery;
    this.containerViewDialogHome = containerViewDialogHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attach is false. addView then attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetMediaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // containerViewDialogHome is the root itself. Because this cast follows the lookups, a
      // missing button is reported before a root of the wrong type throws ClassCastException.
      LinearLayout containerViewDialogHome = (LinearLayout) rootView;

      return new SheetMediaPickerBinding((LinearLayout) rootView, btnCamera, btnCancel, btnGallery,
          containerViewDialogHome);
    }
    // id still holds the ID of the failed lookup, and getResourceName renders it as
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
