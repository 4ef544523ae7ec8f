/*
 * Contract for the product detail screen: the model loads a product by id and submits a loan
 * application for a product id, both as BaseResponse observables; the view shows the detail or an
 * error message.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.ProductDetailBean;

import io.reactivex.Observable;

public interface ProductDetailContract {


    interface  View extends IView {
        void showProductDetail(ProductDetailBean detail);

        void showError(String message);
    }

    interface Model extends IModel {

        Observable<BaseResponse<ProductDetailBean>> getProductDetail(int id);
        
        Observable<BaseResponse<String>> applyLoan(int productId);
    }
}
