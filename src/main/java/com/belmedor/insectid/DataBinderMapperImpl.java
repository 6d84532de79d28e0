/*
 * Picks the binding class for a view from two fragment layouts. A layout resource id is first
 * mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local code, and the view's tag must then
 * equal the expected string before a binding is built. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns the ids in BR back into names. The tag
 * strings appear both in the switch and in InnerLayoutIdLookup, so renaming a layout tag means
 * changing both places.
 */
package com.belmedor.insectid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belmedor.insectid.databinding.FragmentIapBindingImpl;
import com.belmedor.insectid.databinding.FragmentIapNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTIAP = 1;

  private static final int LAYOUT_FRAGMENTIAPNEW = 2;

  /**
   * Keyed by resource id. SparseIntArray.get returns 0 for an unknown key, which is why the local
   * codes start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_iap_new, LAYOUT_FRAGMENTIAPNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is neither fragment layout, so the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, a view inflated from fragment_iap carries the tag "layout/fragment_iap_0" and
      // gets a FragmentIapBindingImpl; any other non-null tag on that layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIAP: {
          if ("layout/fragment_iap_0".equals(tag)) {
            return new FragmentIapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIAPNEW: {
          if ("layout/fragment_iap_new_0".equals(tag)) {
            return new FragmentIapNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iap_new is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag misses the map and yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The returned list names the library's base adapters mapper as the one dependency mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors the constants in BR, so an id added there needs a matching entry here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "iapChoice");
      sKeys.put(2, "month_selected");
      sKeys.put(3, "week_selected");
      sKeys.put(4, "year_selected");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_iap_0", R.layout.fragment_iap);
      sKeys.put("layout/fragment_iap_new_0", R.layout.fragment_iap_new);
    }
  }
}
