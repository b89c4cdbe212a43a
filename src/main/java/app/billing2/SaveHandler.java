package app.billing2;

/** The type of MainActivity.saveHandler: the helper that saves result images and asks for storage access. */
public interface SaveHandler {
}
