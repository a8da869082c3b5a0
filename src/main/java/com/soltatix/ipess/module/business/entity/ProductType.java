/*
 * Recursive tree node: each lower entry is itself a ProductType, and the getter returns the list
 * as is, which stays null until assigned.
 */
package com.soltatix.ipess.module.business.entity;

import java.util.List;

/**
 * basic function: 产品类型, lowerClassifyList 为下级类型
 */
public class ProductType {
    public List<ProductType> lowerClassifyList;

    public List<ProductType> getLowerClassifyList() {
        return lowerClassifyList;
    }
}
