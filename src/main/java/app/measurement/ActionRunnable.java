/*
 * Runs one of several unrelated deferred actions, chosen by an integer kind, on the object passed
 * as target. The actions are a background transition for measurement, a forced wake-lock release,
 * a cancel notification, a bottom-sheet settle step, showing the soft keyboard, pruning and
 * marking pack versions, and a pack sync. The constructor only stores the pair; run casts target
 * to the type its case expects, so a kind paired with the wrong target fails with
 * ClassCastException. Any kind outside 0 to 6 falls to the default branch, which sets a
 * thread-local flag.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetInternals;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: values 0 to 6 have their own cases, and every other value,
     * negative ones included, takes the default.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads and calls the listener while holding the holder's lock, so other code synchronized on
     * that lock cannot run in between; a null listener means nothing is notified.
     */
    private final void notifyListener() {
        synchronized (((tasks.ListenerHolder) target).lock) {
            OnCanceledListener listener = ((tasks.ListenerHolder) target).listener;
            if (listener != null) {
                listener.onCanceled();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BackgroundTransition backgroundTransition = (BackgroundTransition) target;
                lifecycle.TransitionHandler handler = backgroundTransition.task;
                long startTime = backgroundTransition.startTime;
                ((ServiceHolder) handler.owner).checkOnWorkerThread();
                Diagnostics diagnostics = ((AppServices) ((ServiceHolder) handler.owner).services).diagnostics;
                AppServices.ensureInitialized(diagnostics);
                diagnostics.verbose.log("Application going to the background");
                PreferenceStore preferenceStore = ((AppServices) ((ServiceHolder) handler.owner).services).preferences;
                AppServices.ensurePresent(preferenceStore);
                // The background flag is stored on every transition, whether or not the settings
                // flag below is set.
                preferenceStore.backgroundState.setValue(true);
                Bundle bundle = new Bundle();
                // The pending delayed task is cancelled and the elapsed time passed to the timer
                // only when the settings flag is clear.
                if (!((AppServices) ((ServiceHolder) handler.owner).services).settings.isFlagSet()) {
                    com.google.android.gms.internal.ads.w1_2 timer = ((ServiceHolder) handler.owner).timer;
                    long elapsed = backgroundTransition.elapsed;
                    ((DelayedTask) timer.u).cancel();
                    ((ServiceHolder) handler.owner).timer.d(elapsed, false, false);
                }
                EventLogger eventLogger = ((AppServices) ((ServiceHolder) handler.owner).services).eventLogger;
                AppServices.ensureStarted(eventLogger);
                // The event carries the empty bundle and origin "auto", and is stamped with the
                // transition's start time, not the time this runnable runs.
                eventLogger.logEvent(startTime, bundle, "auto", "_ab");
                return;
            case 1:
                wakelock.TimedWakeLock wakeLock = (wakelock.TimedWakeLock) target;
                // Checking and releasing under the lock's own monitor keeps any other acquire or
                // release on the same lock from interleaving; the timeout is logged at error level
                // before the release.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.releaseAll();
                        if (wakeLock.isHeld()) {
                            wakeLock.holdCount = 1;
                            wakeLock.release();
                        }
                    }
                }
                return;
            case 2:
                notifyListener();
                return;
            case 3:
                sheet.SettleRunnable settleRunnable = (sheet.SettleRunnable) target;
                settleRunnable.posted = false;
                ViewDragHelper dragHelper = BottomSheetInternals.viewDragHelper((BottomSheetBehavior) settleRunnable.behavior);
                // While the drag helper keeps settling, the runnable reposts itself; once settling
                // ends, the final state is applied only if the state is still STATE_SETTLING.
                if (dragHelper == null || !dragHelper.continueSettling(true)) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                        BottomSheetInternals.setStateInternal(bottomSheetBehavior, settleRunnable.targetState);
                    }
                } else {
                    settleRunnable.settleTo(settleRunnable.targetState);
                }
                return;
            case 4:
                // SHOW_IMPLICIT asks for the keyboard without forcing it; the request goes through
                // the input method service of the view's own context.
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 5:
                oblanex.PackStorage storage = (oblanex.PackStorage) target;
                // Directories whose listing is null, as it is for a plain file or an unreadable
                // path, are skipped entirely.
                for (File file : storage.getPackDirectories()) {
                    if (file.listFiles() != null) {
                        oblanex.PackStorage.removeOldVersions(file);
                        long version = oblanex.PackStorage.findVersion(file, false);
                        // For example, if the provider reports 7 and the directory holds version
                        // 5, an empty stale.tmp file is created in the 5 subdirectory; equal
                        // versions write nothing.
                        if (storage.versionProvider.getVersion() != version) {
                            File marker = new File(new File(file, String.valueOf(version)), "stale.tmp");
                            // A failed write is only logged, and the loop goes on to prune the
                            // children and then the next directory.
                            try {
                                marker.createNewFile();
                            } catch (IOException unused) {
                                Object[] args = new Object[0];
                                oblanex.PackStorage.LOGGER.error("Could not write staleness marker.", args);
                            }
                        }
                        for (File child : file.listFiles()) {
                            oblanex.PackStorage.removeOldVersions(child);
                        }
                    }
                }
                return;
            case 6:
                oblanex.PackSyncTask syncTask = (oblanex.PackSyncTask) target;
                oblanex.PackService packService = (oblanex.PackService) ((provider.LazyProvider) syncTask.serviceProvider).get();
                oblanex.PackStorage packStorage = syncTask.storage;
                // Throws NullPointerException here if the task holds no storage.
                packStorage.getClass();
                HashMap packs = new HashMap();
                logging.Logger logger = oblanex.PackStorage.LOGGER;
                HashMap<String, oblanex.PackLocation> locations = new HashMap<>();
                // A single IOException, such as one from getCanonicalPath, ends the whole scan;
                // locations found before it are still described and synced.
                try {
                    for (File packDir : packStorage.getPackDirectories()) {
                        String packPath = packStorage.getPackPath(packDir.getName());
                        oblanex.PackLocation location = null;
                        // A directory with no pack path is dropped silently; one whose assets
                        // subdirectory is missing is dropped with an error log.
                        if (packPath != null) {
                            File assetsDir = new File(packPath, "assets");
                            if (assetsDir.isDirectory()) {
                                location = new oblanex.PackLocation(packPath, assetsDir.getCanonicalPath());
                            } else {
                                logger.error("Failed to find assets directory: %s", assetsDir);
                            }
                        }
                        if (location != null) {
                            locations.put(packDir.getName(), location);
                        }
                    }
                } catch (IOException e) {
                    logger.error("Could not process directory while scanning installed packs: %s", e);
                }
                // Only packs with a located assets directory are described and sent, keyed by
                // directory name.
                for (String packName : locations.keySet()) {
                    packs.put(packName, packStorage.describePack(packName));
                }
                androidx.emoji2.text.s result = packService.syncPacks(packs);
                provider.LazyProvider executorProvider = (provider.LazyProvider) syncTask.executorProvider;
                Executor executor = (Executor) executorProvider.get();
                // The storage callback and then an empty listener are each attached with an
                // executor taken from the executor provider.
                callback.IndexedCallback storageCallback = new callback.IndexedCallback(19, packStorage);
                ((tasks.ListenerQueue) result.u).add(new executors.ExecutorListener(executor, storageCallback));
                result.l();
                Executor secondExecutor = (Executor) executorProvider.get();
                listeners.EmptyListener emptyListener = listeners.EmptyListener.INSTANCE;
                ((tasks.ListenerQueue) result.u).add(new executors.ExecutorListener(secondExecutor, emptyListener));
                result.l();
                return;
            default:
                ((ThreadLocal) ((threading.ThreadState) target).flag).set(Boolean.TRUE);
                return;
        }
    }
}
