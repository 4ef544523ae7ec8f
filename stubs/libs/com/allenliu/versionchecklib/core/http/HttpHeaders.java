/*
 * Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves: the
 * headers of the version request.
 */
package com.allenliu.versionchecklib.core.http;

import java.util.TreeMap;

public class HttpHeaders extends TreeMap<String, Object> {
}
