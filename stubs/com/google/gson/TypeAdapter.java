// Stand-in for Gson's TypeAdapter.
package com.google.gson;

public abstract class TypeAdapter {
}
