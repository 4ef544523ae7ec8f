/*
 * Contract for the user center screen: the model fetches the user's profile and pages of messages
 * by article type, page number and size; the view shows the profile and message pages and is told
 * when loading finishes.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

public interface UserContract {

    interface  View extends IView {
        void showUserInfo(UserBean user);
        
        void showMessageList(boolean isRefresh, List<MsgBean> messages);

        void onLoadFinished();
    }

    interface Model extends IModel {
        
        Observable<BaseResponse<UserBean>> getUserInfo();
        
        Observable<BaseResponse<List<MsgBean>>> getMessageList(int articleType, int pageNum, int pageSize);
    }
}
