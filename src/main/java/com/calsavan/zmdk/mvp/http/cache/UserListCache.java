package com.calsavan.zmdk.mvp.http.cache;

import com.calsavan.zmdk.mvp.http.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.LifeCache;
import io.rx_cache2.b_2;
import io.rx_cache2.h;
import io.rx_cache2.n;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    //缓存有效期为2分钟
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<n<List<User>>> loadUserList(Observable<List<User>> oUsers, b_2 reflexProviders, h evictProvider);
}
