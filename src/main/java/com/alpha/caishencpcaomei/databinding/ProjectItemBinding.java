/*
 * Binds a ProjectItemVModel to a card with a cover image, title, author and date text, and two
 * click listeners. Each observable source has a registration slot and a bit in mDirtyFlags.
 * Setters and field-change callbacks set bits and request a rebind. executeBindings later takes
 * and clears the bits and refreshes only the views whose mask matches. Replacing the view model
 * (bit 0x4) or calling invalidateAll (bit 0x20) matches every mask, so every nested field is
 * reread and re-registered.
 */
package com.alpha.caishencpcaomei.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.binding.adapter.image.ImageAdapter;
import com.alpha.caishencpcaomei.R;
import com.alpha.caishencpcaomei.viewmodel.item.home.ProjectItemVModel;
import com.mivezo.image.engine.ImageEngine;

public class ProjectItemBinding extends HomeCardBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * collect.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * This is the root view, bindings[0]. It is kept here because the superclass constructor only
     * receives the five child views.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    // dirty flag
    private long mDirtyFlags = -1;

    public ProjectItemBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has six slots: the root card plus five child views, all filled by mapBindings
        // from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0 to 4) used with
        // updateRegistration. The five views are handed over in the order the superclass
        // constructor declares them.
        super(bindingComponent, root, 5,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2]
        );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coverImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        this.authorText.setTag(null);
        this.dateText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * 重写
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit. It is part of every mask in executeBindings
            // (0x25, 0x26, 0x24, 0x2c, 0x34), so one pass rewrites every view. The other bits are
            // 0x1 for the title field, 0x2 for the date field, 0x4 for the view model, 0x8 for the
            // author field and 0x10 for the cover field.
            mDirtyFlags = 0x20L;
        }
        // Schedules a later rebind instead of running executeBindings immediately.
        requestRebind();
    }

    /**
     * 判断是否有待执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction, or after any change, until executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 设置绑定变量
     *
     * @param variableId Variable ID
     * @param variable   变量实体对象
     * @return 是否是指定变量并绑定成功
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted. Any other id leaves state untouched and returns false,
        // while a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.alpha.caishencpcaomei.BR.viewModel == variableId) {
            setViewModel((ProjectItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ProjectItemVModel ViewModel) {
        // Slot 2 listens to the view model itself, and passing null drops the previous
        // registration. Bit 0x4 is in all five masks, so setting it reruns every block in
        // executeBindings.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(com.alpha.caishencpcaomei.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds getTitleText(), 1 holds
        // getDate(), 2 the view model, 3 getAuthor() and 4 getCoverPic().
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<CharSequence>) object, fieldId);
            case 1:
                return onChangeUpdateTime((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((ProjectItemVModel) object, fieldId);
            case 3:
                return onChangeAuthorName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<CharSequence> TitleText, int fieldId) {
        // Only a whole-object notification (BR._all, the id ObservableField.set sends) marks the
        // title dirty. A notification for any other field id returns false and schedules nothing.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUpdateTime(ObservableField<String> updateTime, int fieldId) {
        // Sets bit 0x2, which feeds mask 0x26, so only the date label is rebuilt.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ProjectItemVModel ViewModel, int fieldId) {
        // Bit 0x4 rereads every nested field and both listeners, not just one view.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthorName(ObservableField<String> AuthorName, int fieldId) {
        // Sets bit 0x8, which feeds mask 0x2c for the author label.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
        // Sets bit 0x10, which feeds mask 0x34, so only the cover image is reloaded.
        if (fieldId == com.alpha.caishencpcaomei.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the view model is null, every read below is skipped, so the text, field and
        // listener locals stay null.
        java.lang.String authorWithLabel = null;
        java.lang.String dateWithLabel = null;
        com.alpha.caishencpcaomei.viewmodel.item.home.ProjectItemVModel viewModel = this.viewModel;
        java.lang.CharSequence viewModelTitleTextGet = null;
        android.view.View.OnClickListener viewModelCreateLinkClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthor = null;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelAuthorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverPic = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitleText = null;
        java.lang.String viewModelCoverPicGet = null;
        android.view.View.OnClickListener viewModelCreateProjectLinkClickListener = null;

        // 0x25 covers the title field, the view model or full invalidation. For example, a title
        // set alone gives dirtyFlags 0x1: 0x1 & 0x25 is nonzero, while 0x1 & 0x26, 0x24, 0x2c and
        // 0x34 are all zero, so only the title text is rewritten.
        if ((dirtyFlags & 0x25L) != 0) {


                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.getTitleText();
                }
                // Re-registering slot 0 with the current field moves listening to the new view
                // model's field. A null field removes the old registration.
                updateRegistration(0, viewModelTitleText);

                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                }
        }
        // 0x26 covers the date field, the view model or full invalidation. The label is the date
        // value followed by the str_update string.
        if ((dirtyFlags & 0x26L) != 0) {



                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(1, viewModelDate);

                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }


                // read (viewModel.date.get()) + (@string/str_update)
                dateWithLabel = (viewModelDateGet) + (summaryText.getResources().getString(R.string.str_update));
        }
        // 0x24 covers only the view model or full invalidation. The listeners come from method
        // calls rather than observable fields, so a field change never recreates them.
        if ((dirtyFlags & 0x24L) != 0) {



                if (viewModel != null) {
                    // read viewModel.createLinkClickListener()
                    viewModelCreateLinkClickListener = viewModel.createLinkClickListener();
                    // read viewModel.createProjectLinkClickListener()
                    viewModelCreateProjectLinkClickListener = viewModel.createProjectLinkClickListener();
                }
        }
        // 0x2c covers the author field (0x8), the view model or full invalidation. The label is
        // the str_project_author string followed by the author value.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.author
                    viewModelAuthor = viewModel.getAuthor();
                }
                updateRegistration(3, viewModelAuthor);

                if (viewModelAuthor != null) {
                    // read viewModel.author.get()
                    viewModelAuthorGet = viewModelAuthor.get();
                }


                // read (@string/str_project_author) + (viewModel.author.get())
                authorWithLabel = (titleText.getResources().getString(R.string.str_project_author)) + (viewModelAuthorGet);
        }
        // 0x34 covers the cover field (0x10), the view model or full invalidation.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.coverPic
                    viewModelCoverPic = viewModel.getCoverPic();
                }
                updateRegistration(4, viewModelCoverPic);

                if (viewModelCoverPic != null) {
                    // read viewModel.coverPic.get()
                    viewModelCoverPicGet = viewModelCoverPic.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the cover URL, the dp_5 dimension, a drawable from
            // shape_d7d7d7_top_radius_dp5, null and the LEFT corner type to the image adapter.
            ImageAdapter.loadImage(this.coverImage, viewModelCoverPicGet, coverImage.getResources().getDimension(R.dimen.dp_5), getDrawableFromResource(coverImage, R.drawable.shape_d7d7d7_top_radius_dp5), null, ImageEngine.CornerType.LEFT);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null view model yields null listeners, which removes the click handlers from the
            // card and the author text.
            this.cardView.setOnClickListener(viewModelCreateLinkClickListener);
            this.authorText.setOnClickListener(viewModelCreateProjectLinkClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Each write uses the same mask as its read block above, so a view is only touched
            // when its source was read in this pass.
            TextViewBindingAdapter.setText(this.authorText, authorWithLabel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, dateWithLabel);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleTextGet);
        }
    }
}
