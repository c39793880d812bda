/*
 * Handles a pull-to-refresh gesture for the screen it was built with. kind picks how screen is
 * cast and which reload runs, and the spinner is then stopped, either through a layout field of
 * the screen itself or through the swipe field.
 */
package androidx.fragment.app;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiListAdapter;

import com.valvalia.codeskenitra2020.cours.Activity_Cours;
import com.valvalia.codeskenitra2020.quiz.Quiz_listActivity;
import com.valvalia.codeskenitra2020.review_quiz.ReviewTest_Activity;
import com.valvalia.codeskenitra2020.signs.Activity_signialisation;

/**
 * The app's pull-to-refresh listener (R8 placed it in this package); kind picks the screen: 8 the
 * series list, 9 the series review, 12 the course list, 15 the sign sets. Each reloads its list and
 * stops the refresh spinner.
 */
public final class RefreshDispatcher implements SwipeRefreshLayout.OnRefreshListener {

    public final Object screen;
    public final int kind;
    public final SwipeRefreshLayout swipe;

    /**
     * Leaves swipe null, so only kinds 8 and 9, which use the screen's own layout, can be built
     * this way.
     */
    public RefreshDispatcher(Object screen, int kind) {
        this(screen, kind, null);
    }

    public RefreshDispatcher(Object screen, int kind, SwipeRefreshLayout swipe) {
        this.screen = screen;
        this.kind = kind;
        this.swipe = swipe;
    }

    @Override
    public void onRefresh() {
        // Kinds other than 8, 9 and 12 all fall to the default branch, so kind 15 and any unknown
        // kind cast screen to Activity_signialisation.
        switch (kind) {
            case 8: {
                Quiz_listActivity list = (Quiz_listActivity) screen;
                list.loadQuizzes();
                list.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            case 9: {
                ReviewTest_Activity review = (ReviewTest_Activity) screen;
                // The spinner is stopped before recreate(), which rebuilds the whole activity
                // instead of reloading a list.
                review.swipeRefresh.setRefreshing(false);
                review.recreate();
                return;
            }
            case 12:
                ((Activity_Cours) screen).loadCourses();
                swipe.setRefreshing(false);
                return;
            default: {
                Activity_signialisation signs = (Activity_signialisation) screen;
                // The list is reloaded by replacing its adapter with a new MultiListAdapter built
                // with code 5.
                signs.signList.setAdapter(new MultiListAdapter(signs, 5));
                swipe.setRefreshing(false);
            }
        }
    }
}
