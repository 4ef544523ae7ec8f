/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: implements a cache interface
 * whose methods take the loading Observable, a DynamicKey and an EvictProvider. A result is kept
 * in memory for the method's @LifeCache time, per method and dynamic key, and dropped when the
 * call asks to evict it.
 */
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RxCache {

    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Record> records = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }

    private static final class Record {
        final Object data;
        final long expiresAt;

        Record(Object data, long expiresAt) {
            this.data = data;
            this.expiresAt = expiresAt;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> provide(method, args));
    }

    /**
     * The data is always wrapped in a Reply, so the interface method must return an Observable of
     * Reply, where real RxCache also lets a provider return an Observable of the data alone.
     */
    private Observable<Reply<Object>> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        String key = method.getName() + "$" + dynamicKey;
        // Only the record of this method and dynamic key is dropped, even for a plain
        // EvictProvider, where real RxCache drops every record of the provider.
        if (evict) {
            records.remove(key);
        }
        Record cached = records.get(key);
        if (cached != null && cached.expiresAt > System.currentTimeMillis()) {
            return Observable.just(new Reply<>(cached.data));
        }
        LifeCache life = method.getAnnotation(LifeCache.class);
        long lifetime = life == null ? Long.MAX_VALUE / 2 : life.timeUnit().toMillis(life.duration());
        return loader.map(data -> {
            records.put(key, new Record(data, System.currentTimeMillis() + lifetime));
            return new Reply<Object>(data);
        }).onErrorResumeNext(error -> {
            if (useExpiredDataIfLoaderNotAvailable && cached != null) {
                return Observable.just(new Reply<>(cached.data));
            }
            return Observable.error(error);
        });
    }
}
