/*
 * Model behind PermissionContract that loads a page of users through UserApi and routes it through
 * the RxCache-based UserListCache before emitting the plain list. Unlike the other models it has
 * no injected fields, and its onPause hook only logs when the lifecycle pauses.
 */
package com.calsavan.zmdk.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.http.api.UserApi;
import com.calsavan.zmdk.mvp.http.cache.UserListCache;
import com.calsavan.zmdk.mvp.http.entity.User;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class UserModel extends BaseModel implements PermissionContract.Model {

	public UserModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable<List<User>> getUserList(final int lastIdQueried, final boolean update) {
		// The Retrofit Observable is wrapped with just and unwrapped in flatMap, so the request
		// itself, not yet subscribed, reaches loadUserList as an argument; the page size is fixed
		// at 10 users per call.
		return Observable.just(this.mRepositoryManager.obtainRetrofitService(UserApi.class)
				.getUsers(lastIdQueried, 10))
				.flatMap(new Function<Observable<List<User>>, ObservableSource<List<User>>>() {
					@Override
					public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> listObservable) throws Exception {
						// lastIdQueried is the cache key. update set to true forces the cached entry to
						// be replaced, and the map drops the reply wrapper.
						return UserModel.this.mRepositoryManager.obtainCacheService(UserListCache.class)
								.loadUserList(listObservable, new io.rx_cache2.DynamicKey(lastIdQueried), new io.rx_cache2.EvictDynamicKey(update))
								.map(listReply -> listReply.getData());
					}
				});
	}

	/**
	 * 使用 {@link OnLifecycleEvent} 使 {@code onPause} 方法在 {@link Lifecycle.Event#ON_PAUSE} 时自动执行
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	void onPause() {
		Timber.d("Release Resource");
	}
}
