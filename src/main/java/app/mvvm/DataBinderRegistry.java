/*
 * Data binding mapper that supplies no bindings of its own. It lists three dependency mappers,
 * names six BR ids and maps no layout tags. Both getDataBinder overloads return null. They check
 * for a view tag only when requiredTags holds a positive count for the layout, and that table has
 * no entries.
 */
package app.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.core.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderRegistry extends DataBinderMapper {

    private static final SparseIntArray requiredTags = new SparseIntArray(0);

    /**
     * 依赖其他model，统一只在这里添加
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added; the data binding runtime consults these
        // dependencies for the bindings this mapper does not create.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        result.add(new app.databinding.AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 5 return null.
        return BrIdHolder.brIds.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, so layouts with no entry skip the tag
        // check.
        if (requiredTags.get(layoutId) > 0) {
            final Object tag = view.getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        if (requiredTags.get(layoutId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Returns 0 for a null tag or a tag with no entry; the map is empty, so every tag yields
        // 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    private static class BrIdHolder {
        /**
         * Capacity 6 holds the entries put below.
         */
        static final SparseArray<String> brIds = new SparseArray<>(6);

        static {
            brIds.put(0, "_all");
            brIds.put(1, "vh");
            brIds.put(2, "adapter");
            brIds.put(3, "viewModel");
            brIds.put(4, "data");
            brIds.put(5, "event");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }
}
