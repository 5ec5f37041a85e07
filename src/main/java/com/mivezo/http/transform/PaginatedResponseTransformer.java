package com.mivezo.http.transform;

import com.mivezo.http.transform.base.BaseResponseTransformer;

import com.mivezo.http.entity.HttpPaginationDTO;
import com.mivezo.http.entity.HttpResponse;
import com.mivezo.http.entity.HttpResult;

/**
 * 分页数据转换器
 */
public class PaginatedResponseTransformer<T> extends BaseResponseTransformer<HttpResponse<HttpPaginationDTO<T>>, HttpResult<HttpPaginationDTO<T>>> {
    
    /**
     * 实现父类转换方法，将 HttpResponse 中的分页数据包装为 HttpResult
     */
    @Override
    protected HttpResult<HttpPaginationDTO<T>> transform(HttpResponse<HttpPaginationDTO<T>> response) {
        // Only the data is kept: a nonzero code never gets here, because checkError turns it into
        // an error before transform runs.
        return new HttpResult<HttpPaginationDTO<T>>().setResult(response.getData());
    }
}
