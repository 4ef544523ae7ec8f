/*
 * Contract for the loan-application history screen: the model returns one page of applications,
 * chosen by page number and size, as an observable; the view shows each page.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;

import io.reactivex.Observable;

import java.util.List;

public interface LoanApplyContract {


    interface  View extends IView {
        
        void showLoanApplyList(boolean isRefresh, List<UserLoanApplyBean> loanApplies);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<UserLoanApplyBean>>> getLoanApplyList(int pageNum, int pageSize);
    }
}
