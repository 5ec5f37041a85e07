package com.alpha.caishencpcaomei.transform

import com.mivezo.http.transform.base.BaseResponseTransformer
import com.mivezo.http.entity.HttpResult

/**
 * Checks an ApiResult as BaseResponseTransformer does and hands on its data as HttpResult.
 */
class ResultTransformer<T> : BaseResponseTransformer<ApiResult<T>, HttpResult<T>>() {

    override fun transform(response: ApiResult<T>): HttpResult<T> = HttpResult<T>().setResult(response.data)
}
