/*
 * Gives typed access to a search bar made of a text field and a button inside a LinearLayout root.
 * inflate builds it and calls bind, which takes the root as containerViewSearch, then looks up the
 * edit text and the icon button and throws with the first absent ID.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

/**
 * Binding for include_search_edit_layout. containerViewSearch and getRoot return the same object.
 */
public final class IncludeSearchEditLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerViewSearch;
    /**
     * A plain EditText; this class adds no text listener to it.
     */
    @NonNull
    public final EditText searchEditText;
    /**
     * The lookup's generic result is typed to MaterialButton here, so a view of another type under
     * this ID fails with ClassCastException.
     */
    @NonNull
    public final MaterialButton searchIcon;

    private IncludeSearchEditLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout containerViewSearch, @NonNull EditText searchEditText,
            @NonNull MaterialButton searchIcon) {
        this.rootView = rootView;
        this.containerViewSearch = containerViewSearch;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSearchEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.include_search_edit_layout, parent, false);
        // Kept out of inflate so bind always receives the LinearLayout root; attachToRoot true
        // would make inflate return the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeSearchEditLayoutBinding bind(@NonNull View rootView) {
        // Assigned only by the two lookups; the root cast comes first and cannot break out.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            // The root is used as is rather than looked up; a root that is not a LinearLayout
            // throws ClassCastException at this cast.
            LinearLayout containerViewSearch = (LinearLayout) rootView;

            id = R.id.search_edit_text;
            EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.search_icon;
            MaterialButton searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            return new IncludeSearchEditLayoutBinding((LinearLayout) rootView, containerViewSearch,
                    searchEditText, searchIcon);
        }
        // Example: if search_edit_text exists but search_icon does not, id is R.id.search_icon and
        // the message gives that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
