/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: reads
 * the server's answer; null means there is nothing to offer.
 */
package com.allenliu.versionchecklib.v2.callback;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface RequestVersionListener {

    UIData onRequestVersionSuccess(String result);

    void onRequestVersionFailure(String message);
}
