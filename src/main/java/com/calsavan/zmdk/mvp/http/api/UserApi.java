/*
 * Retrofit reads for user data: the profile endpoint takes no parameters, while getUsers fetches a
 * user list by a since id and page size.
 */
package com.calsavan.zmdk.mvp.http.api;

import com.calsavan.zmdk.mvp.http.entity.BaseResponse;
import com.calsavan.zmdk.mvp.http.entity.User;
import com.calsavan.zmdk.mvp.http.entity.UserBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface UserApi {

    @GET("/api/user/queryUserInfo.do")
    Observable<BaseResponse<UserBean>> getUserInfo();

    /**
     * The fixed Accept header applies only to getUsers and requests a versioned JSON media type.
     */
    @GET("/users")
    @Headers("Accept: application/vnd.github.v3+json")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
