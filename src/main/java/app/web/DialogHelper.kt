/*
 * Keeps at most one loading dialog and one other dialog in singleton fields. showDialog reuses the
 * cached LoadingDialog, and dismissLoading dismisses it and clears the field so the next call
 * builds a new one with the context passed then. showMessage resolves a string resource and
 * delegates to showDialog.
 */
package app.web

import android.content.Context
import app.base.adapter.DefaultDataPage
import app.base.adapter.LoadingDialog
import app.lib.stack.util.ResourceUtils

object DialogHelper {
    private var loadingDialog: LoadingDialog? = null
    private var dialog: DefaultDataPage? = null

    fun dismissDialog() {
        dialog?.let {
            if (it.isShowing()) {
                it.dismiss()
            }
        }
        dialog = null
    }

    fun showMessage(context: Context, msgId: Int, progress: Int) {
        val text = ResourceUtils.getString(msgId)
        showDialog(context, text, progress)
    }

    // A dialog that is already showing gets the new message and progress
    fun showDialog(context: Context, message: String, progress: Int) {
        if (loadingDialog == null) {
            // A newly built dialog shows the message, but its progress stays 0 until a later call
            // arrives while it is showing.
            loadingDialog = LoadingDialog(context, message)
        }
        if (loadingDialog!!.isShowing) {
            loadingDialog!!.setContent(message)
            loadingDialog!!.setProgress(progress)
        }
        loadingDialog!!.show()
    }

    fun dismissLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
    }
}
