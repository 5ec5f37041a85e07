/*
 * Abstract page bound to DialogModel and SimpleDialogModel; its constructor hands the superclass a
 * null context.
 */
package app.base.adapter;

import app.ui.binding.DialogModel;

import com.mivezo.viewmodel.common.dialog.SimpleDialogModel;

/**
 * 默认
 *
 */
public abstract class DefaultDataPage extends BaseDataPage<DialogModel, SimpleDialogModel> {

    protected DefaultDataPage() {
        super(null);
    }

}
