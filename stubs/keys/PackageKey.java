// Stand-in for a map key naming a package: equal when the package names are.
package keys;

public final class PackageKey {
    public final String packageName;

    public PackageKey(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageKey key && packageName.equals(key.packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
