// Stand-in for Gson's Gson: the serializer handed to adapter factories; the factories here do not read it.
package com.google.gson;

public class Gson {
}
