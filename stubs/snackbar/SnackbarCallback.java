// Stand-in for Material SnackbarManager.Callback (package-private there).
package snackbar;

public interface SnackbarCallback {
    void show();

    void dismiss(int event);
}
