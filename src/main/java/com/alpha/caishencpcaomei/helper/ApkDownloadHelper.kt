/*
 * Downloads an APK with OkDownload once storage permissions are granted, then offers the file for
 * install. downloadApk asks the top activity for read and write storage access, then builds a task
 * that writes into the app directory under a name taken from the URL. It enqueues that task with a
 * listener. The listener shows a progress dialog from the start and updates it with a percentage
 * of the total length reported in infoReady. At the end it installs a completed file and closes
 * the dialog.
 */
package com.alpha.caishencpcaomei.helper

import app.core.AppPrefs
import app.lib.stack.util.ToastUtils
import app.stack.ActivityStack
import app.web.DialogHelper
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import androidx.fragment.app.FragmentActivity
import com.alpha.caishencpcaomei.R
import com.alpha.caishencpcaomei.listener.BlockSpeedListener
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.mivezo.utils.util.AppUtils
import com.mivezo.utils.util.FileUtils
import com.mivezo.utils.util.StringUtils
import java.io.File

class ApkDownloadHelper {

    companion object {

        /**
         * Apk下载入口
         */
        fun downloadApk(url: String) {
            // Requires the top activity to be a FragmentActivity; otherwise the cast throws
            // ClassCastException before any permission request.
            val activity = ActivityStack.getTopActivity() as FragmentActivity
            activity.askForPermissions(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE) { result ->

                if (result.isAllGranted(*result.permissions.toTypedArray())) {
                    val listener = createListener()
                    download(url, listener)
                } else {
                    ToastUtils.show(R.string.str_grant_permissions)
                }
            }
        }

        /**
         * 下载apk
         * @param fileUrl
         * @param listener 监听下载的过程
         */
        fun download(
            fileUrl: String,
            listener: DownloadListener
        ) {
            // enqueue runs the task asynchronously, and all progress and end callbacks go to the
            // given listener.
            val task = createTask(fileUrl)
            task.enqueue(listener)
        }

        /**
         * APK文件下载监听器
         */
        private class ApkDownloadListener : BlockSpeedListener() {

            /**
             * Set by infoReady before progress is reported; while it is still 0 the dialog shows 0
             * percent.
             */
            private var totalBytes: Long = 0

            override fun taskStart(task: DownloadTask) {
                DialogHelper.showMessage(
                    ActivityStack.getTopActivity(),
                    R.string.str_downloading,
                    0
                )
            }

            /**
             * Example: 2,500,000 of 10,000,000 bytes gives 2,500,000*100/10,000,000 = 25.
             * Multiplying in Long before dividing keeps the integer result from truncating to 0.
             */
            override fun progress(task: DownloadTask, progress: Long, taskSpeed: SpeedCalculator) {
                // 总长度未知时按 0 显示
                val value = if (totalBytes > 0) (progress * 100 / totalBytes).toInt() else 0
                DialogHelper.showMessage(
                    ActivityStack.getTopActivity(),
                    R.string.str_downloading,
                    value
                )
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                // Only a completed download is installed; an error or a cancel leaves a partial file.
                if (cause == EndCause.COMPLETED && task.file != null && FileUtils.isFileExists(task.file!!.absolutePath)) {
                    AppUtils.installApp(
                        ActivityStack.getTopActivity(),
                        task.file
                    )
                }
                // Runs for every end cause, so the dialog also closes after an error or a cancel.
                DialogHelper.dismissLoading()
            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo,
                fromMultiThread: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                totalBytes = info.totalLength
            }
        }

        private fun createListener(): BlockSpeedListener {
            return ApkDownloadListener()
        }

        private fun createTask(url: String): DownloadTask {
            val dir: File = AppPrefs.getAppDir()

            val name = extractFileName(url)
            val filePath = dir.absolutePath + File.separator + name
            // A leftover file of the same name is removed first. setPassIfAlreadyCompleted(false)
            // then makes OkDownload fetch again instead of reporting an earlier completion.
            if (FileUtils.isFileExists(filePath)) {
                val file = File(filePath)
                FileUtils.deleteFile(file)
            }
            val builder = DownloadTask.Builder(url, dir)
            builder.setFilename(name)
            // Progress callbacks arrive at most once every 30 ms.
            builder.setMinIntervalMillisCallbackProcess(30)
            builder.setPassIfAlreadyCompleted(false)
            return builder.build()
        }

        /**
         * 从给定的路径中提取下载的文件名
         */
        private fun extractFileName(fileUrl: String): String {
            // Example: a/b/app-release.apk gives app-release.apk, while a string with no slash
            // gets a generated name plus .apk.
            val index = fileUrl.lastIndexOf("/")
            return if (index != -1) {
                fileUrl.substring(index + 1, fileUrl.length)
            } else {
                StringUtils.generateName() + ".apk"
            }
        }
    }
}
