package com.mivezo.http.transform;

import com.mivezo.http.transform.base.BaseResponseTransformer;

import com.mivezo.http.entity.HttpResponse;
import com.mivezo.http.entity.HttpResult;

public class SimpleResponseTransformer<T> extends BaseResponseTransformer<HttpResponse<T>, HttpResult<T>> {
    
    @Override
    protected HttpResult<T> transform(HttpResponse<T> response) {
        // Same as the paginated transformer for any payload type: only the data is kept.
        return new HttpResult<T>().setResult(response.getData());
    }
}
