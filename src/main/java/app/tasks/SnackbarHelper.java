/*
 * Saves views as images in the MediaStore, confirms the save with a snackbar offering an
 * open-folder action, and gates work on storage permissions. requestStoragePermission either runs
 * a callback at once or parks it in pendingCallback and asks for permission; results that reach
 * onPermissionResult, the handler registered as MainActivity.saveHandler, run the parked callback
 * only if every permission was granted. saveViewAndNotify chains saveViewAsImage with a toast on
 * failure or showSavedSnackbar on success, and showSavedSnackbar builds a BottomSnackbar and
 * queues it on the shared SnackbarQueue.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.billing2.SaveHandler;

import kotlin.jvm.functions.Function0;

import app.helpers.AnimationUtils;

import permissions.PermissionRequests;

import snackbar.BottomSnackbar;
import snackbar.ClickAction;
import snackbar.QueuedSnackbar;
import snackbar.SnackbarCallback;
import snackbar.SnackbarQueue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class SnackbarHelper implements SaveHandler {
    /**
     * Holds at most one waiting callback; a second request before the result arrives replaces the
     * first, which then never runs.
     */
    public static Function0 pendingCallback;

    static {
        // Runs at class initialization, which the first call to requestStoragePermission triggers,
        // so the handler is registered before any permission request is made.
        MainActivity.saveHandler = new SnackbarHelper();
    }

    public static void requestStoragePermission(Activity activity, Function0 callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Starts true, so an empty permission list runs the callback directly.
        boolean allGranted = true;
        String[] requiredPermissions = PermissionRequests.STORAGE_PERMISSIONS;

        for (String permission : requiredPermissions) {
            Intrinsics.checkNotNullParameter(permission, "permission");
            // One missing permission is enough to request them all.
            boolean isGranted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (!isGranted) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            callback.invoke();
        } else {
            // Parked for onPermissionResult; the callback does not run on this path.
            pendingCallback = callback;
            PermissionRequests.requestStorage(activity);
        }
    }

    @Override
    public void onPermissionResult(int requestCode, int[] grantResults) {
        Function0 callback = pendingCallback;
        // Cleared before checking, so each parked callback is delivered at most once, even when
        // permission is denied.
        pendingCallback = null;
        // Empty grantResults counts as denied; e.g. results [GRANTED, DENIED] fold to false, so
        // nothing runs.
        boolean granted = requestCode == PermissionRequests.REQUEST_STORAGE && grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted && callback != null) {
            callback.invoke();
        }
    }

    public static void showSavedSnackbar(ViewGroup view, int messageRes, String path) {
        final int[] SNACKBAR_BACKGROUND_CORNER_RADIUS_TEXT = BottomSnackbar.CONTENT_STYLE_ATTRS;
        CharSequence text = view.getResources().getText(messageRes);

        // Walks up the parents: a CoordinatorLayout, or the FrameLayout whose id is
        // android.R.id.content, ends the search; any other FrameLayout is kept as a fallback, and
        // later ones replace it, so the outermost one seen is used if neither match is found.
        ViewGroup targetParent = null;
        View sourceView = view;
        do {
            if (sourceView instanceof CoordinatorLayout) {
                targetParent = (ViewGroup) sourceView;
                break;
            } else if (sourceView instanceof FrameLayout) {
                if (sourceView.getId() == android.R.id.content) {
                    targetParent = (ViewGroup) sourceView;
                    break;
                } else {
                    targetParent = (ViewGroup) sourceView;
                }
            }
            ViewParent parent = sourceView.getParent();
            sourceView = parent instanceof View ? (View) parent : null;
        } while (sourceView != null);

        if (targetParent == null) {
            // Reached only when neither the view nor any of its ancestors is a CoordinatorLayout
            // or FrameLayout.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        final ViewGroup targetParentRef = targetParent;
        Context targetContext = targetParentRef.getContext();
        LayoutInflater inflater = LayoutInflater.from(targetContext);
        TypedArray a = targetContext.obtainStyledAttributes(SNACKBAR_BACKGROUND_CORNER_RADIUS_TEXT);
        int backgroundOverlayColorAlpha = a.getResourceId(0, -1);
        int backgroundTintList = a.getResourceId(1, -1);
        a.recycle();
        SnackbarContentLayout content;
        // When the theme resolves both styled attributes, the mtrl content layout is used;
        // otherwise the design one is.
        if (backgroundOverlayColorAlpha == -1 || backgroundTintList == -1) {
            content = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, targetParentRef, false);
        } else {
            content = (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, targetParentRef, false);
        }

        BottomSnackbar mSnackbar = new BottomSnackbar(targetContext, targetParentRef, content, content);
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) mSnackbar.view.getChildAt(0);
        contentLayout.getMessageView().setText(text);
        // 0 is not the -2 indefinite value, so the timeout below is worked out from it.
        mSnackbar.duration = 0;

        // Action button that opens the saved image
        Context viewContext = view.getContext();
        String openFolder = viewContext.getString(R.string.open_folder);
        ClickAction snackbarButtonListener = new ClickAction(2, path, viewContext);
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) mSnackbar.view.getChildAt(0);
        Button actionView = snackbarContentLayout.getActionView();

        // An empty label hides the button and clears hasAction, which also drops the controls flag
        // from the accessibility timeout.
        if (!TextUtils.isEmpty(openFolder)) {
            mSnackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(openFolder);
            actionView.setOnClickListener(new ClickAction(0, mSnackbar, snackbarButtonListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            mSnackbar.hasAction = false;
        }
        Context ctx = view.getContext();
        int actionTextColor = ContextCompat.getColor(ctx, R.color.f_color8);

        ((SnackbarContentLayout) mSnackbar.view.getChildAt(0)).getActionView().setTextColor(actionTextColor);

        // Show Snack
        SnackbarQueue snackbarQueue = SnackbarQueue.getInstance();
        int len = mSnackbar.duration;
        int durationToUse;

        if (len == -2) {
            durationToUse = -2;
        } else {
            AccessibilityManager am = mSnackbar.accessibilityManager;
            // From Android Q, the AccessibilityManager recommends a timeout from the content
            // flags; before Q, an action with touch exploration on makes the snackbar indefinite,
            // so the button can still be reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                durationToUse = am.getRecommendedTimeoutMillis(len,
                        (mSnackbar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0)
                                | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
            } else if (mSnackbar.hasAction && am.isTouchExplorationEnabled()) {
                durationToUse = -2;
            } else {
                durationToUse = len;
            }
        }
        SnackbarCallback c = mSnackbar.managerCallback;
        Object lock = snackbarQueue.lock;
        // Updates happen under the queue lock: an already current snackbar gets its new duration
        // and a fresh timeout; otherwise this snackbar becomes or updates next, and the current
        // one is asked to cancel.
        synchronized (lock) {
            if (snackbarQueue.isCurrent(c)) {
                QueuedSnackbar current = snackbarQueue.current;
                current.duration = durationToUse;
                // Removing the old timeout first leaves only the rescheduled one pending.
                snackbarQueue.handler.removeCallbacksAndMessages(current);
                snackbarQueue.scheduleTimeout(snackbarQueue.current);
                return;
            }

            QueuedSnackbar challenger = snackbarQueue.next;
            // The same callback already queued as next means the same snackbar, so only its
            // duration changes.
            if (challenger != null && c != null && challenger.callback.get() == c) {
                snackbarQueue.next.duration = durationToUse;
            } else {
                snackbarQueue.next = new QueuedSnackbar(durationToUse, c);
            }

            challenger = snackbarQueue.current;
            // If cancel returns true, the method stops here with this snackbar left in next;
            // otherwise current is cleared and next is shown right away.
            if (challenger != null && snackbarQueue.cancel(challenger, 4)) {
                return;
            }

            snackbarQueue.current = null;
            snackbarQueue.showNext();
        }
    }

    public static String saveViewAsImage(int mainActivityId, ViewGroup theViewToSave, boolean withPoster) {
        Intrinsics.checkNotNullParameter(theViewToSave, "theViewToSave");

        // The bitmap b, backdrop and view drawn into it, is what gets saved.
        theViewToSave.setDrawingCacheEnabled(true);

        // Bitmap size equals the view's laid-out size; a view with zero width or height makes
        // createBitmap throw IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(theViewToSave.getWidth(), theViewToSave.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);

        // With withPoster false, CLEAR mode leaves a fully transparent background behind the view.
        if (withPoster) {
            canvas.drawColor(-1, PorterDuff.Mode.ADD);
        } else {
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }

        theViewToSave.draw(canvas);
        // Disabling the cache also destroys it, so the view holds no cached bitmap after the save.
        theViewToSave.setDrawingCacheEnabled(false);


        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String nowDate = mDateFormat.format(Calendar.getInstance().getTime());

        // The title is img, the yyyyMMdd_HHmmss timestamp, an underscore and mainActivityId, so
        // two saves with the same id in one second get the same title.
        String fileName = "img" + nowDate + "_" + mainActivityId + ".jpg";
        Context context = theViewToSave.getContext();
        // insertImage returns the new image's content URI as a string, or null if the insert
        // fails; callers test for null or empty.
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), b, fileName, context.getString(R.string.app_long_description) + "4.7.8");
    }

    public static void saveViewAndNotify(ViewGroup theViewToSave, boolean withPoster) {
        Intrinsics.checkNotNullParameter(theViewToSave, "theViewToSave");
        String path = saveViewAsImage(0, theViewToSave, withPoster);

        if (path == null || path.length() == 0) {
            // Something went wrong
            AnimationUtils.showToast(theViewToSave.getContext(), theViewToSave.getContext().getString(R.string.errorsavingimg), 4);
        } else {
            showSavedSnackbar(theViewToSave, R.string.image_saved, path);
        }
    }
}
