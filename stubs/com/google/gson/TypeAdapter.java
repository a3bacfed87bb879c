// Stand-in for Gson's TypeAdapter: the converter a factory hands out for a type.
package com.google.gson;

public abstract class TypeAdapter {
}
