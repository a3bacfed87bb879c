// Stand-in for Hilt's GeneratedComponentManager: hands out the component it manages.
package dagger.hilt.internal;

public interface GeneratedComponentManager {
    Object generatedComponent();
}
