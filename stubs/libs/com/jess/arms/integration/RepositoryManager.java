/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: builds each Retrofit and RxCache
 * service once and hands out the same instance afterwards.
 */
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {

    private final Retrofit retrofit;
    private final RxCache rxCache;
    /**
     * One map for both kinds here, unlike MVPArms' two caches.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Retrofit retrofit, RxCache rxCache) {
        this.retrofit = retrofit;
        this.rxCache = rxCache;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        if (!services.containsKey(service)) {
            services.put(service, retrofit.create(service));
        }
        return service.cast(services.get(service));
    }

    @Override
    public synchronized <T> T obtainCacheService(Class<T> cache) {
        if (!services.containsKey(cache)) {
            services.put(cache, rxCache.using(cache));
        }
        return cache.cast(services.get(cache));
    }
}
