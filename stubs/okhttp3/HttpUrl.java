// Stand-in for OkHttp's HttpUrl: scheme, text and query only.
package okhttp3;

import okhttp3.internal.Util;

public final class HttpUrl {
    public final String scheme;
    public final String url;

    public HttpUrl(String url) {
        // Any scheme as written, unlike OkHttp, which accepts only http and https, lowercased.
        scheme = url.substring(0, url.indexOf("://"));
        // The text always holds a path: one left out is "/".
        int pathStart = Util.delimiterOffset(scheme.length() + 3, url.length(), url, "/?#");
        this.url = url.startsWith("/", pathStart) ? url : url.substring(0, pathStart) + "/" + url.substring(pathStart);
    }

    /** The query after '?' up to any '#', or null without one; a '?' in the fragment is not one. */
    public String encodedQuery() {
        int end = Util.delimiterOffset(0, url.length(), url, "#");
        int start = url.indexOf('?');
        return start == -1 || start > end ? null : url.substring(start + 1, end);
    }
}
