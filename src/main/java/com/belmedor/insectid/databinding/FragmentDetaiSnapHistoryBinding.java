/*
 * Binds a layout whose only named child is an included detail layout, exposed as detailbug through
 * its own binding. bind finds the include's top view, hands it to that nested binding, and then
 * casts the root to ConstraintLayout. If the include is absent, bind throws a NullPointerException
 * naming its id instead.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentDetaiSnapHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeDetailBugBinding detailbug;

    private FragmentDetaiSnapHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeDetailBugBinding detailbug) {
        this.rootView = rootView;
        this.detailbug = detailbug;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetaiSnapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetaiSnapHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept unattached so inflate returns the layout root for bind; attaching through addView
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_detai_snap_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetaiSnapHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.detailbug;
            View detailbug = ViewBindings.findChildViewById(rootView, id);
            if (detailbug == null) {
                break missingId;
            }
            // The nested binding resolves the children inside the included layout.
            IncludeDetailBugBinding binding_detailbug = IncludeDetailBugBinding.bind(detailbug);

            return new FragmentDetaiSnapHistoryBinding((ConstraintLayout) rootView, binding_detailbug);
        }
        // Reached only when detailbug was not found, so the message always names that single id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
