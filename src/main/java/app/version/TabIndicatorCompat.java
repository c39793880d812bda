/*
 * Bundles several unrelated callback implementations in one class, whose final mode field is set
 * by each constructor. The two media methods read mode to choose the key type: 11 means an
 * AssetFileDescriptor read through its offset and length, and any other value means a
 * ParcelFileDescriptor read whole. Indicator placement for a TabLayout flows from
 * computeIndicatorBounds, which measures one tab, into updateIndicatorBounds, which blends two
 * tabs' horizontal edges into a drawable. Other members hand out SHA-256 digest containers, a
 * preference summary and package signatures, or return fixed results such as null, false, an empty
 * list or no action.
 */
package app.version;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import anim.Interpolation;

import cipher.BlockCipher;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.l_2;
import com.valvalia.codeskenitra2020.R;
import com.google.android.gms.common.api.internal.zadc;
import com.google.android.gms.internal.base.zam;
import com.google.android.material.tabs.TabLayout;

import decode.DecodeState2;
import decode.DecodeState4;

import dimension.Dimension;

import keys.DigestContainer;

import pool.Factory;
import pool.Resetter;

import solver.EquationSystem;

import state.StateResolver;

import tab.TabItemView;

import util.Dimensions;

import video.MediaInitializer;

import widgets.Widget;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class TabIndicatorCompat implements
        Factory, zam, StateResolver, Lifecycle, l_2,
        BlockCipher, MediaInitializer, Resetter {
    public static TabIndicatorCompat instance;
    /**
     * Set by the constructors to the caller's value or to 8, 0, 20 or 16. Only the two media
     * methods read it.
     */
    public final int mode;

    public TabIndicatorCompat(int mode) {
        this.mode = mode;
    }

    /**
     * A null tab yields an empty RectF with all edges zero. The content-sized box is used only
     * when the layout's E flag is false and the tab is a TabItemView; otherwise the tab's full
     * frame is returned.
     */
    public static RectF computeIndicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        if (!tabLayout.E && (tab instanceof TabItemView)) {
            // Bounds around the tab's content, centred on the tab and at least 24dp wide.
            TabItemView tabView = (TabItemView) tab;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            int minWidth = (int) Dimensions.dpToPx(24, tabView.getContext());
            int width = contentWidth < minWidth ? minWidth : contentWidth;
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            // Example: a tab spanning x 100..300 and y 0..48, with content 20x16 and 24dp equal to
            // 48px, gives width 48 and centre (200, 24). The box is then 176..224 by 16..32.
            // Integer halving drops a pixel from odd sizes.
            int halfWidth = width / 2;
            int contentTop = centerY - contentHeight / 2;
            int bottom = contentHeight / 2 + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, bottom);
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        EditTextPreference editTextPreference =
                (EditTextPreference) preference;
        // Shows the not_set string resource when the preference's text T is null or empty, and T
        // itself otherwise. A preference that is not an EditTextPreference fails the cast with
        // ClassCastException.
        return TextUtils.isEmpty(editTextPreference.T)
                ? editTextPreference.a.getString(R.string.not_set) :
                editTextPreference.T;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // Reports start at once and keeps no reference, so removeListener has nothing to undo.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object key) throws IOException {
        switch (mode) {
            case 11: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) key;
                // An asset descriptor can share its file with other data, so the start offset and
                // length limit the read to this entry. A key of the wrong class throws
                // ClassCastException.
                extractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                break;
            }
            default: {
                ParcelFileDescriptor afd = (ParcelFileDescriptor) key;
                extractor.setDataSource(afd.getFileDescriptor());
                break;
            }
        }
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object key) {
        switch (mode) {
            case 11: {
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) key;
                // Uses the same key handling as initializeExtractor, so both methods must receive
                // the same kind of descriptor for a given mode.
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(),
                        assetFileDescriptor.getLength());
                break;
            }
            default: {
                ParcelFileDescriptor afd = (ParcelFileDescriptor) key;
                mediaMetadataRetriever.setDataSource(afd.getFileDescriptor());
                break;
            }
        }
    }

    @Override
    public Object create() {
        try {
            // Each call wraps a new SHA-256 MessageDigest. A missing algorithm is rethrown as an
            // unchecked RuntimeException.
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void reset(Object obj) {
    }

    @Override
    public DecodeState4 resolve(DecodeState2 decodeState2, DecodeState4 decodeState4, boolean shouldBeInPlace) {
        return null;
    }

    public ProviderInfo getProviderInfo(ResolveInfo info) {
        throw new IllegalStateException("Unable to get provider info prior to API 19");
    }

    public Signature[] getPackageSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES asks the package manager to fill in signatures. An unknown package
        // propagates NameNotFoundException.
        return pm.getPackageInfo(packageName,
                PackageManager.GET_SIGNATURES).signatures;
    }

    public boolean supportsSpannable(Spannable spannable) {
        return false;
    }

    public List queryProviders(PackageManager packageManager, Intent queryIntent) {
        // Collections.emptyList is immutable, so callers cannot add to the result.
        return Collections.emptyList();
    }

    public void setEnabled(boolean enabled) {

    }

    public void setVisible(boolean visible) {

    }

    public void refresh() {

    }

    public void updateIndicatorBounds(TabLayout tabLayout, View startTab, View endTab, float offset,
                                      Drawable indicator) {
        RectF startBounds = computeIndicatorBounds(tabLayout, startTab);
        RectF endBounds = computeIndicatorBounds(tabLayout, endTab);
        // Only the horizontal edges move. Left and right are interpolated with offset between the
        // two tabs' bounds, truncated to int, while top and bottom stay as the drawable already
        // has them.
        indicator.setBounds(
                Interpolation.lerp(offset, (int) startBounds.left, (int) endBounds.left),
                indicator.getBounds().top,
                Interpolation.lerp(offset, (int) startBounds.right, (int) endBounds.right),
                indicator.getBounds().bottom);
    }

    public TabIndicatorCompat(zadc zadc) {
        this.mode = 8;
    }

    public TabIndicatorCompat(Set set) {
        this.mode = 0;
        // Walks the library versions; the names read are not kept.
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            // Each element must be a LibraryVersion, or the cast throws ClassCastException.
            String libraryName = ((LibraryVersion) iterator.next()).libraryName;
            iterator.hasNext();
        }
    }

    public TabIndicatorCompat(Widget widget, EquationSystem system) {
        this.mode = 20;
        new WeakReference<>(widget);
        // Registers the widget's left, top, right, bottom and baseline anchors as solver variables
        // through the static createVariable.
        EquationSystem.createVariable(widget.leftAnchor);
        EquationSystem.createVariable(widget.topAnchor);
        EquationSystem.createVariable(widget.rightAnchor);
        EquationSystem.createVariable(widget.bottomAnchor);
        EquationSystem.createVariable(widget.baselineAnchor);
    }

    public TabIndicatorCompat(Dimension first, Dimension second) {
        this.mode = 16;
        if (!(0.0F <= 0.0F)) {
            throw new IllegalArgumentException();
        }
    }
}
