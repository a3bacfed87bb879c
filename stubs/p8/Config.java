// Stand-in for a library's configuration type.
package p8;

public interface Config {
}
