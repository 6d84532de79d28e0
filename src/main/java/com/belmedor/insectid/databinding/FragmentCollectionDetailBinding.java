/*
 * Binds the collection detail layout to a scroll container, a list and two included layouts,
 * topNavBar and vEmptyStamp. Both inflate methods end in bind. bind looks up the four children by
 * id in order, wraps each include in its own binding, and only then builds the object. A missing
 * child ends the lookup with a NullPointerException naming its id.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentCollectionDetailBinding implements ViewBinding {
    /**
     * No second field mirrors the root in this binding, so getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView NestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final IncludeTopNavBinding topNavBar;
    @NonNull
    public final IncludeEmptyBugsBinding vEmptyStamp;

    private FragmentCollectionDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView NestedScrollView, @NonNull RecyclerView recyclerView,
            @NonNull IncludeTopNavBinding topNavBar, @NonNull IncludeEmptyBugsBinding vEmptyStamp) {
        this.rootView = rootView;
        this.NestedScrollView = NestedScrollView;
        this.recyclerView = recyclerView;
        this.topNavBar = topNavBar;
        this.vEmptyStamp = vEmptyStamp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root for bind; the parent, if
        // given, only supplies layout params. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_collection_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionDetailBinding bind(@NonNull View rootView) {
        // Holds the id being searched, which the error below reports after a break.
        int id;
        missingId:
        {
            id = R.id.NestedScrollView;
            NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (NestedScrollView == null) {
                break missingId;
            }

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
            // Wraps the include's top view in its own binding, which resolves the children inside
            // that included layout.
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            id = R.id.vEmptyStamp;
            View vEmptyStamp = ViewBindings.findChildViewById(rootView, id);
            if (vEmptyStamp == null) {
                break missingId;
            }
            IncludeEmptyBugsBinding binding_vEmptyStamp = IncludeEmptyBugsBinding.bind(vEmptyStamp);

            // The root is cast only here, after every lookup has succeeded. A root of another type
            // therefore fails with ClassCastException rather than the missing-id error.
            return new FragmentCollectionDetailBinding((ConstraintLayout) rootView, NestedScrollView,
                    recyclerView, binding_topNavBar, binding_vEmptyStamp);
        }
        // Converts the failing id to its package:type/entry resource name so the exception names
        // the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
