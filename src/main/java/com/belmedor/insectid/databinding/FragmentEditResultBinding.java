/*
 * Binds the edit result layout to typed fields: a list, a no-results block with its own text, a
 * title text and three included layouts for loading, search and top navigation. Both inflate
 * methods end in bind. bind checks each child by id in order and binds each include as soon as it
 * is found. Only then does it build the object, so no field of a returned instance is null. The
 * first missing child is reported in a NullPointerException naming its id.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentEditResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding of the included layout, so its inner views are reached through this
     * object, as with searchView and topNavBar.
     */
    @NonNull
    public final IncludeLoadingHudBinding hubView;
    @NonNull
    public final LinearLayout noResultsLayout;
    @NonNull
    public final RecyclerView recyclerViewBugs;
    @NonNull
    public final IncludeSearchEditLayoutBinding searchView;
    @NonNull
    public final TextView textCorrectSpecies;
    /**
     * Looked up from the root rather than from inside noResultsLayout, so bind finds it wherever
     * it sits under the root.
     */
    @NonNull
    public final TextView textNoResults;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentEditResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeLoadingHudBinding hubView, @NonNull LinearLayout noResultsLayout,
            @NonNull RecyclerView recyclerViewBugs,
            @NonNull IncludeSearchEditLayoutBinding searchView,
            @NonNull TextView textCorrectSpecies, @NonNull TextView textNoResults,
            @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.hubView = hubView;
        this.noResultsLayout = noResultsLayout;
        this.recyclerViewBugs = recyclerViewBugs;
        this.searchView = searchView;
        this.textCorrectSpecies = textCorrectSpecies;
        this.textNoResults = textNoResults;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root, not the parent, reaches bind; a true
        // attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_edit_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditResultBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it names the child that failed.
        int id;
        missingId:
        {
            id = R.id.hubView;
            View hubView = ViewBindings.findChildViewById(rootView, id);
            if (hubView == null) {
                break missingId;
            }
            // The include is bound right after its lookup, before later children are checked, so
            // any failure inside this nested bind occurs before the remaining ids are searched.
            IncludeLoadingHudBinding binding_hubView = IncludeLoadingHudBinding.bind(hubView);

            id = R.id.noResultsLayout;
            LinearLayout noResultsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noResultsLayout == null) {
                break missingId;
            }

            id = R.id.recyclerViewBugs;
            RecyclerView recyclerViewBugs = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBugs == null) {
                break missingId;
            }

            id = R.id.searchView;
            View searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            IncludeSearchEditLayoutBinding binding_searchView = IncludeSearchEditLayoutBinding.bind(searchView);

            // The resource ids use underscores, as in text_correct_species and text_no_results,
            // while the fields are camel case.
            id = R.id.text_correct_species;
            TextView textCorrectSpecies = ViewBindings.findChildViewById(rootView, id);
            if (textCorrectSpecies == null) {
                break missingId;
            }

            id = R.id.text_no_results;
            TextView textNoResults = ViewBindings.findChildViewById(rootView, id);
            if (textNoResults == null) {
                break missingId;
            }

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            // The root is cast only here, after every lookup succeeded, so a root of another type
            // fails with ClassCastException.
            return new FragmentEditResultBinding((ConstraintLayout) rootView, binding_hubView, noResultsLayout,
                    recyclerViewBugs, binding_searchView, textCorrectSpecies, textNoResults, binding_topNavBar);
        }
        // Example: if recyclerViewBugs is absent, id holds R.id.recyclerViewBugs, and the message
        // ends with package:id/recyclerViewBugs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
