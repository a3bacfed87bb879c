package app.base;

import android.os.Bundle;

import app.ui3.ToolbarActivity;

import me.gm.cleaner.plugin.R;

/**
 * Base of the launcher activity: shows the main layout, whose toolbar becomes the action bar.
 */
public abstract class BaseActivity extends ToolbarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutInflater().inflate(R.layout.main_activity, null));
    }
}
