// Stand-in for a Hilt module instance that a component builder fills in when none was given.
package app.ui3;

public final class ComponentModule {
}
