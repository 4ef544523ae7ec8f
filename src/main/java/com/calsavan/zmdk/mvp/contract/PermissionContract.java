package com.calsavan.zmdk.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calsavan.zmdk.mvp.http.entity.User;

import io.reactivex.Observable;

import java.util.List;

public interface PermissionContract {


    interface  View2 extends com.jess.arms.mvp.c {
        void onPermissionGranted();
        void onPermissionDenied();
        Activity getActivity();
        RxPermissions getRxPermissions();
    }

    interface Model extends com.jess.arms.mvp.a_2 {
        Observable<List<User>> getUserList(int lastIdQueried, boolean update);
    }
}
