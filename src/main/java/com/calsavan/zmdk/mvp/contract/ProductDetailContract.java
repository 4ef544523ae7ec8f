package com.calsavan.zmdk.mvp.contract;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;

import io.reactivex.Observable;

public interface ProductDetailContract {


    interface  View2 extends com.jess.arms.mvp.c {
        void showProductDetail(ProductDetailBean detail);

        void showError(String message);
    }

    interface Model extends com.jess.arms.mvp.a_2 {

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(int id);
        
        Observable<BaseResponse<String>> applyLoan(int productId);
    }
}
