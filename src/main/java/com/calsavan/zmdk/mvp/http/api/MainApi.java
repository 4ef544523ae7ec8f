/*
 * Retrofit declarations for the loan product endpoints, each returning an Observable of a
 * BaseResponse wrapper. Reads are GETs whose arguments become query parameters, and paged calls
 * send page.pageNum and page.pageSize. Writes are POSTs: the loan application and the product type
 * banner send form fields, while the vest check posts an empty body.
 */
package com.calsavan.zmdk.mvp.http.api;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;
import com.calsavan.zmdk.mvp.http.entity.VestCheckBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The article query sends its type under the name groupType, and the product list sends its period
 * under periodType. The banner path has no leading slash, so Retrofit resolves it relative to the
 * base URL's path instead of the host root.
 */
public interface MainApi {


    /**
     * 获取首页数据
     */
    @GET("/api/index/getIndexData")
    Observable<BaseResponse<IndexDataBean>> getIndexData();

    /**
     * 获取产品详情
     */
    @GET("/api/product/queryProductInfo.do")
    Observable<BaseResponse<ProductDetailBean>> getProductDetail(@Query("id") int id);

    /**
     * 获取申请记录
     */
    @GET("/api/product/queryUserLoanApplyListByPage.do")
    Observable<BaseResponse<List<UserLoanApplyBean>>> getLoanApplyList(@Query("page.pageNum") int pageNum, @Query("page.pageSize") int pageSize);

    /**
     * 获取文章
     */
    @GET("/api/article/queryArticleListByPage.do")
    Observable<BaseResponse<List<MsgBean>>> getArticleList(@Query("groupType") int groupType, @Query("page.pageNum") int pageNum, @Query("page.pageSize") int pageSize);

    /**
     * 获取列表产品
     */
    @GET("/api/product/queryProductListByPage.do")
    Observable<BaseResponse<List<IndexDataBean.HotProductListEntity>>> getProductList(@Query("productTypeId") int productTypeId, @Query("sortGroupType") int sortType, @Query("moneyType") int moneyType, @Query("periodType") int periodId, @Query("page.pageNum") int pageNum, @Query("page.pageSize") int pageSize);

    /**
     * 马甲包校验
     */
    @POST("/api/temp/forFine.do")
    Observable<BaseResponse<VestCheckBean>> getVestCheck();

    /**
     * 申请贷款
     */
    @FormUrlEncoded @POST("/api/product/saveUserLoanApply.do")
    Observable<BaseResponse<String>> saveLoanApply(@Field("productId") int productId);

    /**
     * 获取产品类型横幅
     */
    @FormUrlEncoded @POST("api/siteBanner/getProductTypeBanner")
    Observable<BaseResponse<ProductTypeBannerBean>> getProductTypeBanner(@Field("productTypeId") int productTypeId);

}
