// Stands in for Play Asset Delivery's internal pack storage: packs lie in
// <files>/assetpacks/<pack>/<version>/, the highest version number being the installed one.
package oblanex;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

public final class PackStorage {
    public static final Logger LOGGER = new Logger("AssetPackStorage");
    public final VersionProvider versionProvider;
    private final File root;

    /** The app version that installed packs are expected to match. */
    public interface VersionProvider {
        long getVersion();
    }

    public PackStorage(Context context, VersionProvider versionProvider) {
        this.root = new File(context.getFilesDir(), "assetpacks");
        this.versionProvider = versionProvider;
    }

    public List<File> getPackDirectories() {
        List<File> directories = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) directories.add(file);
            }
        }
        return directories;
    }

    /** Deletes every numbered version folder of dir except the newest. */
    public static void removeOldVersions(File dir) {
        long newest = findVersion(dir, true);
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (isVersion(file) && Long.parseLong(file.getName()) != newest) delete(file);
        }
    }

    /** The newest version folder in dir, -1 if none; without includeStale, stale-marked ones are skipped. */
    public static long findVersion(File dir, boolean includeStale) {
        long newest = -1;
        File[] files = dir.listFiles();
        if (files == null) return newest;
        for (File file : files) {
            if (isVersion(file) && (includeStale || !new File(file, "stale.tmp").exists())) {
                newest = Math.max(newest, Long.parseLong(file.getName()));
            }
        }
        return newest;
    }

    public String getPackPath(String packName) {
        File packDir = new File(root, packName);
        long version = findVersion(packDir, true);
        return version < 0 ? null : new File(packDir, String.valueOf(version)).getPath();
    }

    /** The installed version of the pack. */
    public Long describePack(String packName) { return findVersion(new File(root, packName), true); }

    public void retainPacks(List<String> packNames) {
        for (File dir : getPackDirectories()) {
            if (!packNames.contains(dir.getName())) delete(dir);
        }
    }

    private static boolean isVersion(File file) {
        return file.isDirectory() && file.getName().matches("\\d+");
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
