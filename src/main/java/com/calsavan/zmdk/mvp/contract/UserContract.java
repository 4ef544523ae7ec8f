package com.calsavan.zmdk.mvp.contract;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface  View2 extends com.jess.arms.mvp.c {
        void showUserInfo(UserBean user);
        
        void showMessageList(boolean isRefresh, List<MsgBean> messages);

        void onLoadFinished();
    }

    interface Model extends com.jess.arms.mvp.a_2 {
        
        Observable<BaseResponse<UserBean>> getUserInfo();
        
        Observable<BaseResponse<List<MsgBean>>> getMessageList(int productId, int pageNum, int pageSize);
    }
}
