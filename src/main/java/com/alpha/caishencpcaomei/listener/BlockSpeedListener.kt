/*
 * Extends okdownload's speed-aware listener so that per-block connection and progress events are
 * ignored and only whole-task events need handling.
 */
package com.alpha.caishencpcaomei.listener

import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed

/**
 * All four overrides have empty bodies; subclasses handle the task-level callbacks.
 */
abstract class BlockSpeedListener : DownloadListener4WithSpeed() {
    /**
     * Receives the response code and headers of one block's connection. They are dropped here, so
     * a subclass that wants them must override this.
     */
    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
    }

    override fun progressBlock(
        task: DownloadTask,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: SpeedCalculator
    ) {
        //该处可以获取当前每个blockIndex位置的速度，其中currentbBlockOffset为相对于当前blockIndex的offset位置。
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {
        //该处在区间下载完成后回调。
    }

    /**
     * The request headers arrive as a mutable map, and this override leaves them unchanged.
     */
    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
    }
}
