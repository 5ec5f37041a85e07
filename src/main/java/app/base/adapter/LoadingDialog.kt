/*
 * Shows a non-cancelable dialog with a message and a progress value held in observable fields.
 * createViewModel hands those same fields to the view model, so setContent and setProgress change
 * what is displayed by setting the fields rather than rebuilding the model.
 */
package app.base.adapter

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.ui.binding.DialogModel
import com.mivezo.utils.util.WindowUtils
import com.mivezo.viewmodel.common.dialog.SimpleDialogModel
import com.mivezo.viewmodel.common.item.ProgressLoadingVModel

class LoadingDialog(context: Context, content: String) : BaseDataPage<DialogModel, SimpleDialogModel>(context) {
    private var messageText = ObservableField(content)
    /**
     * Stays at 0 until setProgress is called.
     */
    private var progress = ObservableInt(0)
    fun setProgress(value: Int) {
        progress.set(value)
    }

    override fun onViewModelAttached(model: SimpleDialogModel?) {}
    fun setContent(content: String) {
        messageText.set(content)
    }

    override fun createViewModel(): SimpleDialogModel {
        return SimpleDialogModel(ProgressLoadingVModel(messageText, progress))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        WindowUtils.applyWindow(window)
    }

    init {
        // Back presses cannot close the dialog, so callers have to dismiss it themselves.
        setCancelable(false)
    }
}
