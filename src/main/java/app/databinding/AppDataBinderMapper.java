/*
 * Maps this app's layout resource ids and view tags to generated binding classes for the data
 * binding framework. A layout id is first turned into a local code 1 to 9 through tagIds.
 * getDataBinder then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding, throwing when the tag is missing or different. getLayoutId does the
 * reverse lookup from tag to layout id through LayoutIds, and convertBrIdToString reads BrIds.
 * collectDependencies adds DataBinderMapperImpl as a second mapper.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.alpha.caishencpcaomei.R;
import com.alpha.caishencpcaomei.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of the app layouts; depends on {@link DataBinderMapperImpl}.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * App layout id -> local code (1-based; 0 means "not ours").
     */
    private static final SparseIntArray tagIds = new SparseIntArray(9);
    static {
        // Each code here must equal a case label in the switch of getDataBinder, so adding a
        // layout means adding an entry here, a case there and a tag in LayoutIds.
        tagIds.put(R.layout.activity_web_view, 1);
        tagIds.put(R.layout.include_base_tab_page, 2);
        tagIds.put(R.layout.item_home_banner, 3);
        tagIds.put(R.layout.item_home_ariticle, 4);
        tagIds.put(R.layout.item_home_article_banner_page, 5);
        tagIds.put(R.layout.item_home_mivezo_banner_page, 6);
        tagIds.put(R.layout.item_project_tree_tab, 7);
        tagIds.put(R.layout.item_project, 8);
        tagIds.put(R.layout.item_tag, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids 0 ("_all") and 3 ("viewModel") are mapped; any other id yields null.
        return BrIds.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so R.layout.item_tag gives 9 while a
        // layout id not listed gives 0 and the method returns null.
        int localizedLayoutId = tagIds.get(layoutId);
        boolean isViewBinding = localizedLayoutId > 0;

        if (isViewBinding) {
            // The tag on the root view identifies the inflated layout variant; only the "_0"
            // variant is accepted below.
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws IllegalArgumentException, so a wrong
            // tag never falls through to the null return.
            switch (localizedLayoutId) {
            case 1:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new HeaderWebViewBaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 2:
                if ("layout/include_base_tab_page_0".equals(tag)) {
                    return new TabPageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_base_tab_page is invalid. Received: " + tag);
            case 3:
                if ("layout/item_home_banner_0".equals(tag)) {
                    return new HomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
            case 4:
                if ("layout/item_home_ariticle_0".equals(tag)) {
                    return new ArticleItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_ariticle is invalid. Received: " + tag);
            case 5:
                if ("layout/item_home_article_banner_page_0".equals(tag)) {
                    return new BannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_article_banner_page is invalid. Received: " + tag);
            case 6:
                if ("layout/item_home_mivezo_banner_page_0".equals(tag)) {
                    return new MivezoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_home_mivezo_banner_page is invalid. Received: " + tag);
            case 7:
                if ("layout/item_project_tree_tab_0".equals(tag)) {
                    return new TextItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project_tree_tab is invalid. Received: " + tag);
            case 8:
                if ("layout/item_project_0".equals(tag)) {
                    return new ProjectItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
            case 9:
                if ("layout/item_tag_0".equals(tag)) {
                    return new TagItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            }
        }
        // Null here means this mapper does not handle the layout id.
        return null;

    }

    /**
     * This multi-root variant never builds a binding: it returns null for a null or empty array,
     * an unknown layout or a tagged first view, and throws only for a known layout whose first
     * view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {

        if (views == null || views.length == 0) {
            return null;
        }

        boolean isViewBinding = tagIds.get(layoutId) > 0;

        // Only views[0] is checked; tags on the other views are ignored.
        if (isViewBinding && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }else
            return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // An unknown tag, like null, maps to 0.
        final Integer tmpVal = LayoutIds.layoutIds.get(tag);

        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * As a nested holder, LayoutIds and its map are initialized only when getLayoutId first reads
     * them.
     */
    private static class LayoutIds {
        /**
         * Keys are the same tag strings that getDataBinder compares against; values are the
         * matching R.layout ids.
         */
        static final HashMap<String, Integer> layoutIds = new HashMap<>(9);
        static {
            layoutIds.put("layout/activity_web_view_0", R.layout.activity_web_view);
            layoutIds.put("layout/include_base_tab_page_0", R.layout.include_base_tab_page);
            layoutIds.put("layout/item_home_banner_0", R.layout.item_home_banner);
            layoutIds.put("layout/item_home_ariticle_0", R.layout.item_home_ariticle);
            layoutIds.put("layout/item_home_article_banner_page_0", R.layout.item_home_article_banner_page);
            layoutIds.put("layout/item_home_mivezo_banner_page_0", R.layout.item_home_mivezo_banner_page);
            layoutIds.put("layout/item_project_tree_tab_0", R.layout.item_project_tree_tab);
            layoutIds.put("layout/item_project_0", R.layout.item_project);
            layoutIds.put("layout/item_tag_0", R.layout.item_tag);
        }
    }

    private static class BrIds {
        /**
         * Only keys 0 and 3 are present, so SparseArray.get returns null for ids 1, 2 and every
         * other id.
         */
        static final SparseArray<String> brIds = new SparseArray<>(2);
        static {
            brIds.put(0, "_all");
            brIds.put(3, "viewModel");
        }
    }
}
