// Shared by the ad SDK stand-ins (Audience Network, AppLovin MAX, ironSource): the local placeholder ad and the load reply.
package adstub;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    public static final int BACKGROUND = 0xFFFFE0B2;
    public static final int TEXT = 0xFF212121;

    private AdPlaceholder() {
    }

    /** The placeholder of an ad: the word إشهار centred on a solid background. */
    public static TextView view(Context context, int background, int textColor) {
        TextView text = new TextView(context);
        text.setText("إشهار");
        text.setTextColor(textColor);
        text.setBackgroundColor(background);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /** Replaces a banner's content with the placeholder, heightDp high. */
    public static void fill(FrameLayout banner, int heightDp) {
        banner.removeAllViews();
        int height = Math.round(heightDp * banner.getResources().getDisplayMetrics().density);
        banner.addView(view(banner.getContext(), BACKGROUND, TEXT), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
    }

    /** An ad id the stand-ins can fill: any non-empty one. */
    public static boolean fillable(String id) {
        return id != null && !id.isEmpty();
    }

    /** A load's reply, never from inside the load: loaded on the next turn, a failure after 5 s (an SDK's back-off). */
    public static void reply(Handler handler, boolean filled, Runnable loaded, Runnable failed) {
        if (filled) {
            handler.post(loaded);
        } else {
            handler.postDelayed(failed, 5000);
        }
    }

    /** Shows a full-screen placeholder interstitial, closed by a tap or back; false when it cannot be shown. */
    public static boolean showFullScreen(Context context, final Runnable onDismiss) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = view(context, BACKGROUND, TEXT);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> onDismiss.run());
        try {
            dialog.show();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
