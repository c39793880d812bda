/*
 * Checks the read and write external storage permissions and, if either is missing, asks for write
 * access or shows a toast explaining it.
 */
package com.valvalia.datuf9s;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

public class Tools {

    private static final int READ_STORAGE_PERMISSION_REQUEST_CODE = 1;
//جلب اذن الكتابة والقرااءة
private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * The context must be an Activity, because the request path casts it.
     */
    public void checkpermission(Context context) {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED) {
        } else {
            requestPermission(context);
        }
    }

    private void requestPermission(Context context) {
        // When the system says a rationale is due, only a toast is shown and no request is made;
        // otherwise the result arrives at the activity's onRequestPermissionsResult with request
        // code 1.
        if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(context, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(( Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }
}
