/*
 * A profile screen that shows the logged-in user's name and mobile number and opens the loan
 * application, message center and settings screens. Dagger injects the presenter in
 * setupFragmentComponent and passes this fragment in through MineModule. initData then wires the
 * rows and calls loadUser, which asks the presenter for user info only when UserSession reports a
 * login. showUserInfo fills the two text views from a UserBean. loadUser runs again each time the
 * fragment is shown after being hidden, so a login or logout made on another screen shows on
 * return.
 */
package com.calsavan.zmdk.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.base.BaseSupportFragment;
import com.calsavan.zmdk.component.DaggerMineComponent;
import com.calsavan.zmdk.di.module.MineModule;
import com.calsavan.zmdk.mvp.contract.UserContract;
import com.calsavan.zmdk.mvp.http.entity.MsgBean;
import com.calsavan.zmdk.mvp.http.entity.UserBean;
import com.calsavan.zmdk.mvp.http.entity.UserSession;
import com.calsavan.zmdk.mvp.presenter.MinePresenter;
import com.calsavan.zmdk.mvp.ui.activity.LoginActivity;
import com.calsavan.zmdk.mvp.ui.activity.MsgCenterActivity;
import com.calsavan.zmdk.mvp.ui.activity.SettingActivity;
import com.calsavan.zmdk.mvp.ui.activity.UserLoanApplyActivity;

import java.util.List;

/**
 * 我的: the logged-in user, and the way to my loan applications, the message center and the
 * settings. A user who is not logged in is sent to the login screen.
 */
public class MineFragment extends BaseSupportFragment<MinePresenter> implements UserContract.View {

    private TextView nameText;
    private TextView mobileText;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // loadUser calls mPresenter, so this injection has to happen before initData runs.
        DaggerMineComponent.builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView() returns the layout from initView, so initData relies on being called after the
        // view exists.
        View view = getView();
        nameText = view.findViewById(R.id.tv_mine_name);
        mobileText = view.findViewById(R.id.tv_mine_mobile);
        // The name opens the login screen only when no one is logged in; for a logged-in user the
        // tap does nothing.
        nameText.setOnClickListener(v -> {
            if (!UserSession.isLogin()) {
                ArmsUtils.startActivity(LoginActivity.class);
            }
        });
        // Loan applications need a login, so without one the tap goes to the login screen instead.
        view.findViewById(R.id.rl_mine_loan_apply).setOnClickListener(v ->
                ArmsUtils.startActivity(UserSession.isLogin() ? UserLoanApplyActivity.class : LoginActivity.class));
        // The message center and settings open with no login check.
        view.findViewById(R.id.rl_mine_msg_center).setOnClickListener(v -> ArmsUtils.startActivity(MsgCenterActivity.class));
        view.findViewById(R.id.rl_mine_setting).setOnClickListener(v -> ArmsUtils.startActivity(SettingActivity.class));
        loadUser();
    }

    /**
     * Showing and hiding the fragment does not rerun initData, so the user info is reloaded here
     * each time it becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadUser();
        }
    }

    private void loadUser() {
        if (UserSession.isLogin()) {
            mPresenter.requestUserInfo();
        } else {
            // When logged out, the name row turns into the login/register prompt and the mobile
            // line is emptied, which removes any number left from an earlier login.
            nameText.setText("登录/注册");
            mobileText.setText("");
        }
    }

    @Override
    public void showUserInfo(UserBean user) {
        nameText.setText(user.username);
        mobileText.setText(user.mobile);
    }

    /**
     * This screen leaves the message list and load-finished callbacks of UserContract.View empty.
     */
    @Override
    public void showMessageList(boolean isRefresh, List<MsgBean> messages) {
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }
}
