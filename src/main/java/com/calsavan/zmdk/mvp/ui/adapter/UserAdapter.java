/*
 * List adapter for User rows that inflates recycle_list for every row and binds it through
 * UserItemHolder; viewType is ignored, so all rows share one layout and holder type.
 */
package com.calsavan.zmdk.mvp.ui.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.User;
import com.calsavan.zmdk.mvp.ui.holder.UserItemHolder;

import java.util.List;

public class UserAdapter extends DefaultAdapter<User> {

    public UserAdapter(List<User> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<User> getHolder(View view, int viewType) {
        return new UserItemHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.recycle_list;
    }

}
