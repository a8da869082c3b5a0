package com.soltatix.ipess.network.api;

import io.reactivex.Observable;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.soltatix.common.http.HttpResultModel;
import com.soltatix.ipess.module.business.entity.Product;
import com.soltatix.ipess.module.business.entity.ProductType;
import com.soltatix.ipess.network.bean.PageData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * basic function:业务协议
 */

public interface IBusinessApi {

    /**查询产品列表*/
    @POST("/enterprise/terri/product/queryProductList")
    Observable<HttpResultModel<PageData<Product>>> queryProductList(@Body JsonObject param);

    /**查询产品*/
    @POST("/enterprise/terri/product/queryProductById")
    Observable<HttpResultModel<Product>> queryProduct(@Body JsonObject param);

    /**更新产品推荐*/
    @POST("/enterprise/terri/product/updateRecommend")
    Observable<HttpResultModel<JsonNull>> updateRecommend(@Body JsonObject param);

    /**更新产品状态*/
    @POST("/enterprise/terri/product/updateStauts")
    Observable<HttpResultModel<JsonNull>> updateStatus(@Body JsonObject param);

    /**更新或者增加新的产品*/
    @POST("/enterprise/terri/product/addOrUpdateProduct")
    Observable<HttpResultModel<JsonNull>> addOrUpdateProduct(@Body Product product);

    /**删除产品*/
    @POST("/enterprise/terri/product/deleteTerriProduct")
    Observable<HttpResultModel<JsonNull>> deleteProduct(@Body JsonObject param);

    /**增加产品类型*/
    @POST("/enterprise/terri/product/saveProductClassify")
    Observable<HttpResultModel<JsonNull>> addProductType(@Body ProductType productType);

    /**删除产品类型*/
    @POST("/enterprise/terri/product/deleteProductClassify")
    Observable<HttpResultModel<JsonNull>> deleteProductType(@Body JsonObject param);

    /**更新产品类型*/
    @POST("/enterprise/terri/product/updateProductClassify")
    Observable<HttpResultModel<JsonNull>> updateProductType(@Body JsonObject param);

    /**查询产品类型列表*/
    @POST("/enterprise/terri/product/queryClassifyList")
    Observable<HttpResultModel<List<ProductType>>> queryProductTypeList();

    /**查询产品类型*/
    @POST("/enterprise/terri/product/queryClassifyBox")
    Observable<HttpResultModel<List<ProductType>>> queryProductType(@Body JsonObject param);

    /**移动产品类型*/
    @POST("/enterprise/terri/product/moveUpClassify")
    Observable<HttpResultModel<JsonNull>> moveUpProductType(@Body JsonObject param);

    /**批量更新产品的类型*/
    @POST("/enterprise/terri/product/batchUpdateClassify")
    Observable<HttpResultModel<JsonNull>> batchUpdateTypeOfProducts(@Body JsonObject param);

}
