/*
 * Instances of this one class play several unrelated roles, chosen by the constructor, which sets
 * tag and target. Several methods cast target to the type their role needs (NavigationView, Set,
 * BaseTransientBottomBar, App, Constructor or OptionalTransform). Each such method must only be
 * called on an instance built with that kind of target, or a ClassCastException follows. countTags
 * and parseSizeWithUnit are static helpers that read no instance state. Only toString reads tag,
 * and only tag 5 changes its result.
 */
package app.ui.nav;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.ui.NavigationItemSelectedListener;

import units.ValueWithUnit;

import androidx.navigation.ActivityNavigator;
import androidx.navigation.GroupedNavDestination;
import androidx.navigation.NavDestinationGroup;
import androidx.navigation.GraphNavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import com.google.android.material.internal.ViewUtils;

import okhttp3.Route;
import transform.Item;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.navigation.NavigationView;

import tags.ItemGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import okhttp3.internal.connection.RealConnectionPool;

import androidx.appcompat.view.menu.PlatformMenuBuilder;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompatCache;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import me.gm.cleaner.plugin.app.App;

import androidx.navigation.ui.NavigationUI;

import kotlinx.coroutines.Config;
import kotlinx.coroutines.DefaultConfig;

import tags.TaggedItem;

import androidx.customview.widget.Openable;

import com.google.gson.internal.ObjectConstructor;

import com.google.gson.internal.reflect.ReflectionHelper;

import app.result.LazyKt;
import app.ui3.ComponentModule;

import app.ui3.SingletonComponentImpl;

import app.ui3.SingletonComponentBuilder;

import transform.OptionalTransform;

public final class MultiHandler implements PlatformMenuBuilder.Callback, OnApplyWindowInsetsListener, ObjectConstructor, ViewUtils.OnApplyWindowInsetsListener, OptionalTransform {

   // Selects which role this instance plays; set by the constructors.
   public int tag;
   /**
    * Role-specific payload whose runtime type must match what the called method casts it to. It
    * stays null after the SwipeDismissBehavior constructor.
    */
   public Object target;

   /**
    * Delegates to the Config constructor, so the result has tag 11 and DefaultConfig.INSTANCE as
    * its target.
    */
   public MultiHandler() {
      this(DefaultConfig.INSTANCE);
   }

