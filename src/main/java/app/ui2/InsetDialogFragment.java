/*
 * Gives the dialog built by PreferenceDialogFragmentCompat a Material-style window background. It
 * reads a window-background attribute from the theme and wraps the context in a Material overlay.
 * If the attribute is set, it adds one more theme wrapper. It then builds a shape drawable at the
 * decor view's elevation and insets it on the window. Last, it installs a touch listener that
 * knows about those insets.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

import com.google.android.material.shape.MaterialShapeDrawable;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceDialogFragmentCompat;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewCompatCache;

import java.util.WeakHashMap;

import com.google.android.material.dialog.InsetsAwareBackgroundTouchListener;

import me.gm.cleaner.plugin.R;

// Position the dialog with insets
public final class InsetDialogFragment extends PreferenceDialogFragmentCompat {
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        final Window wnd = dialog.getWindow();
        final View decorator = wnd.getDecorView();
        final Context ctx1 = requireContext();
        final TypedValue color = ActionBar.resolve(ctx1, R.attr.cleanerDialogWindowBackground);
        // A missing attribute gives 0, which skips the extra theme wrapper below.
        final int clr = color == null ? 0 : color.data;
        Context dialogCtx = MaterialThemeOverlay.wrap(ctx1, null, R.attr.alertDialogStyle, R.style.ThemeOverlay_Cleaner_Window_Dialog);
        if (clr != 0) {
            // The resolved data is used as a theme resource id that is layered on top of the
            // Material overlay.
            dialogCtx = new ContextThemeWrapper(dialogCtx, clr);
        }
        final MaterialShapeDrawable backgroundDrawable = ActionBar.createDialogBackground(dialogCtx);
        final WeakHashMap tags = ViewCompatCache.views;
        // The background takes the decor view's elevation, so its shadow matches the window.
        backgroundDrawable.setElevation(ViewCompat.Api21Impl.getElevation(decorator));
        final Rect insets = app.result.LazyKt.getDialogBackgroundInsets(dialogCtx);
        // The inset drawable leaves a margin on each side, so the visible card is smaller than the
        // window itself.
        wnd.setBackgroundDrawable(new InsetDrawable(backgroundDrawable,
                insets.left, insets.top, insets.right, insets.bottom));
        // The listener gets the same insets, so touches in the transparent margin are judged
        // against the visible background, not the whole window.
        decorator.setOnTouchListener(new InsetsAwareBackgroundTouchListener(dialog, insets));
        return dialog;
    }
}
