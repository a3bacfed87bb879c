// Stand-in for Hilt's GeneratedComponentManager: hands out the component it manages.
package f7;

public interface b_2 {
    // generatedComponent
    Object e();
}
