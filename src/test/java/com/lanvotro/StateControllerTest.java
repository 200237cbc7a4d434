/*
 * Checks the LayoutBinder that StateController makes for a StateLayout. Loading, error and empty
 * each hide the content and show one SimpleStateView, reused across states. Only the error state
 * shows a retry button, which runs the listener given to setContent. showContent removes the state
 * view and shows the content again.
 */
package com.lanvotro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.c.ui.state.SimpleStateView;
import com.c.ui.state.StateLayout;
import com.userconfig.LayoutBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StateControllerTest {

    @Test
    public void switchesLoadingErrorEmptyAndContentWithRetry() {
        Context context = RuntimeEnvironment.getApplication();
        // The app theme is applied before the layout and its state view are built.
        context.setTheme(com.solrenix.film.R.style.AppTheme);
        StateLayout layout = new StateLayout(context);
        TextView content = new TextView(context);
        layout.setContent(content);
        layout.resetContent();

        StateController controller = new StateController();
        // A one-element array lets the lambda count taps.
        int[] retries = {0};
        controller.setContent((View.OnClickListener) v -> retries[0]++);
        LayoutBinder binder = controller.createLayoutBinder(layout);

        binder.showLoading();
        // The state view is added after the content, so it is child 1.
        SimpleStateView state = (SimpleStateView) layout.getChildAt(1);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(context.getString(com.solrenix.film.R.string.state_default_loading), state.getVText().getText().toString());
        assertEquals(View.GONE, state.getVBtnLayout().getVisibility());

        binder.showError();
        // Switching state reuses the same view and changes only its text and button.
        assertSame(state, layout.getChildAt(1));
        assertEquals(context.getString(com.solrenix.film.R.string.state_default_error), state.getVText().getText().toString());
        assertEquals(View.VISIBLE, state.getVBtnLayout().getVisibility());
        assertEquals(context.getString(com.solrenix.film.R.string.state_default_btn_retry), state.getVButton().getText().toString());
        // The retry button runs the listener given to setContent, bringing the count to 1.
        assertTrue(state.getVButton().performClick());
        assertEquals(1, retries[0]);

        binder.showEmpty();
        assertEquals(context.getString(com.solrenix.film.R.string.state_default_empty), state.getVText().getText().toString());
        assertEquals(View.GONE, state.getVBtnLayout().getVisibility());

        binder.showContent();
        // Content leaves only the content view in the layout, so the state view was removed, not
        // just hidden.
        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
