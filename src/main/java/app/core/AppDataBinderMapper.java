package app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ui.R;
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

  private final static int LAYOUT_INCLUDEREUSEVIEWPAGER = 4;

  private final static int LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR = 5;

  private final static int LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR = 6;

  private final static int LAYOUT_INCLUDEHFRECYCLER = 7;

  private final static int LAYOUT_INCLUDEHFSWIPERECYCLER = 8;

  private final static int LAYOUT_INCLUDERECYCLER = 9;

  private final static int LAYOUT_INCLUDEEDITTEXTVIEWMODEL = 10;

  private final static int LAYOUT_INCLUDEBANNERVIEWMODEL = 11;

  private final static int LAYOUT_INCLUDEINDICATOR = 12;

  private final static int LAYOUT_ITEMLOADING = 13;

  private final static int LAYOUT_ITEMSAMPLE = 14;

  private final static int LAYOUT_DIALOGGG = 15;

  private final static int LAYOUT_INCLUDEWEBVIEW = 16;

  private final static int LAYOUT_ITEMPROGRESSLOADING = 17;

  private final static int LAYOUT_INCLUDEHEADERVIEWMODEL = 18;

  private final static int LAYOUT_INCLUDEIMAGEVIEWMODEL = 19;

  private final static int LAYOUT_INCLUDETEXTVIEWMODEL = 20;

  private final static int LAYOUT_INCLUDETABLAYOUTVIEWMODEL = 21;

  /**
   * Capacity matches the layouts registered below.
   */
  private final static SparseIntArray layoutIds = new SparseIntArray(21);

  static {
    layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    layoutIds.put(R.layout.include_loading, LAYOUT_INCLUDELOADING);
    layoutIds.put(R.layout.include_loading_container, LAYOUT_INCLUDELOADINGCONTAINER);
    layoutIds.put(R.layout.include_reuse_view_pager, LAYOUT_INCLUDEREUSEVIEWPAGER);
    layoutIds.put(R.layout.include_coordinator_layout_app_bar, LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR);
    layoutIds.put(R.layout.include_coordinator_collapsing_toolbar, LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR);
    layoutIds.put(R.layout.include_hf_recycler, LAYOUT_INCLUDEHFRECYCLER);
    layoutIds.put(R.layout.include_hf_swipe_recycler, LAYOUT_INCLUDEHFSWIPERECYCLER);
    layoutIds.put(R.layout.include_recycler, LAYOUT_INCLUDERECYCLER);
    layoutIds.put(R.layout.include_edittext_view_model, LAYOUT_INCLUDEEDITTEXTVIEWMODEL);
    layoutIds.put(R.layout.include_banner_view_model, LAYOUT_INCLUDEBANNERVIEWMODEL);
    layoutIds.put(R.layout.include_indicator, LAYOUT_INCLUDEINDICATOR);
    layoutIds.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
    layoutIds.put(R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    layoutIds.put(R.layout.dialog_gg, LAYOUT_DIALOGGG);
    layoutIds.put(R.layout.include_webview, LAYOUT_INCLUDEWEBVIEW);
    layoutIds.put(R.layout.item_progress_loading, LAYOUT_ITEMPROGRESSLOADING);
    layoutIds.put(R.layout.include_header_view_model, LAYOUT_INCLUDEHEADERVIEWMODEL);
    layoutIds.put(R.layout.include_image_view_model, LAYOUT_INCLUDEIMAGEVIEWMODEL);
    layoutIds.put(R.layout.include_text_view_model, LAYOUT_INCLUDETEXTVIEWMODEL);
    layoutIds.put(R.layout.include_tab_layout_view_model, LAYOUT_INCLUDETABLAYOUTVIEWMODEL);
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
        case  LAYOUT_INCLUDEREUSEVIEWPAGER: {
          if ("layout/include_reuse_view_pager_0".equals(tag)) {
            return new app.ui.binding.ReuseViewPagerBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDECOORDINATORLAYOUTAPPBAR: {
          if ("layout/include_coordinator_layout_app_bar_0".equals(tag)) {
            return new app.core.ui.databinding.IncludeCoordinatorLayoutAppBarBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDECOORDINATORCOLLAPSINGTOOLBAR: {
          if ("layout/include_coordinator_collapsing_toolbar_0".equals(tag)) {
            return new app.core.ui.databinding.IncludeCoordinatorCollapsingToolbarBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEHFRECYCLER: {
          if ("layout/include_hf_recycler_0".equals(tag)) {
            return new app.ui.binding.ContainerBindingImpl(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEHFSWIPERECYCLER: {
          if ("layout/include_hf_swipe_recycler_0".equals(tag)) {
            return new app.core.ui.databinding.IncludeHfSwipeRecyclerBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDERECYCLER: {
          if ("layout/include_recycler_0".equals(tag)) {
            return new app.ui.binding.HeaderBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEEDITTEXTVIEWMODEL: {
          if ("layout/include_edittext_view_model_0".equals(tag)) {
            return new app.ui.binding.FieldInputBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEBANNERVIEWMODEL: {
          if ("layout/include_banner_view_model_0".equals(tag)) {
            return new app.core.ui.databinding.IncludeBannerViewModelBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEINDICATOR: {
          if ("layout/include_indicator_0".equals(tag)) {
            return new app.common.ui.binding.ReuseIndicatorBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new app.ui.binding.CardTextBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_ITEMSAMPLE: {
          if ("layout/item_sample_0".equals(tag)) {
            return new app.core.common.databinding.SampleItemBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_DIALOGGG: {
          if ("layout/dialog_gg_0".equals(tag)) {
            return new app.ui.binding.DialogModel(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEWEBVIEW: {
          if ("layout/include_webview_0".equals(tag)) {
            return new app.ui.binding.WebViewIncludeBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_ITEMPROGRESSLOADING: {
          if ("layout/item_progress_loading_0".equals(tag)) {
            return new app.ui.binding.ToolbarBindingImpl(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEHEADERVIEWMODEL: {
          if ("layout/include_header_view_model_0".equals(tag)) {
            return new app.ui.binding.ItemListBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDEIMAGEVIEWMODEL: {
          if ("layout/include_image_view_model_0".equals(tag)) {
            return new app.ui.binding.ImageBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDETEXTVIEWMODEL: {
          if ("layout/include_text_view_model_0".equals(tag)) {
            return new app.ui.binding.RootBinding(bindingComponent, view);
          }
          break;
        }
        case  LAYOUT_INCLUDETABLAYOUTVIEWMODEL: {
          if ("layout/include_tab_layout_view_model_0".equals(tag)) {
            return new app.ui.binding.RootBinding(bindingComponent, view);
          }
          break;
        }
      }
      throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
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
    final static HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(21);
    static {
      layoutTags.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutTags.put("layout/include_loading_0", R.layout.include_loading);
      layoutTags.put("layout/include_loading_container_0", R.layout.include_loading_container);
      layoutTags.put("layout/include_reuse_view_pager_0", R.layout.include_reuse_view_pager);
      layoutTags.put("layout/include_coordinator_layout_app_bar_0", R.layout.include_coordinator_layout_app_bar);
      layoutTags.put("layout/include_coordinator_collapsing_toolbar_0", R.layout.include_coordinator_collapsing_toolbar);
      layoutTags.put("layout/include_hf_recycler_0", R.layout.include_hf_recycler);
      layoutTags.put("layout/include_hf_swipe_recycler_0", R.layout.include_hf_swipe_recycler);
      layoutTags.put("layout/include_recycler_0", R.layout.include_recycler);
      layoutTags.put("layout/include_edittext_view_model_0", R.layout.include_edittext_view_model);
      layoutTags.put("layout/include_banner_view_model_0", R.layout.include_banner_view_model);
      layoutTags.put("layout/include_indicator_0", R.layout.include_indicator);
      layoutTags.put("layout/item_loading_0", R.layout.item_loading);
      layoutTags.put("layout/item_sample_0", R.layout.item_sample);
      layoutTags.put("layout/dialog_gg_0", R.layout.dialog_gg);
      layoutTags.put("layout/include_webview_0", R.layout.include_webview);
      layoutTags.put("layout/item_progress_loading_0", R.layout.item_progress_loading);
      layoutTags.put("layout/include_header_view_model_0", R.layout.include_header_view_model);
      layoutTags.put("layout/include_image_view_model_0", R.layout.include_image_view_model);
      layoutTags.put("layout/include_text_view_model_0", R.layout.include_text_view_model);
      layoutTags.put("layout/include_tab_layout_view_model_0", R.layout.include_tab_layout_view_model);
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
