/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: the
 * parameters of the version request.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.TreeMap;

public class HttpParams extends TreeMap<String, Object> {
}
