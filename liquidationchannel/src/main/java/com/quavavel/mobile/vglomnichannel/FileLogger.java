/*
 * Appends each text, followed by a line break, to ShopLC.txt in the external storage root. Callers
 * reach it through one lazily created shared instance, and every call opens, writes and closes the
 * file.
 */
package com.quavavel.mobile.vglomnichannel;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

public class FileLogger {

    static FileLogger instance;

    public static FileLogger getInstance() {
        if(instance == null) instance = new FileLogger();
        return instance;
    }

    public void appendLog(String text)
    {
        try
        {
            File root = Environment.getExternalStorageDirectory();
            // If the root is not writable, the text is dropped without notice. Any exception is
            // printed and swallowed, so callers never see a failure.
            if (root.canWrite()){
                File dir= new File(root.getAbsolutePath());
                dir.mkdirs();
                File file = new File(dir, "ShopLC.txt");
                // The true flag opens the file in append mode, so earlier log lines are kept.
                FileWriter out = new FileWriter(file, true);
                BufferedWriter br = new BufferedWriter(out);
                try {
                    br.append(text);
                    br.newLine();
                } finally {
                    br.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
