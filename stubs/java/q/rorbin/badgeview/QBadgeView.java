/* Stand-in for QBadgeView (q.rorbin:badgeview), which the registry doesn't serve: a badge view that can be dragged off its target; holds the drag point and drag state that the app's drag animation resets. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public class QBadgeView extends View {
    private final PointF dragCenter = new PointF(-1000f, -1000f);
    private int dragState;

    public QBadgeView(Context context) {
        super(context);
    }

    /** The point the badge is being dragged to; (-1000, -1000) when not dragged. */
    public PointF getDragCenter() {
        return dragCenter;
    }

    /** 4 is the cancelled state: the drag ended with the badge back on its target. */
    public void setDragState(int state) {
        dragState = state;
    }

    /** Lifts the badge into the window while it is dragged (true) or puts it back on its target (false). */
    public void screenFromWindow(boolean screen) {
        // Only sets elevation; the library instead reparents the badge into the activity root and
        // back.
        setTranslationZ(screen ? 1f : 0f);
    }
}
