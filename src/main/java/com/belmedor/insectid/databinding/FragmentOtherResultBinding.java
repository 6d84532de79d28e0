/*
 * Binds fragment_other_result's list and included top bar to fields. inflate builds the tree and
 * calls bind, which finds the RecyclerView, then the include's root, wraps that root with
 * IncludeTopNavBinding.bind, and throws naming the first missing ID.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * Binding for fragment_other_result. topNavBar is the nested binding of the included top bar.
 */
public final class FragmentOtherResultBinding implements ViewBinding {
    /**
     * The same view passed to bind; getRoot exposes it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentOtherResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOtherResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, so no LayoutParams
        // come from the layout root's attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOtherResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_other_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOtherResultBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path knows which ID broke out.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            // Reached only when the include's root exists; its btnBack and tvTitle are then
            // resolved inside IncludeTopNavBinding.bind, which throws on its own if either is
            // absent.
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            return new FragmentOtherResultBinding((ConstraintLayout) rootView, recyclerView,
                    binding_topNavBar);
        }
        // Example: a missing recyclerView breaks on the first lookup, so the top bar is never
        // checked and the message names recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
