package androidsdk.update;

import android.content.Context;

import androidsdk.logger.LogX;
import androidsdk.persistent.FileHelper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

/**
 * app property file for configuration.
 *
 */
public class AppProperty<K, V> extends HashMap<String, String> {

    /**
     * <p>
     * Properties' InputStream;
     * </p>
     */
    private InputStream mInputStream;

    public static final int ERROR = -1;
    public static final int FROM_ASSERT = 0;
    public static final int FROM_FILES = 1;
    public static final int FROM_NETWORK = 2;

    /**
     * <p>
     * load config files.
     * </p>
     *
     * @param appContext
     *            application Context;
     *
     * @param dirPath
     *            config file directory path;
     *
     * @param configName
     *            config file name;
     *
     * @return load result code: -1, 0, 1.
     */
    public int loadConfigFile(Context appContext, String dirPath, String configName) {
        // Stays ERROR only when neither the disk file nor the asset produced a stream.
        int res = ERROR;

        // The file on disk is looked up under dirPath, while the asset fallback below uses
        // configName alone.
        String filePath = dirPath + File.separator + configName;

        try {
            // An on-disk file wins, but only if it opens and has bytes available; an empty file
            // falls through to the assets.
            if (FileHelper.checkFileExist(filePath)) {
                InputStream in = FileHelper.openFileInputStream(filePath);
                if (in != null && in.available() > 0) {
                    mInputStream = in;

                    res = FROM_FILES;

                    LogX.d(this, "loadConfigFile() load from FILES.");
                } else if (in != null) {
                    in.close();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (res != FROM_FILES) {
            byte[] bytes = null;
            try {
               
                InputStream in = FileHelper.openAssets(appContext, configName);

                if (in != null) {
                    try {
                        bytes = new byte[in.available()];
                        in.read(bytes);

                        // The asset bytes are passed to saveAsFile with the same filePath checked
                        // above.
                        FileHelper.saveAsFile(bytes, filePath, configName);
                    } finally {
                        in.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // An empty asset still yields a zero-length byte array, so it counts as FROM_ASSERT.
            if (bytes != null) {
                mInputStream = new ByteArrayInputStream(bytes);

                res = FROM_ASSERT;

                LogX.d(this, "loadConfigFile() load from ASSERT.");
            } else {
                LogX.e(this, "loadConfigFile() ERROR.");
            }
        }

        return res;
    }

    /**
     * <p>
     * Loads a Configuration file from InputStream.
     * </p>
     *
     * @param sectionName
     *            The name of Configuration section;
     *
     * @param charsetName
     *            The string charset name;
     *
     * @param commentSymbol
     *            The comment symbol in one line;
     *
     * @param sepSybol
     *            The separate symbol between key and value;
     *
     * @return a boolean mean is success;
     *
     * @throws IOException
     */
    public boolean loadProperties(String sectionName, String charsetName,
            String commentSymbol, String sepSybol) throws IOException {
        boolean isSuccess = false;
        if (null == mInputStream) {
            LogX.e(this, "getProperties() : please call loadConfigFile() first.");

            return isSuccess;
        }
        if (null == sectionName || "".equals(sectionName)) {
            LogX.e(this, "getProperties() : String section is null or empty.");

            return isSuccess;
        }

        if (null == charsetName || "".equals(charsetName)) {
            charsetName = "UTF-8"; // default string charset name;
        }

        // Brackets are added only when missing, so "net" and "[net]" both become "[net]".
        StringBuffer sbSecHead = new StringBuffer(sectionName);

        if (!sectionName.trim().startsWith("[")) {
            sbSecHead.insert(0, '[');
        }
        if (!sectionName.trim().endsWith("]")) {
            sbSecHead.append(']');
        }

        // The stream is read forward and never reset, so each section load needs a fresh
        // loadConfigFile call.
        BufferedReader reader = new BufferedReader(new InputStreamReader(mInputStream, charsetName));
        String line = null;
        do {
            line = reader.readLine();
        } while (line != null
                && !line.trim().startsWith(sbSecHead.toString()));

        if (null != line) {
            int index = 0;
            while (null != (line = reader.readLine())) {
                // An empty commentSymbol matches every line, so nothing would be stored.
                if (line.trim().startsWith(commentSymbol)) {
                    continue; // escape comment line;
                }

                // check next section start;
                if (line.trim().startsWith("[")) {
                    break;
                }

                // Splits at the first separator, so with "=" the line "url=a=b" gives key "url"
                // and value "a=b".
                index = line.indexOf(sepSybol);

                // skip lines without a separator, such as blank lines;
                if (index < 0) {
                    continue;
                }

                String key = line.substring(0, index).trim();

                String value = line.substring(index + 1).trim();

                // A repeated key overwrites the earlier value, and a line with only a value is
                // stored under the empty key.
                if (key.length() > 0 || value.length() > 0) {
                    put(key, value);
                }
            }

            LogX.d(this, "loadProperties() property size : " + this.size());

            // Counts entries from earlier calls too, because the map is never cleared.
            if (this.size() > 0) {
                isSuccess = true;
            }
        } else {
            LogX.e(this, "getProperties() : Haven't the "
                    + sectionName + " section");
        }

        reader.close();

        return isSuccess;
    }

    /**
     * <p>
     * get a String property with the key words.
     * </p>
     *
     * @param key
     *            The key words;
     *
     * @param defValue
     *            The default value;
     * @return String.
     */
    public String getString(String key, String defValue) {
        String value = get(key);
        // An empty value is treated as missing.
        if (null != value && value.length() > 0) {
            return value;
        }

        return defValue;
    }

    public boolean getBoolean(String key, boolean defValue) {
        String value = get(key);
        if (null != value && value.length() > 0) {
            // Matches are case-insensitive; any other text returns defValue.
            if ("true".equalsIgnoreCase(value)) {
                return true;
            } else if ("false".equalsIgnoreCase(value)) {
                return false;
            }
        }

        return defValue;
    }

}
