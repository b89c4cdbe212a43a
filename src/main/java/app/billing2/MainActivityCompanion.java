package app.billing2;

/** The type of MainActivity.Companion. */
public final class MainActivityCompanion {
}
