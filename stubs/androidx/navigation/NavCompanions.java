// Stand-in for AndroidX Navigation's companion helpers: a graph's start destination and making back stack entries.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.x_2;

public class NavCompanions {
}
