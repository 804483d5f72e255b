/*
 * Resolves the app's external Downloads folder once at class load; null when shared storage is
 * unavailable.
 */
package app.holder.core.data.helper.common;

import android.os.Environment;

import java.io.File;

import app.holder.AppHolder;

/** Where downloaded apps are kept. */
public class DownloadPaths {

    public static File downloadDir = AppHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
}
