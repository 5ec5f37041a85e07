/*
 * Keeps an article row's views in step with a HomeArticleItemVModel through a set of dirty bits.
 * setViewModel and the change callbacks only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits under the lock and writes just the views whose section mask intersects
 * them. Four ObservableFields of the model sit in listener slots 0–3 and the model itself in slot
 * 4, and a field's slot is re-registered whenever its section runs, so a replaced field object is
 * followed. The click listener and the article's fresh flag are not observed, so they refresh only
 * when the model is set or everything is invalidated.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alpha.caishencpcaomei.BR;

public class ArticleItemBindingImpl extends ArticleItemBinding {

    /**
     * Both tables stay null because the row has no included layouts and no views found only by id,
     * so mapBindings locates the six views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Chapter-name text, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps six tagged views into an array, indices 0–5, which the private constructor casts by
     * position; index 0 is the root card and index 5 the chapter-name view.
     */
    public ArticleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The array order differs from the base parameter order: bindings[3] becomes superChapterText,
     * [1] freshBadge, [4] titleText and [2] dateText.
     */
    private ArticleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observables: title, niceShareDate, superChapterName, chapterName and the
        // view model.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing each tag removes the marker mapBindings matched on, so bound views keep no
        // binding tag afterwards.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.superChapterText.setTag(null);
        this.freshBadge.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can recover it from the
        // view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all views, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and every section mask below includes it, so this one
                // bit forces every view to be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the catch-all included, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel Variable) {
        // Slot 4 listens to the model itself; passing a new model or null drops the listener on
        // the previous one.
        updateRegistration(4, Variable);
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x10 lies in every section mask, so a new model rewrites all bound properties.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding, then schedules executeBindings for later instead of
        // binding now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from listener slot n to that slot's handler; the numbers must match
        // those given to updateRegistration, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onNiceShareDateChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSuperChapterNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChapterNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each new title sets bit 0x1. Notifications
     * under any other property id are ignored and return false.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onNiceShareDateChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNiceShareDate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSuperChapterNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSuperChapterName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChapterNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChapterName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A BR._all change from the model is treated like setting a new model, so every view is
     * rewritten; single-property notifications do nothing here.
     */
    private boolean onViewModelChanged(com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the pending bits atomically, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSuperChapterName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChapterName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;
        int viewModelFreshViewVisibility = 0;
        java.lang.String viewModelNiceShareDateGet = null;
        com.alpha.caishencpcaomei.viewmodel.item.home.HomeArticleItemVModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelSuperChapterNameGet = null;
        java.lang.String viewModelChapterNameGet = null;
        java.lang.CharSequence viewModelTitleGet = null;
        com.alpha.caishencpcaomei.entity.response.ArticleEntity viewModelArticle = null;
        boolean viewModelArticleFreshGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNiceShareDate = null;

        // Mask 0x31 means title, model or catch-all. If only the date field fires, dirty is 0x2;
        // 0x2 & 0x31 is 0, so the title is skipped, while 0x2 & 0x32 is 0x2, so the date is
        // rewritten.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when the field is null, so the listener on an old title field is
                // dropped once the model changes or goes away.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.niceShareDate
                    viewModelNiceShareDate = viewModel.getNiceShareDate();
                }
                updateRegistration(1, viewModelNiceShareDate);


                if (viewModelNiceShareDate != null) {
                    // read viewModel.niceShareDate.get()
                    viewModelNiceShareDateGet = viewModelNiceShareDate.get();
                }
        }
        // Mask 0x30 holds only the model and catch-all bits, because the click listener and the
        // article are read plainly and have no listener slot of their own.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.article
                    viewModelArticle = viewModel.getArticle();
                }


                // read viewModel.article.fresh
                viewModelArticleFreshGet = ViewDataBinding.safeUnbox((viewModelArticle) != null ? viewModelArticle.getFresh() : null);
                // The unboxing above turns a null model, null article or null fresh value into
                // false, and false gives the badge GONE.
                if (viewModelArticleFreshGet) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // the badge is shown only for fresh articles
                viewModelFreshViewVisibility = viewModelArticleFreshGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.superChapterName
                    viewModelSuperChapterName = viewModel.getSuperChapterName();
                }
                // Slot 2 follows the superChapterName field in the same way slot 0 follows the
                // title.
                updateRegistration(2, viewModelSuperChapterName);


                if (viewModelSuperChapterName != null) {
                    // read viewModel.superChapterName.get()
                    viewModelSuperChapterNameGet = viewModelSuperChapterName.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read viewModel.chapterName
                    viewModelChapterName = viewModel.getChapterName();
                }
                updateRegistration(3, viewModelChapterName);


                if (viewModelChapterName != null) {
                    // read viewModel.chapterName.get()
                    viewModelChapterNameGet = viewModelChapterName.get();
                }
        }
        // Views are written only after all values are read. With a null model, the card gets a
        // null listener and the badge stays GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView0.setOnClickListener(viewModelClickListener);
            this.freshBadge.setVisibility(viewModelFreshViewVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null chapter name reaches setText as null, and the view then shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelChapterNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.superChapterText, viewModelSuperChapterNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelNiceShareDateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.niceShareDate
        flag 2 (0x4L): viewModel.superChapterName
        flag 3 (0x8L): viewModel.chapterName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.article.fresh is false
        flag 7 (0x80L): viewModel.article.fresh is true
    flag mapping end*/
}
