package app.holder.data.local.store.value;

import java.io.File;

import app.holder.AppHolder;

/** Paths of the app's files. */
public class PathConfig {

    /** The app's cache folder, emptied by "clear cache". */
    public static File cachePath = AppHolder.getContext().getCacheDir();
}
