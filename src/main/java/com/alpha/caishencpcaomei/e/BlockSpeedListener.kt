package com.alpha.caishencpcaomei.e

import com.liulishuo.okdownload.c_2
import com.liulishuo.okdownload.g
import com.liulishuo.okdownload.h.d.a_2
import com.liulishuo.okdownload.h.j.b_2

/**
 * All four overrides have empty bodies, so this listener does nothing. The overloads of a differ
 * only in their parameter types.
 */
class BlockSpeedListener : b_2() {
    override fun a(
        task: c_2,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {
    }

    override fun a(
        task: c_2,
        blockIndex: Int,
        currentBlockOffset: Long,
        blockSpeed: g
    ) {
        //该处可以获取当前每个blockIndex位置的速度，其中currentbBlockOffset为相对于当前blockIndex的offset位置。
    }

    override fun a(task: c_2, blockIndex: Int, info: a_2?, blockSpeed: g) {
        //该处在区间下载完成后回调。
    }

    override fun b(
        task: c_2,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {
    }
}
