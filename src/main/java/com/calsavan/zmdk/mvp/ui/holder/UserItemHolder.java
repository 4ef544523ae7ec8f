/*
 * A list row holder that finds its avatar and name views once, in the constructor. Each setData
 * fills them from a User, with the login as the name and the avatar URL loaded by Glide.
 */
package com.calsavan.zmdk.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseHolder;
import com.calsavan.zmdk.R;
import com.calsavan.zmdk.mvp.http.entity.User;

/**
 * One user of the users list: avatar and name.
 */
public class UserItemHolder extends BaseHolder<User> {

    private final ImageView avatar;
    private final TextView name;

    public UserItemHolder(View itemView) {
        super(itemView);
        avatar = itemView.findViewById(R.id.iv_avatar);
        name = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void setData(@NonNull User data, int position) {
        name.setText(data.getLogin());
        // Glide is bound to the item view's context, so the load follows that screen's lifecycle.
        Glide.with(itemView.getContext()).load(data.getAvatarUrl()).into(avatar);
    }
}
