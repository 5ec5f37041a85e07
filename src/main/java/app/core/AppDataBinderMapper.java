package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lib.core.databinding.FragmentListBinding;
import app.lib.core.databinding.IncludeLoadingBinding;
import app.lib.core.databinding.IncludeLoadingContainerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
   * "not ours".
   */
  private final static int LAYOUT_FRAGMENTLIST = 1;

  private final static int LAYOUT_INCLUDELOADING = 2;

  private final static int LAYOUT_INCLUDELOADINGCONTAINER = 3;

  /**
   * Capacity 3 matches the three layouts registered below.
   */
  private final static SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(FieldBaseBinding.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutIds.put(FieldBaseBinding.include_loading, LAYOUT_INCLUDELOADING);
    layoutIds.put(FieldBaseBinding.include_loading_container, LAYOUT_INCLUDELOADINGCONTAINER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is the only dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 3 returns null.
    return BrIds.brKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A layout this mapper does not know returns null without looking at the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout needs a tag: no tag throws RuntimeException, and a tag other than the
      // expected one throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADING: {
          if ("layout/include_loading_0".equals(tag)) {
            return new IncludeLoadingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELOADINGCONTAINER: {
          if ("layout/include_loading_container_0".equals(tag)) {
            return new IncludeLoadingContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_loading_container is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view returns null, while an
      // untagged one still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value the layoutIds lookup
    // uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutIds {
    /**
     * These keys must match the tag strings getDataBinder compares against, or a layout found here
     * fails to bind.
     */
    final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);
    static {
      layoutTags.put("layout/fragment_list_0", FieldBaseBinding.fragment_list);
      layoutTags.put("layout/include_loading_0", FieldBaseBinding.include_loading);
      layoutTags.put("layout/include_loading_container_0", FieldBaseBinding.include_loading_container);
    }
  }

  private static class BrIds {
    final static SparseArray<String> brKeys = new SparseArray<String>(5);
    static {
      // Ids 0 to 3 are the only entries convertBrIdToString can return a name for.
      brKeys.put(0, "_all");
      brKeys.put(1, "vh");
      brKeys.put(2, "adapter");
      brKeys.put(3, "data");
    }
  }
}
