package com.garviro.tryon;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The file behind a picked picture's address.
 */
public class RealPathUtil {

  /**
   * A file address gives its path; a content address gives the file the media store keeps for
   * it, or else a copy in the cache folder. Null if the picture cannot be read.
   */
  public static String getPath(Uri uri, Context context) {
    if ("file".equals(uri.getScheme())) {
      return uri.getPath();
    }
    Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
    if (cursor != null) {
      try {
        if (cursor.moveToFirst() && cursor.getString(0) != null) {
          return cursor.getString(0);
        }
      } finally {
        cursor.close();
      }
    }
    File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
    try {
      InputStream in = context.getContentResolver().openInputStream(uri);
      if (in == null) {
        return null;
      }
      try {
        OutputStream out = new FileOutputStream(copy);
        try {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
          }
        } finally {
          out.close();
        }
      } finally {
        in.close();
      }
      return copy.getAbsolutePath();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }
}
