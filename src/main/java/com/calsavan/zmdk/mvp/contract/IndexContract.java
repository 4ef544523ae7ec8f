/*
 * Defines what the home screen's presenter may ask of its view and its model. Each model call
 * returns an RxJava observable of a BaseResponse wrapper: home data, one product's detail, a vest
 * check, a loan application for a product id, and one page of articles chosen by type, page number
 * and size. The view receives home data and article pages, and is asked to open an application
 * page given a callback id, a URL and a flag.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.IndexDataBean;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;
import com.calsavan.zmdk.mvp.http.entity.VestCheckBean;

import io.reactivex.Observable;

import java.util.List;

public interface IndexContract {


    interface  View extends IView {
        void openApplyPage(String callbackId, String url, int callbackFlag);
        
        void showIndexData(IndexDataBean indexData);
        
        void showArticleList(boolean isRefresh, List<MsgBean> articles);
    }

    interface Model extends IModel {
        
        Observable<BaseResponse<IndexDataBean>> getIndexData();
        
        Observable<BaseResponse<ProductDetailBean>> getProductDetail(int id);

        Observable<BaseResponse<VestCheckBean>> getVestCheck();
        
        Observable<BaseResponse<String>> applyLoan(int productId);
        
        Observable<BaseResponse<List<MsgBean>>> getArticleList(int articleType, int pageNum, int pageSize);
    }
}
