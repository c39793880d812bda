/*
 * Reads the whole file at SessionStore.jsonPath into SessionStore.jsonText through a read-only
 * memory map, decoded with the platform default charset. It then parses the text as a JSON object
 * whose values are arrays of objects. Every field of those objects is written as a string into
 * SessionStore.editor. JsonDownloadTask must set jsonPath, editor and context before this task
 * runs.
 */
package app.json;

import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonImportTask extends AsyncTask<String, String, String> {
    @Override
    public final String doInBackground(String[] args) {
        File file = new File(com.bumptech.glide.SessionStore.jsonPath);
        if (file.exists()) {
            FileInputStream fileInputStream;
            try {
                fileInputStream = new FileInputStream(file);
            } catch (Exception e) {
                e.printStackTrace();
                fileInputStream = null;
            }
            if (fileInputStream != null) {
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    // Maps the full file, channel.size() bytes from position 0, in one region.
                    MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                    com.bumptech.glide.SessionStore.jsonText = Charset.defaultCharset().decode(buffer).toString();
                } catch (IOException e) {
                    // Map and close failures are rethrown unchecked, so the background work ends
                    // with an exception instead of going on.
                    throw new RuntimeException(e);
                } finally {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                if (com.bumptech.glide.SessionStore.jsonText != null) {
                    try {
                        JSONObject root = new JSONObject(com.bumptech.glide.SessionStore.jsonText);
                        int length = root.length();
                        JSONArray names = root.names();
                        for (int i = 0; i < length; i++) {
                            // Each top-level value must be an array of objects. For example,
                            // {"a":[{"k1":"v1","k2":"v2"}]} stores k1=v1 and k2=v2. A non-array
                            // value throws here, and the outer catch stops the rest of the import,
                            // leaving keys already written in place. A later field with the same
                            // key overwrites an earlier one.
                            JSONArray group = root.getJSONArray(names.get(i).toString());
                            int groupLength = group.length();
                            for (int j = 0; j < groupLength; j++) {
                                JSONObject entry = group.getJSONObject(j);
                                int entryLength = entry.length();
                                JSONArray entryNames = entry.names();
                                for (int k = 0; k < entryLength; k++) {
                                    try {
                                        String key = entryNames.get(k).toString();
                                        // getString returns non-string values as their text. A
                                        // failure on one field is caught, so the remaining fields
                                        // are still written.
                                        String string = entry.getString(key);
                                        if (string != null) {
                                            // apply() is called for every key, so each field
                                            // schedules its own asynchronous write.
                                            com.bumptech.glide.SessionStore.editor.putString(key, string).apply();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            try {
                // The toast is built on the background thread, and any failure is caught and
                // printed.
                Toast.makeText(com.bumptech.glide.SessionStore.context, "file js not find", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
