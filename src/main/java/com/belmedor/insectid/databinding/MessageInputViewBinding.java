/*
 * Holds typed references to the send button, the suggest button and the message field of the
 * message_input_view layout, which is rooted at a LinearLayout. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also wrap a view inflated elsewhere. bind looks
 * up btn_send, btn_suggest and et_message in that order and throws on the first one that is
 * missing.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belmedor.insectid.R;

public final class MessageInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final ImageButton btnSuggest;

  @NonNull
  public final TextInputEditText etMessage;

  private MessageInputViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnSend,
      @NonNull ImageButton btnSuggest, @NonNull TextInputEditText etMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSuggest = btnSuggest;
    this.etMessage = etMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root. addView afterwards attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.message_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageInputViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_suggest;
      ImageButton btnSuggest = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggest == null) {
        break missingId;
      }

      id = R.id.et_message;
      // etMessage is typed as the Material TextInputEditText. A plain EditText with this ID
      // therefore fails with ClassCastException rather than the missing-view error.
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      return new MessageInputViewBinding((LinearLayout) rootView, btnSend, btnSuggest, etMessage);
    }
    // getResourceName turns the ID into package:id/name. For example, the name ends in
    // id/btn_suggest when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
