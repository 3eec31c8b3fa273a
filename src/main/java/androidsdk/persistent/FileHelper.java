package androidsdk.persistent;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File helpers for configuration files on disk and in the assets.
 */
public final class FileHelper {

    private FileHelper() {
    }

    public static boolean checkFileExist(String filePath) {
        return filePath != null && new File(filePath).isFile();
    }

    public static InputStream openFileInputStream(String filePath) throws FileNotFoundException {
        return new FileInputStream(filePath);
    }

    public static InputStream openAssets(Context context, String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    /**
     * Writes data to filePath, creating its folder; fileName is only used in the error text.
     */
    public static void saveAsFile(byte[] data, String filePath, String fileName) throws IOException {
        File file = new File(filePath);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create folder for " + fileName);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data);
        } finally {
            out.close();
        }
    }
}
