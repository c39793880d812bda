/*
 * Gives the intro ViewPager one inflated page per item. Each page is added to the container when
 * the pager asks for it and removed when the pager drops it. The page view itself is the key the
 * pager tracks for that position.
 */
package introscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.intro.IntroActivity;

import java.util.List;

/** Shows each intro item as one page. */
public final class IntroPagerAdapter extends PagerAdapter {

    public final IntroActivity activity;
    public final List<IntroItem> items;

    public IntroPagerAdapter(IntroActivity activity, List<IntroItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.welcome_slide2, container, false);
        IntroItem item = items.get(position);
        ((ImageView) page.findViewById(R.id.imageView11)).setImageResource(item.imageRes);
        ((TextView) page.findViewById(R.id.intro_title)).setText(item.title);
        ((TextView) page.findViewById(R.id.intro_description)).setText(item.description);
        // The adapter has to add the page to the container itself, because the pager only keeps
        // the returned object.
        container.addView(page);
        return page;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check works because instantiateItem returns the page view as its key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
