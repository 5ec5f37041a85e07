/*
 * Holds one page of results together with its page index and page count; of the parsed fields,
 * only data, page and pageCount have getters.
 */
package com.mivezo.http.entity;

/**
 * 分页数据（GsonUtils 按下划线命名读取）：{"data":[...],"page":0,"total":..,"page_count":..,"size":..}；
 * page 从 0 开始，即请求的页
 */
public class HttpPaginationDTO<T> {

    private T data;
    private int page;
    private int total;
    private int pageCount;
    private int size;

    public T getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return pageCount;
    }
}
