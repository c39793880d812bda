/*
 * Handles one click on the course viewer and steps its page forward (variant 0) or back (any other
 * variant) within the range 1 to courseCount. After each step it loads that page's image and shows
 * the position as "current/total" in the title. Forward steps that land on a multiple of six also
 * show an interstitial. A step past either end shows a toast and leaves the index unchanged.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valvalia.codeskenitra2020.cours.Activity_coursview;

public final class PageStepListener implements View.OnClickListener {
    /**
     * Variant 0 moves forward. Every other value moves back.
     */
    public final int variant;
    public final Activity_coursview activity;

    public PageStepListener(Activity_coursview activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Activity_coursview activity = this.activity;
                int current = activity.currentIndex;
                // The forward step stops at courseCount. For example, with 10 pages, a click on
                // page 10 shows the toast instead of moving.
                if (current < activity.courseCount) {
                    activity.currentIndex = current + 1;

                    activity.loadImage(activity.currentIndex);
                    TextView textView = activity.titleView;
                    textView.setText(activity.currentIndex + "/" + activity.courseCount);
                    // every sixth page shows an ad
                    if (activity.currentIndex % 6 == 0) {
                        try {
                            // Any failure while showing the ad is caught and logged, so the page
                            // change still stands.
                            activity.adBanner.showInterstitial();
                            return;
                        } catch (Exception adEx) {
                            adEx.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    try {
                        Toast.makeText(view.getContext(), "انتهى عدد الصفحات ", Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception toastEx) {
                        toastEx.printStackTrace();
                        return;
                    }
                }
            }

            default: {
                Activity_coursview activity = this.activity;
                int current = activity.currentIndex;
                // Page 1 is the lowest page. A back click there only shows a toast.
                if (current > 1) {
                    activity.currentIndex = current - 1;

                    activity.loadImage(activity.currentIndex);
                    TextView textView = activity.titleView;
                    textView.setText(activity.currentIndex + "/" + activity.courseCount);
                    return;
                } else {
                    try {
                        Toast.makeText(view.getContext(), "انت في الصفحة الأولى", Toast.LENGTH_LONG).show();
                        return;
                    } catch (Exception toastEx) {
                        toastEx.printStackTrace();
                        return;
                    }
                }
            }
        }
    }
}
