/*
 * Holds an action code plus display fields such as title, URL and text, parsed from a JSON string.
 * toAction always returns a non-null instance. An empty string, unparseable JSON or a null Gson
 * result yields a blank instance, and the default action code fills in whenever the parsed action
 * is zero.
 */
package com.calsavan.zmdk.mvp.http.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class ActionTools implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 8805305776465357035L;
    //推荐入口
    public static final int ACTION_RECOMMEND = 1;
    //项目列表入口
    public static final int ACTION_PROJECT_LIST = 2;
    //发现入口
    public static final int ACTION_FIND = 3;
    //我的入口
    public static final int ACTION_MINE = 4;
    //web
    public static final int ACTION_WEB = 5;
    //项目详情
    public static final int ACTION_PROJECT_DETAIL = 6;
    public static final int ACTION_BUY = 7;
    //个人中心
    public static final int ACTION_PERSONAL = 8;
    //修改银行卡
    public static final int ACTION_MODIFY_BANK = 9;
    //钱包
    public static final int ACTION_WALLET = 10;
    //邀请有奖
    public static final int ACTION_INVITE = 11;
    //个人中心信息
    public static final int ACTION_PERSONAL_MESSAGE = 12;
    //带分享按钮的web
    public static final int ACTION_WEB_WITH_SHARE = 13;
    //优惠券列表
    public static final int ACTION_COUPONS_LIST = 14;
    //登录注册页面
    public static final int ACTION_LOGIN_AND_REGIST = 15;
    //累计收益
    public static final int ACTION_ACCUMULATED_INCOME = 16;
    //钱包的余额明细页面
    public static final int ACTION_WAILET_OUT_IN = 17;
    //交易明细
    public static final int ACTION_BUY_DETAILS = 18;
    //去登录
    public static final int ACTION_TO_LOGIN = 19;

    public int type;
    public String content;
    public String url;
    public String title; //标题
    public String text;
    public long id;
    public int action;
    public int soundType;
    public String cardNo;

    private static final String TAG = "ActionTools";

    /**
     * 返回ActionTools
     *
     * @param action 默认action ，当后台没有返回默认action的情况下起作用
     */
    public static ActionTools toAction(int action, String json) {
        ActionTools tools;
        if (TextUtils.isEmpty(json)) {
            tools = new ActionTools();
        } else {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass supplies the target type. Fields absent from
                // the JSON keep their Java defaults, so a missing action reads as 0.
                tools = gson.fromJson(json, new TypeToken<ActionTools>() {
                }.getType());
            } catch (Exception e) {
                tools = new ActionTools();
            }
            // Gson gives null for a blank or "null" document
            if (tools == null) {
                tools = new ActionTools();
            }

        }
        // Zero marks an unset action, so the argument fills in. For example, toAction(6,
        // '{"action":13}') keeps 13, while toAction(6, '{"title":"x"}') and toAction(6, null) both
        // end with action 6. A JSON action of 0 is treated the same as a missing one.
        tools.action = tools.action != 0 ? tools.action : action;
        return tools;
    }

    public void doAction() {
        if (this.action == 0) {
            return;
        }
        switch (this.action) {
            default:
                break;
        }

    }
}
