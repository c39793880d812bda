package app.version;

import app.helpers.Disposable;
import app.helpers.ResultCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.l0_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import bytes.ByteBuffers;

import cipher.BlockCipher;

import clock.Clock;

import com.bumptech.glide.manager.l_2;
import com.valvalia.codeskenitra2020.R;
import com.google.android.gms.internal.ads_identifier.zzh;

import encode.Options;
import encode.ResourceEncoder;

import filter.EntryPredicate;
import filter.FilterEntry;

import font.StyleExtractor;

import gif.GifDrawable;
import gif.GifFrameLoader;

import keys.KeySource;

import pool.Factory;

import provider.FontInfo;

import resource.LockedResource;
import resource.Resource;

import shape.CornerSize;
import shape.ShapeBuilder;
import shape.ShapeModel;

import styles.Styleable;

import themes.ColorLists;

import video.ByteBufferDataSource;
import video.MediaInitializer;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * styleMode selects what create() returns: mode 18 gives a new ArrayList, and any other mode a new
 * LockedResource.
 */
public class CalendarItemStyle implements ResultCallback, l_2, StyleExtractor, BlockCipher,
        MediaInitializer, Clock, ResourceEncoder, Factory, EntryPredicate, Disposable, zzh {
    public static volatile CalendarItemStyle instance;
    public static CalendarItemStyle cached;
    public int styleMode;

    public CalendarItemStyle(int mode, boolean enable) {
        this.styleMode = mode;
    }

    public CalendarItemStyle(int mode) {
        this.styleMode = mode;

        switch (mode) {
            case 16:
                this.styleMode = 16;
                return;
            default:
                new HashSet<>();
                return;
        }
    }

    public CalendarItemStyle(ColorStateList strokeColor, ColorStateList backgroundColor,
                             ColorStateList textColor, int strokeWidth, ShapeModel itemShape,
                             Rect itemInsets) {
        this.styleMode = 8;

        com.bumptech.glide.d_2.n(itemInsets.left);
        com.bumptech.glide.d_2.n(itemInsets.top);
        com.bumptech.glide.d_2.n(itemInsets.right);
        com.bumptech.glide.d_2.n(itemInsets.bottom);
    }

    public CalendarItemStyle(KeySource source, l0_2 manager) {
        this.styleMode = 7;
    }

    public static CalendarItemStyle fromStyle(int styleResId, Context context) {
        // This check of styleResId != 0 runs before any attribute is read. The message names a
        // zero resource id as the rejected case.
        com.bumptech.glide.d_2.m("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray array = context.obtainStyledAttributes(styleResId, Styleable.CALENDAR_ITEM);
        // The attribute indices follow the styleable order, not Rect order. Top is read from index
        // 2 and right from index 1. A missing inset defaults to 0.
        int insetLeft = array.getDimensionPixelOffset(0, 0);
        int insetTop = array.getDimensionPixelOffset(2, 0);
        int insetRight = array.getDimensionPixelOffset(1, 0);
        int insetBottom = array.getDimensionPixelOffset(3, 0);
        Rect itemInsets = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList strokeColor = ColorLists.getColorStateList(context, array, 4);
        ColorStateList backgroundColor = ColorLists.getColorStateList(context, array, 9);
        ColorStateList textColor = ColorLists.getColorStateList(context, array, 7);
        int strokeWidth = array.getDimensionPixelSize(8, 0);
        // Missing shape resource ids fall back to 0, and corners default to size 0.
        ShapeBuilder shapeBuilder = ShapeModel.builder(context, array.getResourceId(5, 0),
                array.getResourceId(6, 0), new CornerSize(0));
        ShapeModel itemShape = new ShapeModel(shapeBuilder);
        // Every value is copied out before the array is recycled, because a recycled TypedArray
        // must not be read again.
        array.recycle();
        return new CalendarItemStyle(strokeColor, backgroundColor, textColor, strokeWidth, itemShape, itemInsets);
    }

    @Override
    public Object create() {
        switch (styleMode) {
            case 18: {
                return new ArrayList<>();
            }
            default:
                return new LockedResource();
        }
    }

    @Override
    public int getEncodeStrategy(Options options) {
        // Returns 1 for any options, which are not consulted.
        return 1;
    }

    public static Path createLinePath(float xStart, float yStart, float xEnd, float yEnd) {
        Path addGestureStrokePath = new Path();
        addGestureStrokePath.moveTo(xStart, yStart);
        addGestureStrokePath.lineTo(xEnd, yEnd);
        return addGestureStrokePath;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a Resource holding a GifDrawable. The file receives the decoder's raw
        // bytes. asReadOnlyBuffer gives an independent position, so writing does not move the
        // decoder's own buffer.
        GifDrawable drawable = (GifDrawable) ((Resource) data).get();
        boolean written;
        try {
            ByteBuffers.toFile(((GifFrameLoader) drawable.state.frameLoader).decoder.rawData.asReadOnlyBuffer(), file);
            written = true;
        } catch (IOException e) {
            // A failed write returns false instead of throwing. The warning is logged only when
            // the GifEncoder tag is loggable at WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            written = false;
        }
        return written;
    }

    @Override
    public CharSequence provideSummary(Preference serializable) {
        ListPreference listPreference =
                (ListPreference) serializable;
        // A null or empty entry falls back to the not_set string.
        return TextUtils.isEmpty(listPreference.N())
                ? listPreference.a.getString(R.string.not_set) : listPreference.N();
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    public static void deleteDatabaseFile(Context context, SharedPreferences prefs, String dbName) {
        File normalDbFile;
        // "methode_stock" defaults to true, which means the app database directory; false means
        // the files directory. The same choice appears in getDatabaseFile and getDatabaseFilePath,
        // and all three must agree to point at one file.
        if (prefs.getBoolean("methode_stock", true)) {
            normalDbFile = context.getDatabasePath(dbName);
        } else {
            normalDbFile = new File(context.getFilesDir().getPath() + "/" + dbName);
        }
        try {
            // A missing file makes delete return false without throwing, and that result is
            // ignored.
            normalDbFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static File getDatabaseFile(Context context, SharedPreferences prefs, String dbName) {
        File normalDbFile;
        if (prefs.getBoolean("methode_stock", true)) {
            normalDbFile = context.getDatabasePath(dbName);
        } else {
            normalDbFile = new File(context.getFilesDir().getPath() + "/" + dbName);
        }

        return normalDbFile;
    }

    public static String getDatabaseFilePath(Context context, SharedPreferences prefs, String dbName) {
        // Gives the same location as getDatabaseFile, returned as a path string.
        return (prefs.getBoolean("methode_stock", true) ?
                context.getDatabasePath(dbName).getPath() : (context.getFilesDir().getPath() + "/" +
                dbName));
    }

    private void applyAllCaps(boolean allCaps) {
    }

    private void applyEnabled(boolean enabled) {
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection,
                                               EditorInfo editorInfo) {
        return inputConnection;
    }

    public TransformationMethod applyTransformationMethod(TransformationMethod method) {
        return method;
    }

    public KeyListener applyKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    public InputFilter[] applyInputFilters(InputFilter[] inputFilters) {
        return inputFilters;
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object path) throws IOException {
        // The key must be a ByteBuffer; any other type throws ClassCastException.
        ByteBuffer data = (ByteBuffer) path;
        extractor.setDataSource(new ByteBufferDataSource(data));
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object path) {
        // Same rule as initializeExtractor: the key must be a ByteBuffer.
        ByteBuffer data = (ByteBuffer) path;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(data));
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onResult(int code, Object result) {
    }

    @Override
    public int getWeight(Object obj) {
        // obj must be a FontInfo; its weight and italic flag are reported as given.
        return ((FontInfo) obj).weight;
    }

    @Override
    public boolean isItalic(Object obj) {
        return ((FontInfo) obj).italic;
    }

    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean test(Object input) {
        // Entries pass only when their enabled flag is set.
        return ((FilterEntry) input).enabled;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
        int mode = this.styleMode;
    }
}
