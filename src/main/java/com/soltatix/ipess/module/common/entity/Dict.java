/*
 * Shared base for tree-shaped dictionary entries. It holds ids, codes, names, level, parent link,
 * leaf and deleted flags, and child nodes. The type parameter is the subclass itself, so a node's
 * children are the same kind as the node. Subclasses supply the Parcelable methods and must write
 * and read these fields in matching order.
 */
package com.soltatix.ipess.module.common.entity;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class  Dict<T> implements Parcelable {
    public String category;
    // 唯一编码
    public String paramId;
    // 参数编码(地区码、行业码)
    public String paramCode;
    // 显示名称
    public String showName;
    // 正式名称
    public String fullName;
    // 层级
    public int orderId;
    // 上级唯一编码
    public String parentParamId;
    /**
     * Marks a node with no further level below it.
     */
    public boolean leaf;
    // 是否删除
    public boolean deleted;
    /**
     * Can be null until getChildren creates it, or after setChildren(null).
     */
    public List<T> children;


    public String getCategory() {
        return category;
    }


    public List<T> getChildren() {
        // Created on first access, so callers can add to the result without a null check.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    /**
     * 正式名称
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * 层级
     */
    public int getOrderId() {
        return orderId;
    }

    /**
     * 地区码
     */
    public String getParamCode() {
        return paramCode;
    }

    /**
     * 唯一编码
     */
    public String getParamId() {
        return paramId;
    }

    public String getParentParamId() {
        return parentParamId;
    }

    /**
     * 显示名称
     */
    public String getShowName() {
        return showName;
    }


    /**
     * 是否是叶子节点
     */
    public boolean isLeaf() {
        return leaf;
    }


    public void setCategory(String category) {
        this.category = category;
    }


    /**
     * Replaces the list outright; passing null brings back the lazy creation in getChildren.
     */
    public void setChildren(List<T> children) {
        this.children = children;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    /**
     * 正式名称
     */
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * 是否是叶子节点
     */
    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    /**
     * 层级
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * 地区码
     */
    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    /**
     * 唯一编码
     */
    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public void setParentParamId(String parentParamId) {
        this.parentParamId = parentParamId;
    }

    /**
     * 显示名称
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }

    public static class ChildrenBean {


    }
}
