// Stand-in for AndroidX Core's WindowInsetsControllerCompat: holds Impl, Impl20 and Impl30.
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {

    // Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation base: shows and hides system bars by insets type.
    public abstract static class Impl {
        // setSystemBarsBehavior(BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
        public abstract void setSystemBarsBehavior();

        public abstract void hide(int types);

        public abstract void show(int types);
    }

    // Stand-in for AndroidX Core's WindowInsetsControllerCompat before API 30: system-UI visibility flags on the decor view.
    public static final class Impl20 extends Impl {
        public final Window window;
        public final SoftwareKeyboardControllerCompat keyboard;

        public Impl20(Window window, SoftwareKeyboardControllerCompat keyboard) {
            this.window = window;
            this.keyboard = keyboard;
        }

        @Override
        public void setSystemBarsBehavior() {
            setFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
        }

        @Override
        public void hide(int types) {
            // types is ignored, so the status and navigation bars are always hidden together and
            // the keyboard never is, unlike AndroidX, which picks flags per type and hides the
            // keyboard for ime.
            setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
        }

        @Override
        public void show(int types) {
            // Likewise ignores types, unlike AndroidX.
            setFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
        }

        private void setFlags(int flags, boolean on) {
            View decor = window.getDecorView();
            int visibility = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(on ? visibility | flags : visibility & ~flags);
        }
    }

    // Stand-in for AndroidX Core's WindowInsetsControllerCompat for API 30 and up: the window's own insets controller.
    public static final class Impl30 extends Impl {
        public final WindowInsetsController controller;
        public final SoftwareKeyboardControllerCompat keyboard;
        public Window mWindow;

        public Impl30(WindowInsetsController controller, SoftwareKeyboardControllerCompat keyboard) {
            this.controller = controller;
            this.keyboard = keyboard;
        }

        @Override
        public void setSystemBarsBehavior() {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }

        @Override
        public void hide(int types) {
            controller.hide(types);
        }

        @Override
        public void show(int types) {
            controller.show(types);
        }
    }
}
