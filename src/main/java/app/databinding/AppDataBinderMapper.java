package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data binding mapper of this module; delegates to {@link DataBinderMapperImpl}.
 */
public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout id and both getDataBinder overloads always end in
     * null.
     */
    private static final SparseIntArray tagIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The only dependency returned; this class maps no layouts itself.
        result.add(new DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is mapped, to "_all"; any other id yields null.
        return BrIds.brIds.get(id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        boolean isViewBinding = tagIds.get(layoutId) > 0;

        if (isViewBinding) {
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {

        // Checked first so views[0] is never read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }

        boolean isViewBinding = tagIds.get(layoutId) > 0;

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
        // LayoutIds is empty, so every tag, like null, maps to 0.
        final Integer tmpVal = LayoutIds.layoutIds.get(tag);

        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    private static class LayoutIds {
        static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    private static class BrIds {
        static final SparseArray<String> brIds = new SparseArray<>(2);
        static {
            brIds.put(0, "_all");
        }
    }
}
