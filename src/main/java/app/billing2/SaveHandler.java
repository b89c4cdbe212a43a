package app.billing2;

/** The type of MainActivity.saveHandler: the helper that saves result images and asks for storage access. */
public interface SaveHandler {
    /** The answer to a storage-permission request: the save that waited for it runs when granted. */
    void onPermissionResult(int requestCode, int[] grantResults);
}
