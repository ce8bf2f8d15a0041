/*
 * Copies one file from the app's assets to the root of external storage, streaming it through a 1
 * KB buffer behind a shared instance created on first use.
 */
package com.garviro.tryon;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

    public static FileUtils instance;
    /**
     * Creates the shared instance on the first call and returns that same one afterwards.
     */
    public static FileUtils getInstance() {
        if (instance == null)
            instance = new FileUtils();
        return instance;
    }
    public void copyAsset(Activity activity, String pathToDir, String fileName) {
        AssetManager assetManager = activity.getAssets();


        // pathToDir is joined directly to fileName, so it must end with a separator, e.g.
        // "models/" + "ring.png"; the copy is named by fileName alone. Both streams close
        // automatically, and any failure is only logged, so the caller gets no signal.
        try (InputStream in = assetManager.open(pathToDir+fileName);
             OutputStream out = new FileOutputStream(Environment.getExternalStorageDirectory().toString() + "/" + fileName)) {
            copyFile(in, out);

            out.flush();
        } catch(Exception e) {
            Log.e("tag", e.getMessage());
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // read returns -1 at end of stream; writing only the count read keeps a short last chunk
        // from adding stale buffer bytes.
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    private void FileUtils() {};
}
