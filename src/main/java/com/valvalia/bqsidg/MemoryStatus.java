package com.valvalia.bqsidg;

import android.os.Environment;
import android.os.StatFs;

/** The free space of the app's internal storage, in bytes (HomeFragment's download). */
public class MemoryStatus {

    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }
}
