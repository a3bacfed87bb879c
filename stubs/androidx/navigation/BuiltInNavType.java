// Stand-in for AndroidX Navigation's built-in NavTypes: one class, the kind picks the type.
package androidx.navigation;

import android.os.Bundle;
import app.navigation.NavType;

public final class BuiltInNavType extends NavType {
    private static final String[] NAMES = {"reference", "integer[]", "long[]", "double", "integer", "long", "string", "boolean", "float", "float[]", "string[]"};
    public final int kind;

    public BuiltInNavType(int kind) {
        super(true);
        this.kind = kind;
    }

    // The two-argument form makes the type non-nullable.
    public BuiltInNavType(int kind, int variant) {
        super(false);
        this.kind = kind;
    }

    @Override
    public Object get(Bundle bundle, String key) {
        // Whatever is stored under the key comes back uncast; each library NavType casts to its
        // own type, so a mismatched value fails there but not here.
        return bundle.get(key);
    }

    @Override
    public String typeName() {
        return NAMES[kind];
    }

    // Array kinds give a one-element array of the parsed value.
    @Override
    public Object defaultValue(String value) {
        switch (kind) {
            case 0:
            case 4:
                return parseInt(value);
            case 1:
                return new int[] {parseInt(value)};
            case 2:
                return new long[] {parseLong(value)};
            case 3:
                return Double.valueOf(value);
            case 5:
                return parseLong(value);
            case 6:
                return "null".equals(value) ? null : value;
            case 7:
                if ("true".equals(value) || "false".equals(value)) {
                    return Boolean.valueOf(value);
                }
                throw new IllegalArgumentException("A boolean NavType only accepts \"true\" or \"false\" values.");
            case 8:
                return Float.valueOf(value);
            case 9:
                return new float[] {Float.parseFloat(value)};
            default:
                return new String[] {value};
        }
    }

    private static int parseInt(String value) {
        return value.startsWith("0x") ? Integer.parseInt(value.substring(2), 16) : Integer.parseInt(value);
    }

    // A trailing L is allowed, as in source code.
    private static long parseLong(String value) {
        String digits = value.endsWith("L") ? value.substring(0, value.length() - 1) : value;
        return digits.startsWith("0x") ? Long.parseLong(digits.substring(2), 16) : Long.parseLong(digits);
    }

    @Override
    public void put(Bundle bundle, String key, Object value) {
        switch (kind) {
            case 0:
            case 4:
                bundle.putInt(key, (Integer) value);
                break;
            case 1:
                bundle.putIntArray(key, (int[]) value);
                break;
            case 2:
                bundle.putLongArray(key, (long[]) value);
                break;
            case 3:
                bundle.putDouble(key, (Double) value);
                break;
            case 5:
                bundle.putLong(key, (Long) value);
                break;
            case 6:
                bundle.putString(key, (String) value);
                break;
            case 7:
                bundle.putBoolean(key, (Boolean) value);
                break;
            case 8:
                bundle.putFloat(key, (Float) value);
                break;
            case 9:
                bundle.putFloatArray(key, (float[]) value);
                break;
            default:
                bundle.putStringArray(key, (String[]) value);
        }
    }
}
