// Stand-in for two library callbacks in one class: kind 11 tells a player listener the video size, kind 24 hands a toolbar menu click to the window callback.
package androidx.media3.exoplayer;

import android.view.MenuItem;
import android.view.Window;
import android.widget.Toolbar;

import java.util.function.Consumer;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

public final class VideoSizeOrMenuClickCallback implements Consumer, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object payload;

    public VideoSizeOrMenuClickCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * kind is never read, so each method runs its own callback whatever kind was given.
     */
    @Override
    public void accept(Object listener) {
        ((Player.Listener) listener).onVideoSizeChanged((VideoSize) payload);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((Window.Callback) ((androidx.appcompat.widget.ToolbarActionModeHost) payload).windowCallback).onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
    }
}
