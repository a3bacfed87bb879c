// Stand-in for Dagger's Provider under its short name.
package u7;

public interface a_2 extends app.inject.Provider {
}
