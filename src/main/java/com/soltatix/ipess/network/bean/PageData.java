/*
 * One page of a paged server reply, typed by its element T.
 */
package com.soltatix.ipess.network.bean;

import java.util.List;

/**
 * basic function: 分页数据
 */
public class PageData<T> {
    /**
     * pageNo is the page this object holds; totalPages and totalRecords describe the whole result,
     * while data holds only this page's items.
     */
    public int pageNo;
    public int totalPages;
    public int totalRecords;
    public List<T> data;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public List<T> getData() {
        return data;
    }
}
