/*
 * Binds the collection screen layout to typed fields: a scroll container, an add button, a history
 * container, a list, a title and two included layouts. The inflate methods produce the root view
 * and pass it to bind, which also works on a root inflated elsewhere. bind checks each required
 * child by id in order and wraps each include in its own binding before constructing. That way, no
 * field of a returned instance is null. The first child not found ends the search with a
 * NullPointerException naming its id.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field is named exactly like its type. In bind, once the local of the same name is
     * declared, that simple name is read as the variable wherever an expression is allowed.
     */
    @NonNull
    public final NestedScrollView NestedScrollView;
    @NonNull
    public final ImageView addCollectionBtn;
    /**
     * Same object as rootView, because bind assigns the root here instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout collectionFragment;
    @NonNull
    public final ConstraintLayout containerViewHistory;
    /**
     * Both included layouts are exposed through their own binding objects, not as raw views.
     */
    @NonNull
    public final IncludeEmptyCollectionsBinding includedEmptyCollections;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final ItemSnapHistoryBinding snaphistory;
    @NonNull
    public final TextView txtCollection;

    private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull NestedScrollView NestedScrollView, @NonNull ImageView addCollectionBtn,
            @NonNull ConstraintLayout collectionFragment,
            @NonNull ConstraintLayout containerViewHistory,
            @NonNull IncludeEmptyCollectionsBinding includedEmptyCollections,
            @NonNull RecyclerView rcView, @NonNull ItemSnapHistoryBinding snaphistory,
            @NonNull TextView txtCollection) {
        this.rootView = rootView;
        this.NestedScrollView = NestedScrollView;
        this.addCollectionBtn = addCollectionBtn;
        this.collectionFragment = collectionFragment;
        this.containerViewHistory = containerViewHistory;
        this.includedEmptyCollections = includedEmptyCollections;
        this.rcView = rcView;
        this.snaphistory = snaphistory;
        this.txtCollection = txtCollection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent only supplies layout params. With attachToRoot false, inflate returns
        // the layout root, and attaching happens below only when asked.
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it names whichever child failed when control leaves the
        // labelled block.
        int id;
        missingId:
        {
            id = R.id.NestedScrollView;
            NestedScrollView NestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (NestedScrollView == null) {
                break missingId;
            }

            id = R.id.addCollectionBtn;
            ImageView addCollectionBtn = ViewBindings.findChildViewById(rootView, id);
            if (addCollectionBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException before any later child is checked if the root is
            // not a ConstraintLayout.
            ConstraintLayout collectionFragment = (ConstraintLayout) rootView;

            id = R.id.containerViewHistory;
            ConstraintLayout containerViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (containerViewHistory == null) {
                break missingId;
            }

            id = R.id.includedEmptyCollections;
            View includedEmptyCollections = ViewBindings.findChildViewById(rootView, id);
            if (includedEmptyCollections == null) {
                break missingId;
            }
            // The include's inner views are resolved by its own binding; the lookup above returns
            // only the include's top view.
            IncludeEmptyCollectionsBinding binding_includedEmptyCollections = IncludeEmptyCollectionsBinding.bind(includedEmptyCollections);

            id = R.id.rcView;
            RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.snaphistory;
            View snaphistory = ViewBindings.findChildViewById(rootView, id);
            if (snaphistory == null) {
                break missingId;
            }
            ItemSnapHistoryBinding binding_snaphistory = ItemSnapHistoryBinding.bind(snaphistory);

            id = R.id.txtCollection;
            TextView txtCollection = ViewBindings.findChildViewById(rootView, id);
            if (txtCollection == null) {
                break missingId;
            }

            return new FragmentCollectionBinding((ConstraintLayout) rootView, NestedScrollView,
                    addCollectionBtn, collectionFragment, containerViewHistory,
                    binding_includedEmptyCollections, rcView, binding_snaphistory, txtCollection);
        }
        // Example: if rcView is absent, the last value written to id is R.id.rcView, and the
        // message ends with a resource name of the form package:id/rcView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
