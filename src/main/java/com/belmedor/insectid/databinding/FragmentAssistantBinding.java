/*
 * Holds typed references to the assistant screen's views so callers skip repeated ID lookups.
 * inflate builds the view tree and passes its root to bind, which finds each required child by ID
 * and wraps the two included layouts in their own bindings. bind then either returns a binding
 * holding every reference or throws, and the fields never change afterwards.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * Binding for fragment_assistant: chat list, suggestion panel, loading indicator and the
 * included top bar and message input.
 */
public final class FragmentAssistantBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar hubView;
    @NonNull
    public final MessageInputViewBinding messageInputView;
    @NonNull
    public final RecyclerView rcAnswer;
    @NonNull
    public final RecyclerView rcChat;
    @NonNull
    public final LinearLayout suggestView;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentAssistantBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar hubView, @NonNull MessageInputViewBinding messageInputView,
            @NonNull RecyclerView rcAnswer, @NonNull RecyclerView rcChat,
            @NonNull LinearLayout suggestView, @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.hubView = hubView;
        this.messageInputView = messageInputView;
        this.rcAnswer = rcAnswer;
        this.rcChat = rcChat;
        this.suggestView = suggestView;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no layout params from the root's layout_
        // attributes, so they must be supplied when the root is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_assistant, parent, false);
        // Passing parent to inflate above still lets it build the root's layout params, though
        // attaching is left to addView here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAssistantBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw below can read the last ID tried; each
        // lookup sets it before any break, so it is always assigned.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.hubView;
            ProgressBar hubView = ViewBindings.findChildViewById(rootView, id);
            if (hubView == null) {
                break missingId;
            }

            id = R.id.message_input_view;
            View messageInputView = ViewBindings.findChildViewById(rootView, id);
            if (messageInputView == null) {
                break missingId;
            }
            // Only the included root is checked here; its own children are resolved by
            // MessageInputViewBinding.bind.
            MessageInputViewBinding binding_messageInputView = MessageInputViewBinding.bind(messageInputView);

            id = R.id.rc_answer;
            RecyclerView rcAnswer = ViewBindings.findChildViewById(rootView, id);
            if (rcAnswer == null) {
                break missingId;
            }

            id = R.id.rc_chat;
            RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
            if (rcChat == null) {
                break missingId;
            }

            id = R.id.suggestView;
            LinearLayout suggestView = ViewBindings.findChildViewById(rootView, id);
            if (suggestView == null) {
                break missingId;
            }

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            // Reached only if all six lookups succeed; the cast throws ClassCastException when the
            // root is not a ConstraintLayout.
            return new FragmentAssistantBinding((ConstraintLayout) rootView, hubView,
                    binding_messageInputView, rcAnswer, rcChat, suggestView, binding_topNavBar);
        }
        // Example: if hubView and message_input_view are found but rc_answer is not, id still
        // holds R.id.rc_answer and the message carries that entry's full resource name. The local
        // String may share the label's name because Java keeps labels in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
