// Stand-in for OkHttp's HttpUrl: a parsed URL with its scheme (a), full text (i) and query (e()).
package ca;

public final class w_2 {
    public final String a;
    public final String i;

    public w_2(String url) {
        i = url;
        a = url.substring(0, url.indexOf("://"));
    }

    /** The query after '?' up to any '#', or null without one. */
    public String e() {
        int start = i.indexOf('?');
        if (start == -1) {
            return null;
        }
        int end = i.indexOf('#', start);
        return i.substring(start + 1, end == -1 ? i.length() : end);
    }
}
