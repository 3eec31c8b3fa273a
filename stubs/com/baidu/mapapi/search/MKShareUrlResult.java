// Stand-in for a Baidu map search result type that the app only names in its callbacks.
package com.baidu.mapapi.search;

public class MKShareUrlResult {
}
