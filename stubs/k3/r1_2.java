// Stand-in for RecyclerView's OnItemTouchListener: offered each touch before the list handles it.
package k3;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public abstract class r1_2 {
    // Returns true to take this and the rest of the gesture away from the list.
    public abstract boolean a(RecyclerView recyclerView, MotionEvent event);

    // Receives the events of a gesture that a() took.
    public abstract void c(RecyclerView recyclerView, MotionEvent event);
}
