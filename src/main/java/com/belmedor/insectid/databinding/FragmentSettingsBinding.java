/*
 * Binds the settings screen's root, its two included layouts and five row containers to fields.
 * inflate creates the tree and passes the root to bind, which checks seven IDs in order and wraps
 * the two includes in IncludeHomeIapBannerBinding and IncludeTopNavBinding. Any absent ID stops
 * bind with a NullPointerException naming it, so a binding exists only when every row is present.
 * Unlike the other screens here, the root is a LinearLayout.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * Binding for fragment_settings: the top bar, the premium banner and the five setting rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /**
     * A LinearLayout, not a ConstraintLayout, and getRoot returns this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeHomeIapBannerBinding homeIapBanner;
    /**
     * The rows are held as LinearLayouts; this class sets no listeners on them.
     */
    @NonNull
    public final LinearLayout privacy;
    @NonNull
    public final LinearLayout rateus;
    @NonNull
    public final LinearLayout sendfb;
    @NonNull
    public final LinearLayout shareapp;
    @NonNull
    public final LinearLayout termcondi;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeHomeIapBannerBinding homeIapBanner, @NonNull LinearLayout privacy,
            @NonNull LinearLayout rateus, @NonNull LinearLayout sendfb,
            @NonNull LinearLayout shareapp, @NonNull LinearLayout termcondi,
            @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.homeIapBanner = homeIapBanner;
        this.privacy = privacy;
        this.rateus = rateus;
        this.sendfb = sendfb;
        this.shareapp = shareapp;
        this.termcondi = termcondi;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        // inflate with attachToRoot true would return the parent rather than the layout root, so
        // attaching is done here and bind still receives the root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being sought, which the error message reports.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.home_iap_banner;
            View homeIapBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeIapBanner == null) {
                break missingId;
            }
            // The banner include's root was found, so its own children are resolved by
            // IncludeHomeIapBannerBinding.bind.
            IncludeHomeIapBannerBinding binding_homeIapBanner = IncludeHomeIapBannerBinding.bind(homeIapBanner);

            id = R.id.privacy;
            LinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.rateus;
            LinearLayout rateus = ViewBindings.findChildViewById(rootView, id);
            if (rateus == null) {
                break missingId;
            }

            id = R.id.sendfb;
            LinearLayout sendfb = ViewBindings.findChildViewById(rootView, id);
            if (sendfb == null) {
                break missingId;
            }

            id = R.id.shareapp;
            LinearLayout shareapp = ViewBindings.findChildViewById(rootView, id);
            if (shareapp == null) {
                break missingId;
            }

            id = R.id.termcondi;
            LinearLayout termcondi = ViewBindings.findChildViewById(rootView, id);
            if (termcondi == null) {
                break missingId;
            }

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            // IncludeTopNavBinding.bind throws its own missing-view error if btnBack or tvTitle is
            // absent from the include.
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            // Casting to LinearLayout matches the field type; another root type throws
            // ClassCastException.
            return new FragmentSettingsBinding((LinearLayout) rootView, binding_homeIapBanner,
                    privacy, rateus, sendfb, shareapp, termcondi, binding_topNavBar);
        }
        // Example: if privacy, rateus and sendfb resolve but shareapp does not, id is
        // R.id.shareapp, and termcondi and topNavBar are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
