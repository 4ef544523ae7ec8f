/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves.
 */
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET, POST
}
