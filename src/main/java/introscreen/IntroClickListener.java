/*
 * Moves the intro pager on a button click and, once the last page is reached, switches the screen
 * to its get-started state. The new position is also stored on the activity.
 */
package introscreen;

import android.view.View;

import com.valvalia.codeskenitra2020.intro.IntroActivity;

import java.util.List;

/** Kind 0 turns to the next page, kind 1 skips to the last; the last page shows "get started". */
public final class IntroClickListener implements View.OnClickListener {

    public final IntroActivity activity;
    public final List<IntroItem> items;
    public final int kind;

    public IntroClickListener(IntroActivity activity, List<IntroItem> items, int kind) {
        this.activity = activity;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int last = items.size() - 1;
        // Kind 0 adds one to the pager's current page and stops at the last index: with 3 items,
        // from index 2 it stays at 2. Any other kind jumps straight to the last index.
        activity.currentPosition = kind == 0 ? Math.min(activity.viewPager.getCurrentItem() + 1, last) : last;
        activity.viewPager.setCurrentItem(activity.currentPosition);
        if (activity.currentPosition == last) {
            activity.showGetStartedState();
        }
    }
}
