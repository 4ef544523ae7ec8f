/*
 * RxCache provider wrapping a user-list observable. Replies are cached separately for each
 * DynamicKey value, and the EvictProvider can discard cached data so that the wrapped observable
 * runs again.
 */
package com.calsavan.zmdk.mvp.http.cache;

import com.calsavan.zmdk.mvp.http.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface UserListCache {
    //缓存有效期为2分钟
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> loadUserList(Observable<List<User>> users, DynamicKey lastIdQueried, EvictProvider evictProvider);
}
