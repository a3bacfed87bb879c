// Stand-in for OkHttp's HttpUrl: a parsed URL with its scheme (a), full text (i) and query (e()).
package ca;

public final class w_2 {
    public final String a;
    public final String i;

    public w_2(String url) {
        a = url.substring(0, url.indexOf("://"));
        // The text always holds a path: one left out is "/".
        int pathStart = da.c_2.g(a.length() + 3, url.length(), url, "/?#");
        i = url.startsWith("/", pathStart) ? url : url.substring(0, pathStart) + "/" + url.substring(pathStart);
    }

    /** The query after '?' up to any '#', or null without one; a '?' in the fragment is not one. */
    public String e() {
        int end = da.c_2.g(0, i.length(), i, "#");
        int start = i.indexOf('?');
        return start == -1 || start > end ? null : i.substring(start + 1, end);
    }
}