    /**
     * Stores tag and target as given, with no check that they belong together.
     */
    public MultiHandler(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public MultiHandler(Config config) {
        tag = 11;
        this.target = config;
    }

    /**
     * Any tag other than 15 becomes 14 with a minute-based RealConnectionPool. Only 15 keeps its
     * value and gets an insertion-ordered set of listeners.
     */
    public MultiHandler(int tag) {
        if(tag != 15) {
            this.tag = 14;
            this.target = new RealConnectionPool(TimeUnit.MINUTES);
            return;
        }

        this.tag = tag;
        this.target = new LinkedHashSet();
    }

    /**
     * Plays the same role as the int constructor's non-15 branch, but the caller chooses the
     * pool's time unit.
     */
    public MultiHandler(TimeUnit unit) {
        tag = 14;
        this.target = new RealConnectionPool(unit);
    }

    /**
     * requireNonNull throws NullPointerException for a null field before anything is stored. Tag 5
     * makes toString print the field.
     */
    public MultiHandler(Field field) {
        tag = 5;
        Objects.requireNonNull(field);
        this.target = field;
    }

    /**
     * Configures the given behavior rather than keeping it, so target stays null.
     * behavior.getClass() throws NullPointerException first if behavior is null. The clamps bound
     * both distances to 0..1, which leaves 0.1 and 0.6 unchanged.
     */
    public MultiHandler(SwipeDismissBehavior behavior) {
        tag = 3;
        behavior.getClass();
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
    }

   /**
    * Counts how many items in group carry each tag, keyed by tag name in the order names are first
    * seen. Items whose getTags() returns null are skipped. Example: items tagged [a, b] and [a]
    * give {a=2, b=1}. handler is only used for a null check through getClass().
    */
   public static final LinkedHashMap countTags(MultiHandler handler, ItemGroup group) {
      handler.getClass();
      LinkedHashMap counts = new LinkedHashMap();
      Iterator itemIterator = group.items.iterator();

      while(itemIterator.hasNext()) {
         Iterable tags = ((TaggedItem)itemIterator.next()).getTags();
         if (tags != null) {
            Iterator tagIterator = tags.iterator();

            while(tagIterator.hasNext()) {
               String name = (String)tagIterator.next();
               // getOrDefault supplies 0 for a new name, so the first time a name is seen it
               // stores 1.
               counts.put(name, ((Number)counts.getOrDefault(name, 0)).intValue() + 1);
            }
         }
      }

      return counts;
   }

   /**
    * Splits text at its last digit into a leading number and a trailing unit. Null or empty text,
    * text with no digit, and a prefix that Float.parseFloat rejects (such as "v2") all yield null.
    * Example: in "12.5MB" the last digit is at index 3, so 12.5 is parsed and "MB" is the unit.
    * "42" ends in a digit, so its unit is null.
    */
   public static ValueWithUnit parseSizeWithUnit(String text) {
      if (TextUtils.isEmpty(text)) {
         return null;
      } else {
         int length = text.length();
         int lastIndex = length - 1;
         int index = lastIndex;

         while(true) {
            if (index <= -1) {
               return null;
            }

            if (Character.isDigit(text.charAt(index))) {
               break;
            }

            --index;
         }

         int numberEnd = index + 1;
         try {
            float number = Float.parseFloat(text.substring(0, numberEnd));
            String unit;
            if (index == lastIndex) {
               unit = null;
            } else {
               unit = text.substring(numberEnd, length);
            }

            return new ValueWithUnit(unit, number);
         } catch (NumberFormatException e) {
            return null;
         }
      }
   }

    /**
     * Handles a tap in the NavigationView target by navigating its controller to the item id. It
     * returns true only when navigation succeeds and the new current destination matches the item.
     * A missing listener or a failed navigation returns false and leaves the drawer or sheet as it
     * is.
     */
    @Override
    public final boolean onNavigationItemSelected(PlatformMenuBuilder menu, MenuItem item) {
        NavigationItemListener listener = ((NavigationView) this.target).listener;
        if (listener != null) {
            NavigationItemSelectedListener binding = (NavigationItemSelectedListener) listener;
            GraphNavController controller = (GraphNavController) binding.navController;
            View navigationView = (NavigationView) binding.navigationView;
            boolean handled = false;
            NavDestinationGroup parentGroup = controller.getCurrentDestination().parent;
            int itemId = item.getItemId();
            int enterAnim;
            int exitAnim;
            int popEnterAnim;
            int popExitAnim;
            // The item id is looked up in the parent group of the current destination. An
            // ActivityNavigator.Destination selects the first set of animation resources, and
            // anything else selects the second set.
            if (parentGroup.findNode(itemId, true) instanceof ActivityNavigator.Destination) {
                enterAnim = 2130772012;
                exitAnim = 2130772013;
                popEnterAnim = 2130772014;
                popExitAnim = 2130772015;
            } else {
                enterAnim = 2130837538;
                exitAnim = 2130837539;
                popEnterAnim = 2130837540;
                popExitAnim = 2130837541;
            }

            int order = item.getOrder();
            int popUpTo = -1;
            boolean saveState = false;
            // Items without the CATEGORY_SECONDARY bit in their order pop back to the graph's
            // start destination with saveState set. Secondary items keep popUpTo at -1 and
            // saveState false.
            if ((order & Menu.CATEGORY_SECONDARY) == 0) {
                int groupCompanion = NavDestinationGroup.COMPANION;
                popUpTo = NavigationUI.findStartDestination(controller.getGraph()).id;
                saveState = true;
            }

            NavOptions options = new NavOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);

            // An IllegalArgumentException from navigate is logged at info level with the
            // destination's display name, and the item counts as not handled.
            try {
                controller.navigate(item.getItemId(), null, options, null);
                GroupedNavDestination current = controller.getCurrentDestination();
                if (current != null) {
                    if (NavigationUI.matchDestination(current, item.getItemId())) {
                        handled = true;
                    }
                }
            } catch (IllegalArgumentException e) {
                int destinationCompanion = GroupedNavDestination.COMPANION;
                int failedItemId = item.getItemId();
                StringBuilder message = new StringBuilder("Ignoring onNavDestinationSelected for MenuItem ");
                message.append(NavDestination.getDisplayName(controller.context, failedItemId));
                message.append(" as it cannot be found from the current destination ");
                message.append(controller.getCurrentDestination());
                Log.i("NavigationUI", message.toString(), e);
            }

            // On success the container is dismissed. An Openable parent has its start-edge drawer
            // closed. Otherwise a BottomSheetBehavior found for the view, if there is one, is
            // given state 5.
            if (handled) {
                ViewParent viewParent = navigationView.getParent();
                if (viewParent instanceof Openable) {
                    ((DrawerLayout) viewParent).closeDrawer(Gravity.START);
                } else {
                    BottomSheetBehavior behavior = NavigationUI.findBottomSheetBehavior(navigationView);
                    if (behavior != null) {
                        behavior.setState(5);
                    }
                }
            }

            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds window insets to the relative padding. The bottom inset goes to the bottom, and the
     * left and right insets go to start and end as swapped by layout direction. Example: in LTR,
     * start 8 plus left inset 16 gives start 24, while in RTL the right inset is added to start
     * instead. padding is updated in place, so its fields hold the summed values after the call.
     */
    @Override
    public final WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        padding.bottom += insets.getBottom();
        WeakHashMap views = ViewCompatCache.views;
        boolean isRtl = false;
        if (ViewCompat.getLayoutDirection(view) != View.LAYOUT_DIRECTION_RTL) {
            isRtl = false;
        } else {
            isRtl = true;
        }

        // In right-to-left layouts the start edge takes the right inset and the end edge the left one.
        int left = insets.getLeft();
        int right = insets.getRight();
        int start;
        if (isRtl) {
            start = right + padding.start;
        } else {
            start = padding.start + left;
        }

        padding.start = start;
        int end = padding.end;
        if (isRtl) {
            end += left;
        } else {
            end += right;
        }

        padding.end = end;
        // Applies the summed values as relative padding, so start and end map to left or right
        // according to the view's direction.
        ViewCompat.setPaddingRelative(view, padding.start, padding.top, end, padding.bottom);
        return insets;
    }

    /**
     * Requires the LinkedHashSet target from the tag 15 constructor. The method is synchronized on
     * this instance, so concurrent calls to it do not overlap.
     */
    public final synchronized void removeListener(Route listener) {
        ((Set) this.target).remove(listener);
    }

    /**
     * Drawer state changes are ignored.
     */
    @Override
    public final void onDrawerStateChanged(PlatformMenuBuilder menu) {
    }

    /**
     * Copies the bottom, left and right insets into the BaseTransientBottomBar target, then
     * reapplies them. The top inset is ignored.
     */
    @Override
    public final WindowInsetsCompat storeInsets(View view, WindowInsetsCompat insets) {
        ((BaseTransientBottomBar) target).bottomInset = insets.getBottom();
        ((BaseTransientBottomBar) target).leftInset = insets.getLeft();
        ((BaseTransientBottomBar) target).rightInset = insets.getRight();
        ((BaseTransientBottomBar) target).applyInsets();
        return insets;
    }

    /**
     * Builds the injector for the App held in target. A fresh builder gets a context module
     * wrapping the App. Any module slot the builder left null is filled with a new ComponentModule
     * before SingletonComponentImpl is created from the three modules.
     */
    public final Object buildInjector() {
        SingletonComponentBuilder builder = new SingletonComponentBuilder();
        ApplicationContextModule contextModule = new ApplicationContextModule((App) target);
        builder.contextModule = contextModule;
        if ((ComponentModule) builder.primaryModule == null) {
            builder.primaryModule = new ComponentModule();
        }

        if ((ComponentModule)builder.secondaryModule == null) {
            builder.secondaryModule = new ComponentModule();
        }

        return new SingletonComponentImpl(contextModule, (ComponentModule)builder.primaryModule, (ComponentModule)builder.secondaryModule);
    }

    /**
     * Invokes the no-argument Constructor in target and returns the new instance. Each checked
     * failure becomes a RuntimeException. For InvocationTargetException, the constructor's own
     * exception is passed as the cause instead of the wrapper.
     */
    @Override
    public final Object createInstance() {
        String description;
        try {
            return ((Constructor) target).newInstance();
        } catch (InstantiationException e) {
            description = ReflectionHelper.describeConstructor((Constructor) target);
            throw new RuntimeException("Failed to invoke constructor '" + description + "' with no args", e);
        } catch (InvocationTargetException e) {
            description = ReflectionHelper.describeConstructor((Constructor) target);
            throw new RuntimeException("Failed to invoke constructor '" + description + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            LazyKt accessor = ReflectionHelper.ACCESSOR;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    /**
     * A null result from the target OptionalTransform becomes an empty Optional.
     */
    @Override
    public final Object toOptional(final Object input) {
        // input must be an Item, or the cast fails before the target transform runs.
        Item item = (Item) input;
        return Optional.ofNullable(((OptionalTransform) this.target).toOptional(item));
    }

    /**
     * Only tag 5 prints the Field target. Every other tag falls back to Object's class-and-hash
     * form.
     */
    @Override
    public final String toString() {
        switch (tag) {
            case 5:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }
}
