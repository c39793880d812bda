package app.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.emoji2.text.z_2;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.valvalia.codeskenitra2020.R;
import com.valvalia.codeskenitra2020.infractions.ViewInfraction_Activity;

import app.quiz.DecodeState2;
import app.database.InfractionDbHelper;
import app.dialogs.DialogDismissListener;

import e.m0_2;

import f2.y_2;

import f6.s_2;
import f6.u_2;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import l.t_2;
import l.v0_2;

import n0.f0_2;

import y1.a0_2;
import y1.q_2;

/**
 * Holds three untyped slots whose contents depend on kind, which each constructor fixes; every
 * method casts the slots on the assumption that the holder has the matching kind. Slot order is
 * not uniform: kind 7 keeps the array pool in second and the parsers in third, kind 8 the reverse
 * with the pool in first, and kind 6 keeps the pool in third.
 */
public final class TaggedHolder implements d6.a_2, j5.c_2, k2.a_2, q0.f, m0.d_2 {
    public static TaggedHolder instance;
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public TaggedHolder(Object firstValue, Object secondValue, Object thirdValue, int type) {
        kind = type;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
    }

    private void emptyHook() {
    }

    private void emptyHookTwo() {
    }

    /**
     * Returns a kind 13 holder; recycle2 must be called when reading is done.
     */
    public static TaggedHolder obtainAttributes(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new TaggedHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes));
    }

    /**
     * Only acts with no modifier keys and a collapsed cursor. The whole span is deleted when a
     * forward delete starts at its start, a backspace starts at its end, or the cursor is strictly
     * inside it. For example, with a span over 3..5 and the cursor at 5, a backspace removes
     * characters 3 and 4. The first matching span wins, and true is returned only when a deletion
     * happened.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        z_2[] spans;
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }

        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);

        if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd && (spans = editable.getSpans(selectionStart, selectionEnd, z_2.class)) != null) {
            if (spans.length <= 0) {
                return false;
            }

            for (z_2 span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
            }

        }

        return false;
    }

    /**
     * Reuses the single measure object held in second, so calls must not overlap. Flag i is
     * cleared before measuring so the result reflects only this call, and j is set back to 0
     * afterwards.
     */
    public boolean measureWidget(int measureStrategy, v.d_2 widget, y.h_2 measurer) {
        int[] behaviors = widget.p0;
        int horizontalBehavior = behaviors[0];
        w.b_2 measure = (w.b_2) second;
        measure.a = horizontalBehavior;
        measure.b = behaviors[1];
        measure.c = widget.q();
        measure.d = widget.k();
        measure.i = false;
        measure.j = measureStrategy;
        boolean horizontalMatch = measure.a == 3;
        boolean verticalMatch = measure.b == 3;
        boolean horizontalUseRatio = horizontalMatch && widget.W > 0.0f;
        boolean verticalUseRatio = verticalMatch && widget.W > 0.0f;
        int[] matchDefaults = widget.t_3;
        // A behavior of 3 with a positive W and a default of 4 is handed to the measurer as 1.
        if (horizontalUseRatio && matchDefaults[0] == 4) {
            measure.a = 1;
        }

        if (verticalUseRatio && matchDefaults[1] == 4) {
            measure.b = 1;
        }

        measurer.b(widget, measure);
        widget.O(measure.e);
        widget.L(measure.f);
        widget.E = measure.h;
        widget.I(measure.g);
        measure.j = 0;
        return measure.i;
    }

    /**
     * After recycle the TypedArray must not be read again, so the attribute getters fail once this
     * has run.
     */
    public void recycle2() {
        ((TypedArray) second).recycle();
    }

    /**
     * The dialog in second is built once and reused; later calls only show it again.
     */
    public void showPrepareQuizDialog() {
        AlertDialog.Builder builder;
        Dialog dialog = (AlertDialog) second;
        if (dialog != null) {
            dialog.show();
        } else {
            DecodeState2 decodeState2 = (DecodeState2) third;
            View view = LayoutInflater.from(decodeState2.owner.context).inflate(R.layout.dialog_preparquiz, null);
            first = new AlertDialog.Builder(decodeState2.owner.context);
            builder = (AlertDialog.Builder) first;
            builder.setIcon(R.drawable.ic_quiz).setView(view);
            ((AlertDialog.Builder) first).setOnCancelListener(new DialogDismissListener(this, 4));
            ((Button) view.findViewById(R.id.bt_okPre)).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 10));
            second = ((AlertDialog.Builder) first).create();
            second = ((AlertDialog.Builder) first).show();
        }
    }

    /**
     * The count is stored under "niAds" and defaults to 1 when missing, so the very first ad comes
     * after three calls (2, 3, 4); after the reset to 0 it takes four calls. selectedIndex itself
     * keeps the count reached before the reset.
     */
    public void countAdsAndShow() {
        ViewInfraction_Activity viewInfraction_Activity = (ViewInfraction_Activity) third;
        viewInfraction_Activity.selectedIndex = viewInfraction_Activity.preferences.getInt("niAds", 1);
        int count = viewInfraction_Activity.selectedIndex + 1;
        viewInfraction_Activity.selectedIndex = count;
        viewInfraction_Activity.editor.putInt("niAds", count).apply();
        if (viewInfraction_Activity.selectedIndex >= 4) {
            viewInfraction_Activity.containerBinder.showAd();
            viewInfraction_Activity.editor.putInt("niAds", 0).apply();
        }
    }

    /**
     * The stored minimums are held aside while O and L apply the new size and are restored
     * afterwards, with negative values stored as 0.
     */
    public void applyLayoutBounds(v.e_2 widget, int optimizationLevel, int width, int height) {
        int minWidth = widget.b0;
        int minHeight = widget.c0;
        widget.b0 = 0;
        widget.c0 = 0;
        widget.O(width);
        widget.L(height);

        if (minWidth < 0) {
            widget.b0 = 0;
        } else {
            widget.b0 = minWidth;
        }

        if (minHeight < 0) {
            widget.c0 = 0;
        } else {
            widget.c0 = minHeight;
        }

        v.e_2 target = (v.e_2) third;
        target.t0 = optimizationLevel;
        target.U();
    }

    /**
     * Only kind 7 has a stream; on it, c is set to the buffer length under the stream's own lock.
     * Other kinds do nothing.
     */
    public void resetBuffer() {
        y_2 stream;
        switch (kind) {
            case 6:
                break;
            case 7:
                stream = (y_2) ((com.bumptech.glide.load.data.i_2) first).b;
                synchronized (stream) {
                    stream.c = stream.a.length;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Walks path one key at a time and returns the deepest holder (kind 0). A state missing from
     * the map is created fresh but not added to the parent here; updateMapEntry does that.
     */
    public TaggedHolder resolveAncestors(x5.e_2 path) {
        TaggedHolder tree = this;
        for (f6.c_2 childKey = path.g(); childKey != null; childKey = path.g()) {
            CallState callState = (CallState) tree.third;
            tree = new TaggedHolder(childKey, tree, callState.children.containsKey(childKey) ? (CallState) callState.children.get(childKey) : new CallState(), 0);
            path = path.x();
        }
        return tree;
    }

    /**
     * String.format runs only when args are given, so a message with a literal '%' and no args is
     * kept as it is. A null prefix leaves the message unchanged.
     */
    public String formatMessage(String message, Object... args) {
        if (args.length > 0) {
            message = String.format(message, args);
        }
        String prefix = (String) third;
        if (prefix != null) {
            message = r6.p_2.f(prefix, " - ", message);
        }
        return message;
    }

    /**
     * The list is cleared on each call, so it only ever holds the container's current children
     * with either behavior equal to 3.
     */
    public void collectMatchConstrained(v.e_2 container) {
        ArrayList matchWidgets = (ArrayList) first;
        matchWidgets.clear();
        int size = container.q0.size();
        for (int i = 0; i < size; i++) {
            v.d_2 child = (v.d_2) container.q0.get(i);
            int[] behaviors = child.p0;
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                matchWidgets.add(child);
            }
        }
        container.s0.b = true;
    }

    /**
     * Keeps the parent's children map in step with this node: an empty state (no value and no
     * children) is removed if present, a non-empty one is added if absent, and each change is
     * repeated upward so ancestors that became empty or non-empty are updated too. When nothing
     * changes, the walk stops here; the root, which has no parent, does nothing.
     */
    public void updateMapEntry() {
        TaggedHolder parent = (TaggedHolder) second;
        if (parent != null) {
            CallState callState = (CallState) third;
            boolean isEmpty = callState.value == null && callState.children.isEmpty();
            CallState parentState = (CallState) parent.third;
            boolean containsKey = parentState.children.containsKey((f6.c_2) first);
            if (!isEmpty || !containsKey) {
                if (isEmpty || containsKey) {
                    return;
                }
                parentState.children.put((f6.c_2) first, callState);
                parent.updateMapEntry();
                return;
            }
            parentState.children.remove(first);
            parent.updateMapEntry();
        }
    }

    /**
     * Calls formatMessage with no args, so '%' in the message is never parsed. Unlike logError,
     * this always logs.
     */
    public void logInfo(String message) {
        ((e.i_2) first).g(3, (String) second, formatMessage(message));
        System.currentTimeMillis();
    }

    @Override
    public boolean a(Object item) {
        if (item instanceof s2.b_2) {
            ((s2.b_2) item).d().a = true;
        }

        ((s2.c_2) second).h(item);
        return ((m0.d_2) third).a(item);
    }

    @Override
    public Uri b() {
        return (Uri) first;
    }

    @Override
    public void c() {
    }

    @Override
    public Uri d() {
        return (Uri) third;
    }

    @Override
    public a0_2 e(a0_2 resource, w1.h_2 options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            f2.d_2 bitmapResource = f2.d_2.c(((BitmapDrawable) drawable).getBitmap(), (z1.c_2) first);
            return ((k2.a_2) second).e(bitmapResource, options);
        } else if (drawable instanceof j2.c_2) {
            return ((k2.a_2) third).e(resource, options);
        } else {
            return null;
        }
    }

    /**
     * Falls back to creating a new item when the pool in third returns null; the creation log uses
     * level 2, which is Log.VERBOSE.
     */
    @Override
    public Object f() {
        Object item = ((m0.d_2) third).f();
        if (item == null) {
            item = ((s2.a_2) first).g();
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + item.getClass());
            }
        }

        if (item instanceof s2.b_2) {
            ((s2.b_2) item).d().a = false;
        }
        return item;
    }

    @Override
    public Object g() {
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    /**
     * Builds the dialog and stores it in second without showing it. Label lookup uses infractionId
     * - 1, so ids start at 1. Failures while filling the fields only show a toast, and the dialog
     * is still created; ad loading is attempted whatever happened before.
     */
    public void showInfractionDialog() {
        ViewInfraction_Activity viewInfraction_Activity = (ViewInfraction_Activity) third;
        try {
            View view = LayoutInflater.from(viewInfraction_Activity.activity).inflate(R.layout.show_infractions, null);
            ViewInfraction_Activity activity = viewInfraction_Activity.activity;
            first = new AlertDialog.Builder(activity);
            ((AlertDialog.Builder) first).setIcon(R.drawable.ic_menu_gallery).setView(view);
            ((AlertDialog.Builder) first).setOnCancelListener(new DialogDismissListener(this, 2));
            ((Button) view.findViewById(R.id.buttonsignok)).setOnClickListener(new com.applovin.impl.a.a.b_2(this, 4));
            TextView descriptionView = (TextView) view.findViewById(R.id.txt_Descreption);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView_infraction);
            TextView priceView = (TextView) view.findViewById(R.id.txt_infraction_prix);
            TextView pointsView = (TextView) view.findViewById(R.id.txt_nPointe);
            TextView typeView = (TextView) view.findViewById(R.id.txt_typeinfraction);
            ViewInfraction_Activity dbContext = viewInfraction_Activity.activity;
            String infrDatab = viewInfraction_Activity.getResources().getString(R.string.InfrDatab);
            SharedPreferences sharedPreferences = viewInfraction_Activity.preferences;
            InfractionDbHelper infractionDbHelper = new InfractionDbHelper(dbContext, sharedPreferences, infrDatab);
            try {
                typeView.setText((CharSequence) viewInfraction_Activity.violationLabels.get(viewInfraction_Activity.infractionId - 1));
                descriptionView.setText(infractionDbHelper.getDescription(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                pointsView.setText(infractionDbHelper.getPoints(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                priceView.setText(infractionDbHelper.getPrice(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount));
                byte[] imageBytes = infractionDbHelper.getImage(viewInfraction_Activity.infractionId, viewInfraction_Activity.rowCount);
                if (imageBytes != null) {
                    String contentType = null;
                    try {
                        // On IOException contentType stays null and the bytes go to the bitmap
                        // branch. Null image bytes leave the image view unchanged.
                        contentType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(imageBytes));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (contentType == "image/gif") {
                        com.bumptech.glide.b_2.d(viewInfraction_Activity.activity).k(imageBytes).u(imageView);
                    } else {
                        imageView.setImageBitmap(Bitmap.createBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length)));
                    }
                }
            } catch (Exception e) {
                Toast.makeText(viewInfraction_Activity.activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            second = ((AlertDialog.Builder) first).create();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            viewInfraction_Activity.containerBinder.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public s_2 i(f6.n_2 comparator, s_2 post, boolean reverse) {
        u_2 node = (u_2) third;
        if (node == null) {
            node = ((a2.d_2) second).G();
        }

        k0.a_2 writes = (k0.a_2) first;
        x5.a_2 tree = ((x5.a_2) ((x5.y_2) writes.c).a).e((x5.e_2) writes.b);
        Iterable<s_2> children = tree.g(x5.e_2.d);
        // The lookup through node is tried only when the first lookup yields null.
        if (children == null && node != null) {
            children = tree.c(node);
        }

        s_2 result = null;
        if (children != null) {
            for (s_2 candidate : children) {
                if ((reverse ? comparator.compare(post, candidate) : comparator.compare(candidate, post)) > 0 && (result == null || (reverse ? comparator.compare(result, candidate) : comparator.compare(candidate, result)) < 0)) {
                    result = candidate;
                }
            }

        }

        return result;
    }

    /**
     * Logs only when isDebugLoggable allows it; the stack trace is appended after a newline.
     */
    public void logError(String message, Exception exception, Object... args) {
        if (isDebugLoggable()) {
            String formatted = formatMessage(message, args);
            if (exception != null) {
                StringBuilder builder = t.e_2.d(formatted, "\n");
                StringWriter stringWriter = new StringWriter();
                exception.printStackTrace(new PrintWriter(stringWriter));
                builder.append(stringWriter.toString());
                formatted = builder.toString();
            }

            ((e.i_2) first).g(1, (String) second, formatted);
            System.currentTimeMillis();
        }
    }

    @Override
    public Object k() {
        // A null context throws instead of returning a holder without one.
        Object provided = ((j5.c_2) first).k();
        i5.c_2 config = (i5.c_2) ((j5.c_2) second).k();
        Context applicationContext = ((i5.f) ((j5.c_2) third)).a.b;
        if (applicationContext != null) {
            return new i5.e_2((i5.k_2) provided, config, applicationContext);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (kind) {
            case 6:
                return BitmapFactory.decodeStream(new r2.a_2(r2.b_2.c((ByteBuffer) first)), null, options);
            case 7:
                y_2 stream = (y_2) ((com.bumptech.glide.load.data.i_2) first).b;
                // Resetting first means a decode that follows a header read starts from the same
                // place.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            default:
                return BitmapFactory.decodeFileDescriptor(((com.bumptech.glide.load.data.i_2) third).f().getFileDescriptor(), null, options);
        }
    }

    public void logException(String message, Throwable throwable) {
        String header = formatMessage(message) + "\n";
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        ((e.i_2) first).g(4, (String) second, header + stringWriter.toString());
        System.currentTimeMillis();
    }

    public ColorStateList getColorStateListAttr(int index) {
        TypedArray typedArray = (TypedArray) second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = d0.f.d(resourceId, (Context) first);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }

        // Used when the attribute is absent, is not a reference, or the lookup returns null.
        return typedArray.getColorStateList(index);
    }

    public Drawable getDrawableAttr(int index) {
        TypedArray typedArray = (TypedArray) second;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return com.bumptech.glide.d_2.A((Context) first, resourceId);
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawableAttr, returns null for a missing or non-reference value. The lookup runs
     * under the manager's lock.
     */
    public Drawable loadCachedDrawable(int index) {
        Drawable drawable;
        if (((TypedArray) second).hasValue(index)) {
            int resourceId = ((TypedArray) second).getResourceId(index, 0);
            if (resourceId != 0) {
                t_2 drawableManager = t_2.a();
                Context context = (Context) first;
                synchronized (drawableManager) {
                    drawable = drawableManager.a.g(context, true, resourceId);
                }

                return drawable;
            }
        }
        return null;
    }

    /**
     * A resource id of 0 or a restricted context gives null. The TypedValue in third is created on
     * first use and reused afterwards.
     */
    public Typeface loadFont(int index, int style, v0_2 callback) {
        Typeface typeface;
        int resourceId = ((TypedArray) second).getResourceId(index, 0);
        if (resourceId == 0) {
            return null;
        }

        if (((TypedValue) third) == null) {
            third = new TypedValue();
        }

        TypedValue typedValue = (TypedValue) third;
        ThreadLocal threadLocal = e0.p_2.a;
        Context context = (Context) first;
        if (context.isRestricted()) {
            return null;
        }

        typeface = e0.p_2.d(context, resourceId, typedValue, style, callback, true, false);
        return typeface;
    }

    /**
     * Tries each parser in list order; the first result other than -1 wins, and -1 means none
     * could tell.
     */
    public int getOrientation() throws IOException {
        List parsers;
        switch (kind) {
            case 6:
                ByteBuffer byteBuffer = r2.b_2.c((ByteBuffer) first);
                if (byteBuffer != null) {
                    parsers = (List) second;
                    for (int i = 0; i < parsers.size(); i++) {
                        w1.d_2 parser = (w1.d_2) parsers.get(i);
                        try {
                            int orientation = parser.b(byteBuffer, (z1.g_2) third);
                            if (orientation != -1) {
                                return orientation;
                            }
                        } finally {
                            r2.b_2.c(byteBuffer);
                        }
                    }
                }
                return -1;
            case 7:
                y_2 stream = (y_2) ((com.bumptech.glide.load.data.i_2) first).b;
                // The shared stream is reset before parsing so that it starts at the same place
                // for every call on this holder.
                stream.reset();
                return u0.e_2.c((List) third, stream, (z1.g_2) second);
            default:
                com.bumptech.glide.load.data.i_2 rewinder = (com.bumptech.glide.load.data.i_2) third;
                z1.g_2 arrayPool = (z1.g_2) first;
                parsers = (List) second;
                for (int i = 0; i < parsers.size(); i++) {
                    w1.d_2 parser = (w1.d_2) parsers.get(i);
                    y_2 fileStream = null;
                    try {
                        // A new stream over the descriptor is opened for each parser; in the
                        // finally block it is passed to e() and rewinder.f() is called whether or
                        // not the parser succeeded.
                        fileStream = new y_2(new FileInputStream(rewinder.f().getFileDescriptor()), arrayPool);
                        int orientation = parser.d(fileStream, arrayPool);
                        if (orientation != -1) {
                            return orientation;
                        }
                    } finally {
                        if (fileStream != null) {
                            fileStream.e();
                        }
                        rewinder.f();
                    }
                }
                return -1;
        }
    }

    /**
     * Same parser order as getOrientation; UNKNOWN is returned only when no parser recognises the
     * data.
     */
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (kind) {
            case 6:
                return u0.e_2.e((List) second, r2.b_2.c((ByteBuffer) first));
            case 7:
                y_2 stream = (y_2) ((com.bumptech.glide.load.data.i_2) first).b;
                stream.reset();
                return u0.e_2.d((List) third, stream, (z1.g_2) second);
            default:
                com.bumptech.glide.load.data.i_2 rewinder = (com.bumptech.glide.load.data.i_2) third;
                z1.g_2 arrayPool = (z1.g_2) first;
                List parsers = (List) second;
                for (int i = 0; i < parsers.size(); i++) {
                    w1.d_2 parser = (w1.d_2) parsers.get(i);
                    y_2 fileStream = null;
                    try {
                        fileStream = new y_2(new FileInputStream(rewinder.f().getFileDescriptor()), arrayPool);
                        ImageHeaderParser$ImageType type = parser.c(fileStream);
                        if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                            return type;
                        }
                    } finally {
                        if (fileStream != null) {
                            fileStream.e();
                        }
                        rewinder.f();
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // A null key prints "<anon>"; the state follows on the next line, indented with a
                // tab.
                StringBuilder builder = androidx.activity.result.c_2.c("", ((f6.c_2) first) == null ? "<anon>" : ((f6.c_2) first).a, "\n");
                builder.append(((CallState) third).describe("\t"));
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns null without a lookup when no name is set in second. A null return type in first
     * accepts any return type; otherwise the method's return type must be assignable to it.
     */
    public Method findMethod(Class cls) {
        Method method = null;

        Method candidate;
        if (second != null) {
            try {
                candidate = cls.getMethod((String) second, (Class[]) third);
            } catch (NoSuchMethodException e) {
                candidate = null;
            }
            // only public methods qualify
            if (candidate != null) {
                if ((candidate.getModifiers() & 1) == 0) {
                    candidate = null;
                }
            }
            if (candidate != null) {
                Class returnType = (Class) first;
                if (returnType != null && !returnType.isAssignableFrom(candidate.getReturnType())) {
                    candidate = null;
                }
            }

            method = candidate;
        }

        return method;
    }

    /**
     * Every non-root holder must carry a key; a root with no key gives x5.e_2.d, and a named root
     * gives a single-key path.
     */
    public x5.e_2 resolveKey() {
        boolean hasName;
        f6.c_2 name = (f6.c_2) first;
        TaggedHolder parent = (TaggedHolder) second;
        if (parent != null) {
            if (name != null) {
                hasName = true;
            } else {
                hasName = false;
            }
            Assertions.hardAssert(hasName);
            return parent.resolveKey().b(name);
        }
        if (name != null) {
            return new x5.e_2(name);
        }
        return x5.e_2.d;
    }

    /**
     * Checks whether the text between start and end can be drawn, and caches the answer in
     * metadata.c: 0 means not yet checked, 1 means no glyph and 2 means glyph present, so the
     * measuring runs at most once per metadata.
     */
    public boolean hasEmojiGlyph(CharSequence charSequence, int start, int end, androidx.emoji2.text.s_2 metadata) {
        boolean hasGlyph = true;
        if (metadata.c == 0) {
            f0_2 table = metadata.c();
            int offset = table.a(8);
            short sdkAdded = offset != 0 ? ((ByteBuffer) table.d).getShort(offset + table.a) : 0;
            androidx.emoji2.text.f emojiCompat = (androidx.emoji2.text.f) third;
            emojiCompat.getClass();
            int sdk = Build.VERSION.SDK_INT;
            glyphCheck:
            {
                // From SDK 23 the check always runs; below that, any entry whose stored sdkAdded
                // value is above the running SDK is reported as missing without measuring.
                if (sdk >= 23 || sdkAdded <= sdk) {
                    ThreadLocal<StringBuilder> builderCache = androidx.emoji2.text.f.b;
                    if (builderCache.get() == null) {
                        builderCache.set(new StringBuilder());
                    }
                    StringBuilder builder = builderCache.get();
                    // The builder is cached per thread and reused, so it must be cleared before
                    // each use.
                    builder.setLength(0);
                    while (start < end) {
                        builder.append(charSequence.charAt(start));
                        start++;
                    }
                    Paint paint = emojiCompat.a;
                    String text = builder.toString();
                    ThreadLocal boundsCache = f0.e_2.a;
                    if (Build.VERSION.SDK_INT >= 23) {
                        hasGlyph = f0.d_2.a(paint, text);
                    } else {
                        int length = text.length();
                        if (length == 1 && Character.isWhitespace(text.charAt(0))) {
                            hasGlyph = true;
                        } else {
                            float missingGlyphWidth = paint.measureText("\udb3f\udffd");
                            float letterWidth = paint.measureText("m");
                            float textWidth = paint.measureText(text);
                            float summedWidth = 0.0f;
                            // Text that measures zero wide is treated as having no glyph.
                            if (textWidth == 0.0f) {
                                hasGlyph = false;
                                break glyphCheck;
                            }
                            if (text.codePointCount(0, text.length()) > 1) {
                                // a real multi-codepoint emoji renders narrower than its parts side by side
                                if (textWidth > letterWidth * 2.0f) {
                                    hasGlyph = false;
                                    break glyphCheck;
                                }
                                int next;
                                for (int index = 0; index < length; index = next) {
                                    next = Character.charCount(text.codePointAt(index)) + index;
                                    summedWidth += paint.measureText(text, index, next);
                                }
                                // Drawing the sequence must come out narrower than its code points
                                // drawn one by one; for example, parts of 10 and 10 give 20, so a
                                // combined width of 12 passes and 20 fails.
                                if (textWidth >= summedWidth) {
                                    hasGlyph = false;
                                    break glyphCheck;
                                }
                            }
                            // An equal width alone is not conclusive, so the bounds of the text
                            // and of the probe string are compared as well; matching bounds count
                            // as missing.
                            if (textWidth == missingGlyphWidth) {
                                m0.c_2 bounds = (m0.c_2) boundsCache.get();
                                // Both rects are cached per thread and emptied before reuse so
                                // bounds from an earlier call cannot leak into the comparison.
                                if (bounds == null) {
                                    bounds = new m0.c_2(new Rect(), new Rect());
                                    boundsCache.set(bounds);
                                } else {
                                    ((Rect) bounds.a).setEmpty();
                                    ((Rect) bounds.b).setEmpty();
                                }
                                Rect missingGlyphBounds = (Rect) bounds.a;
                                paint.getTextBounds("\udb3f\udffd", 0, 2, missingGlyphBounds);
                                Object textBounds = bounds.b;
                                paint.getTextBounds(text, 0, length, (Rect) textBounds);
                                hasGlyph = !missingGlyphBounds.equals(textBounds);
                            } else {
                                hasGlyph = true;
                            }
                        }
                    }
                } else {
                    hasGlyph = false;
                }
            }
            // Only 1 or 2 is ever written, so a checked metadata never comes back to this branch.
            metadata.c = hasGlyph ? 2 : 1;
        }
        return metadata.c == 2;
    }

    /**
     * A missing method or an access failure raises AssertionError; exceptions thrown by the target
     * reach the caller wrapped in InvocationTargetException.
     */
    public Object invokeMethod(Object target, Object... args) throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method != null) {
            try {
                return method.invoke(target, args);
            } catch (IllegalAccessException e) {
                AssertionError assertionError = new AssertionError("Unexpectedly could not call: " + ((Object) method));
                assertionError.initCause(e);
                throw assertionError;
            }
        }
        throw new AssertionError("Method " + ((String) second) + " not supported for object " + target);
    }

    /**
     * A missing method does nothing. Runtime exceptions from the target are rethrown unwrapped;
     * any other throwable, including an Error, is wrapped in an AssertionError.
     */
    public void invokeVoidMethod(Object target, Object... args) {
        Throwable targetException;
        Method method = findMethod(target.getClass());
        if (method != null) {
            try {
                method.invoke(target, args);
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException e) {
                targetException = e.getTargetException();
                if (targetException instanceof RuntimeException) {
                    throw ((RuntimeException) targetException);
                }
                AssertionError assertionError = new AssertionError("Unexpected exception");
                assertionError.initCause(targetException);
                throw assertionError;
            }

        }
    }

    public boolean isDebugLoggable() {
        return t.e_2.e(((e.i_2) first).a) <= 0;
    }

    /**
     * Argument order differs from the four-argument constructor: the value for third comes first.
     */
    public TaggedHolder(Object thirdValue, boolean flag, Object firstValue, Object secondValue, int type) {
        kind = type;
        third = thirdValue;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kind 21 leaves every slot null; any other kind gets two m0.e_2 objects and a 32-element t.f
     * array.
     */
    public TaggedHolder(int type) {
        kind = type;
        switch (type) {
            case 21:
                return;
            default:
                first = new m0.e_2();
                second = new m0.e_2();
                third = new t.f[32];
                return;
        }
    }

    /**
     * The listener list is copy-on-write, so it can be iterated while entries are added or
     * removed.
     */
    public TaggedHolder(Runnable runnable) {
        kind = 14;
        second = new CopyOnWriteArrayList();
        third = new HashMap();
        first = runnable;
    }

    public TaggedHolder(Context context, TypedArray typedArray) {
        kind = 13;
        first = context;
        second = typedArray;
    }

    public TaggedHolder(Context context, LocationManager locationManager) {
        kind = 4;
        third = new m0_2();
        first = context;
        second = locationManager;
    }

    /**
     * Kind 19: first is the list filled by collectMatchConstrained, second the measure reused by
     * measureWidget, third the container.
     */
    public TaggedHolder(v.e_2 container) {
        kind = 19;
        first = new ArrayList();
        second = new w.b_2();
        third = container;
    }

    /**
     * Note that the slots do not follow the argument order: metadataRepo goes to second and
     * spanFactory to first.
     */
    public TaggedHolder(a0.l_2 metadataRepo, m6.c_2 spanFactory, androidx.emoji2.text.f glyphChecker) {
        kind = 2;
        first = spanFactory;
        second = metadataRepo;
        third = glyphChecker;
    }

    /**
     * Both arguments are checked for null before being stored.
     */
    public TaggedHolder(r2.k_2 stream, List list, z1.g_2 arrayPool) {
        kind = 7;
        r2.f.c(arrayPool, "Argument must not be null");
        second = arrayPool;
        r2.f.c(list, "Argument must not be null");
        third = list;
        first = new com.bumptech.glide.load.data.i_2(stream, arrayPool);
    }

    public TaggedHolder(ParcelFileDescriptor parcelFileDescriptor, List list, z1.g_2 arrayPool) {
        kind = 8;
        r2.f.c(arrayPool, "Argument must not be null");
        first = arrayPool;
        r2.f.c(list, "Argument must not be null");
        second = list;
        third = new com.bumptech.glide.load.data.i_2(parcelFileDescriptor);
    }

    /**
     * Also writes rowCount into the activity, where showInfractionDialog reads it.
     */
    public TaggedHolder(ViewInfraction_Activity viewInfraction_Activity, int rowCount) {
        kind = 9;
        third = viewInfraction_Activity;
        viewInfraction_Activity.rowCount = rowCount;
    }

    public TaggedHolder(DecodeState2 decodeState2) {
        kind = 10;
        third = decodeState2;
    }

    public TaggedHolder(y1.m_2 engine, n2.f fVar, q_2 listener) {
        kind = 22;
        third = engine;
        second = fVar;
        first = listener;
    }
}
