/*
 * Holds the PermissionContract.View given at construction. Supplies that view, RxPermissions, a
 * grid layout manager, a user list, an adapter over that list, and the UserModel bound to the
 * contract's Model interface. RxPermissions and the layout manager both read the view's activity.
 */
package com.calsavan.zmdk.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.http.entity.User;
import com.calsavan.zmdk.mvp.model.UserModel;
import com.calsavan.zmdk.mvp.ui.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

/**
 * 通过此Module 为Permission中的Activity/Fragment提供实例对象
 */
@Module
public class UserModule {
    private PermissionContract.View view;

    /**
     * 构建User通过构造函数传入一个view
     */
    public UserModule(PermissionContract.View view) {
        this.view = view;
    }


    @Provides
    PermissionContract.View getView() {
        return this.view;
    }

    /**
     * Reads view.getActivity when called, so the view must already be attached to an activity at
     * injection time.
     */
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        // Builds a grid with two spans per row, using the view's activity as context.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @Provides
    List<User> provideUserList() {
        // Returns a new empty list on each call; the adapter shares a list with other consumers
        // only if the provider is scoped.
        return new ArrayList<>();
    }

    @Provides
    RecyclerView.Adapter provideAdapter(List<User> list) {
        // The adapter wraps the list it receives, so the list passed in determines what the
        // adapter holds.
        return new UserAdapter(list);
    }

    @Provides
    PermissionContract.Model provideModel(UserModel model) {
        return model;
    }

}
