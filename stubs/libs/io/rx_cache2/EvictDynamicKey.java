/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: drops the cached result of the
 * call's dynamic key.
 */
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {

    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
