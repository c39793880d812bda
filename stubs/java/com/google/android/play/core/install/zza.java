// Stand-in for Play Core's in-app update as R8 inlined it (made-up names): an install state, its status in a.
package com.google.android.play.core.install;

public final class zza {

    /** The install status, e.g. 11 = downloaded. */
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}
