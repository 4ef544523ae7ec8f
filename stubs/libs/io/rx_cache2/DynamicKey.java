/*
 * Stand-in for RxCache (io.rx_cache2), which no registry serves: keeps one cached result per key
 * (for example per page).
 */
package io.rx_cache2;

public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}
