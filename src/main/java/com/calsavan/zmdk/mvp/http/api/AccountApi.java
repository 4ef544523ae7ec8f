/*
 * Retrofit declarations for the account endpoints, each returning an RxJava Observable of a
 * BaseResponse with a string payload. Every call except logout is a form-encoded POST, so its
 * @Field arguments travel as name=value pairs in the request body. Logout posts no fields.
 */
package com.calsavan.zmdk.mvp.http.api;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {

    @POST("/api/common/logout.do")
    Observable<BaseResponse<String>> logout();

    /**
     * 需要图形验证码
     */
    @FormUrlEncoded @POST("/api/common/needCaptcha.do")
    Observable<BaseResponse<String>> requestCaptcha(@Field("mobile") String phone);

    /**
     * 登录
     */
    @FormUrlEncoded @POST("/api/common/login.do")
    Observable<BaseResponse<String>> login(@Field("username") String username, @Field("password") String password);

    /**
     * 发送短信
     */
    @FormUrlEncoded @POST("/api/common/sendSms.do")
    Observable<BaseResponse<String>> sendSms(@Field("mobile") String mobile, @Field("sendFlag") String sendFlag, @Field("verifyCode") String verifyCode);

    /**
     * 短信验证登录
     */
    @FormUrlEncoded @POST("/api/common/smsLogin.do")
    Observable<BaseResponse<String>> smsLogin(@Field("username") String mobile, @Field("smsCode") String smsCode, @Field("inviteCode") String inviteCode, @Field("channel") String channel);

    /**
     * 注册
     */
    @FormUrlEncoded @POST("/api/common/register.do")
    Observable<BaseResponse<String>> register(@Field("username") String username, @Field("password") String password, @Field("inviteCode") String inviteCode, @Field("smsCode") String smsCode, @Field("channel") String channel);

    /**
     * 修改密码
     */
    @FormUrlEncoded @POST("/api/common/findUserPwd.do")
    Observable<BaseResponse<String>> resetPassword(@Field("smsCode") String smsCode, @Field("mobile") String mobile, @Field("newUserPwd") String newUserPwd);
}
