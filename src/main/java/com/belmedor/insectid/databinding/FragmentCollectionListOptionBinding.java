/*
 * Binds the collection option list layout to its controls, a title, a list, a spacer view and an
 * included layout, so callers get typed references in one step. Both inflate methods hand the root
 * to bind. bind searches for each child by id in order, treats the root itself as
 * clCollectionListOption, and wraps the include in its own binding. If any child is absent, the
 * first one missing is named in a NullPointerException and no instance is returned.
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

public final class FragmentCollectionListOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, as are backButton and space, so any view class carrying these ids
     * satisfies the binding; callers cast if they need a narrower type.
     */
    @NonNull
    public final View add;
    @NonNull
    public final View backButton;
    /**
     * Same object as rootView, because bind assigns the root here without a lookup.
     */
    @NonNull
    public final ConstraintLayout clCollectionListOption;
    @NonNull
    public final TextView collect;
    @NonNull
    public final RecyclerView collectionOptionRv;
    @NonNull
    public final IncludeEmptyCollectionsBinding includedEmptyCollections;
    @NonNull
    public final View space;

    private FragmentCollectionListOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View add, @NonNull View backButton,
            @NonNull ConstraintLayout clCollectionListOption, @NonNull TextView collect,
            @NonNull RecyclerView collectionOptionRv,
            @NonNull IncludeEmptyCollectionsBinding includedEmptyCollections,
            @NonNull View space) {
        this.rootView = rootView;
        this.add = add;
        this.backButton = backButton;
        this.clCollectionListOption = clCollectionListOption;
        this.collect = collect;
        this.collectionOptionRv = collectionOptionRv;
        this.includedEmptyCollections = includedEmptyCollections;
        this.space = space;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionListOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionListOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root, not the parent, reaches bind. Passing
        // true for attachToParent with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_collection_list_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionListOptionBinding bind(@NonNull View rootView) {
        // Written before each search, so after a break it identifies the child that was not found.
        int id;
        missingId:
        {
            id = R.id.add;
            View add = ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            // The resource ids use underscore names such as back_button and collection_option_rv
            // while the fields are camel case, so trace a field back to the layout by its R.id
            // name.
            id = R.id.back_button;
            View backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // This cast happens before the remaining lookups, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout clCollectionListOption = (ConstraintLayout) rootView;

            id = R.id.collect;
            TextView collect = ViewBindings.findChildViewById(rootView, id);
            if (collect == null) {
                break missingId;
            }

            id = R.id.collection_option_rv;
            RecyclerView collectionOptionRv = ViewBindings.findChildViewById(rootView, id);
            if (collectionOptionRv == null) {
                break missingId;
            }

            id = R.id.includedEmptyCollections;
            View includedEmptyCollections = ViewBindings.findChildViewById(rootView, id);
            if (includedEmptyCollections == null) {
                break missingId;
            }
            // The lookup returns only the include's top view; its inner views come from this
            // nested binding.
            IncludeEmptyCollectionsBinding binding_includedEmptyCollections = IncludeEmptyCollectionsBinding.bind(includedEmptyCollections);

            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            return new FragmentCollectionListOptionBinding((ConstraintLayout) rootView, add, backButton,
                    clCollectionListOption, collect, collectionOptionRv,
                    binding_includedEmptyCollections, space);
        }
        // Example: if only space is absent, every earlier check passes, id holds R.id.space, and
        // the message ends with the resource name package:id/space.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
