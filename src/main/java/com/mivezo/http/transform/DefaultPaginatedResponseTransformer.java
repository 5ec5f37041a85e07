package com.mivezo.http.transform;

/**
 * 默认分页数据转换器
 */
public class DefaultPaginatedResponseTransformer<T> extends PaginatedResponseTransformer<T> {
}
