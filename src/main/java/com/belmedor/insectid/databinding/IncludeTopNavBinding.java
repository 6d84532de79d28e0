/*
 * Binds a top bar layout with two text views. The assistant, other-result, settings and snap-tip
 * bindings use it as a nested binding by passing the include's root to bind. bind looks up
 * btnBack, then tvTitle, and throws naming the first one absent.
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

/**
 * Binding for include_top_nav: a back button and a centred title.
 */
public final class IncludeTopNavBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as TextView; this class attaches no click listener to it.
     */
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final TextView tvTitle;

    private IncludeTopNavBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeTopNavBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes give no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeTopNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.include_top_nav, parent, false);
        // Attached here so bind receives the bar's root; inflate with attachToRoot true would hand
        // back the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeTopNavBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.btnBack;
            TextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the included layout's root is a ConstraintLayout.
            return new IncludeTopNavBinding((ConstraintLayout) rootView, btnBack, tvTitle);
        }
        // When called from a screen binding, this exception also ends that screen's bind, so a
        // missing tvTitle aborts FragmentSettingsBinding.bind even after all its own lookups
        // succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
