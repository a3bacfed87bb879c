// Stand-in for a library click listener: kind 8 sends a toolbar's navigation click up the activity.
package androidx.appcompat.widget;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((androidx.appcompat.app.AppCompatActivity) ((ToolbarActionModeHost) target).windowCallback).onSupportNavigateUp();
    }
}
