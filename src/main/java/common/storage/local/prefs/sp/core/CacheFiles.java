package common.storage.local.prefs.sp.core;

import java.io.File;

import app.holder.data.local.store.value.PathConfig;

/** Files the app keeps in its cache folder: the avatar the profile screen picks before uploading. */
public class CacheFiles {

    public static File avatarFile = new File(PathConfig.cachePath, "avatar.jpg");
}
