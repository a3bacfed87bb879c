// Stand-in for AndroidX Navigation's companion helpers: a graph's start destination and making back stack entries.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public class NavCompanions {
}
