/*
 * Contract for a product list screen. The model pages through products filtered by type, sort,
 * money and period values, and also loads article pages, a product type's banner and one product's
 * detail, and submits loan applications. The view shows product and article pages, each with a
 * refresh flag, and the banner. It also shows toast messages and opens an application page from a
 * callback id, a URL and a flag.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.ProductTypeBannerBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Query;

public interface ProductListContract {


    interface  View extends IView {
        void showToast(String message);

        void openApplyPage(String callbackId, String url, int callbackFlag);
        
        void showProductList(boolean isRefresh, List<IndexDataBean.HotProductListEntity> products);
        
        void showArticleList(boolean isRefresh, List<MsgBean> articles);

        void showProductTypeBanner(ProductTypeBannerBean banner);
    }

    interface Model extends IModel {

        /**
         * Takes the same six filter and paging arguments, in the same order and under the same
         * query names, as MainApi.getProductList.
         */
        Observable<BaseResponse<List<IndexDataBean.HotProductListEntity>>> getProductList(@Query("productTypeId") int productTypeId, @Query("sortGroupType") int sortType, @Query("moneyType") int moneyType, @Query("periodType") int periodType, @Query("page.pageNum") int pageNum, @Query("page.pageSize") int pageSize);
        
        Observable<BaseResponse<String>> applyLoan(int productId);
        
        Observable<BaseResponse<List<MsgBean>>> getArticleList(int articleType, int pageNum, int pageSize);

        Observable<BaseResponse<ProductTypeBannerBean>> getProductTypeBanner(@Query("productTypeId") int productTypeId);

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(int id);
    }
}
