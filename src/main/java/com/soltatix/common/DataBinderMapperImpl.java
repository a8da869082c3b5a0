package com.soltatix.common;

/**
 * This module has no layouts or variables of its own either, so it answers as the binding library's empty mapper.
 */
public class DataBinderMapperImpl extends com.soltatix.bindingview.DataBinderMapperImpl {
}
