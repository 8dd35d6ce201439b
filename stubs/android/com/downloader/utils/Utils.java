// Stand-in for PRDownloader's Utils: the temp file path.
package com.downloader.utils;

import java.io.File;

public class Utils {
    /** The temp file a download is written to before it is renamed to dir/name. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
