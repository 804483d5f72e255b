/*
 * Writes, deletes and closes files relative to the external storage root, printing errors instead
 * of throwing them.
 */
package app.util;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class FileUtils2 {


    /**
     * Closes each non-null argument in order. The first IOException silently ends the loop, so any
     * arguments after it stay open.
     */
    public static void closeQuietly(Closeable... cs) {
        if (cs != null) {
            try {
                for (int i = 0; i < cs.length; i++) {
                    if (cs[i] != null) {
                        cs[i].close();
                    }
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * Uses Java serialization to write obj to filePath under the external storage root, replacing
     * any existing content. A non-Serializable obj or a missing parent directory produces only a
     * printed stack trace.
     */
    public static void writeObjectToExternal(String filePath, Object obj) {
        File sdRootPath = Environment.getExternalStorageDirectory();
        File sdFile = new File(sdRootPath, filePath);
        FileOutputStream out = null;
        ObjectOutputStream oos = null;
        try {

            if (sdFile.exists()) {
            } else {
                sdFile.createNewFile();
            }


            out = new FileOutputStream(sdFile);
            oos = new ObjectOutputStream(out);
            oos.writeObject(obj);


        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


        }
    }

    /**
     * Does nothing if the file is absent. The result of delete is ignored, so callers cannot tell
     * whether removal succeeded.
     */
    public static void deleteExternalFile(String filePath) {
        try {
            File sdRootPath = Environment.getExternalStorageDirectory();
            File sdFile = new File(sdRootPath, filePath);
            if (sdFile.exists()) {
                sdFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
