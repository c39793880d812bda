/*
 * Copies the selected tab's index into the intro activity's current position, which the next and
 * skip buttons also write.
 */
package introscreen;

import com.google.android.material.tabs.TabLayout;
import com.valvalia.codeskenitra2020.intro.IntroActivity;

import java.util.List;

/** Reaching the last tab, by swipe or tap, shows "get started". */
public final class IntroTabListener implements TabLayout.OnTabSelectedListener {

    public final IntroActivity activity;
    public final List<IntroItem> items;

    public IntroTabListener(IntroActivity activity, List<IntroItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.currentPosition = tab.getPosition();
        // Only selecting the last tab calls showGetStartedState; moving back from it leaves that
        // state as it is, since onTabUnselected does nothing.
        if (tab.getPosition() == items.size() - 1) {
            activity.showGetStartedState();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
