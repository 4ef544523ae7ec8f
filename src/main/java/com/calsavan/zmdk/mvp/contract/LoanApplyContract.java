package com.calsavan.zmdk.mvp.contract;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.UserLoanApplyBean;

import io.reactivex.Observable;

import java.util.List;

public interface LoanApplyContract {


    interface  View2 extends com.jess.arms.mvp.c {
        
        void showLoanApplyList(boolean isRefresh, List<UserLoanApplyBean> loanApplies);
    }

    interface Model extends com.jess.arms.mvp.a_2 {

        Observable<BaseResponse<List<UserLoanApplyBean>>> getLoanApplyList(int pageNum, int pageSize);
    }
}
