package com.alpha.caishencpcaomei.transform

import com.mivezo.http.entity.HttpResponse

/**
 * The Mivezo endpoint's answer: the same shape (code, message, data) as HttpResponse.
 */
class ApiResult<T> : HttpResponse<T>()
