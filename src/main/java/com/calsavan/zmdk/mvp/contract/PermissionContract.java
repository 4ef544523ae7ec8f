/*
 * Contract for a screen that requests runtime permissions. The view supplies its Activity and
 * RxPermissions instance and is told whether permission was granted or denied. The model loads a
 * user list from an id and an update flag.
 */
package com.calsavan.zmdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calsavan.zmdk.mvp.http.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface PermissionContract {


    interface  View extends IView {
        void onPermissionGranted();
        void onPermissionDenied();
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends IModel {
        Observable<List<User>> getUserList(int lastIdQueried, boolean update);
    }
}
