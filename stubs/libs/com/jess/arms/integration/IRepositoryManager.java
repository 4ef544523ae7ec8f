/*
 * Stand-in for MVPArms (com.jess.arms), which no registry serves: where models get their Retrofit
 * and RxCache services.
 */
package com.jess.arms.integration;

public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);

    <T> T obtainCacheService(Class<T> cache);
}
