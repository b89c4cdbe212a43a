/*
 * Packs many small deferred jobs into one Runnable. The int kind picked at construction selects a
 * branch in run(), and owner and payload are cast to whatever types that branch expects. Branches
 * send the current screen to the measurement service, queue work on and initialise the measurement
 * engine, and set the event interceptor. Others complete task continuations, deliver task outcomes
 * to listeners, run the extraction loop, and forward intents, events and requests. The only state
 * is the three final fields, so a wrong kind or a mismatched owner or payload shows up only as a
 * ClassCastException when run() executes.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.internal.ads.y41;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.oblanex.CopyTask;
import app.oblanex.DeleteTask;
import app.oblanex.DirectoryTask;
import app.oblanex.EventDispatcher;
import app.oblanex.EventRecorder;
import app.oblanex.ExtractionCheck;
import app.oblanex.ExtractionException;
import app.oblanex.ExtractionGate;
import app.oblanex.ExtractionManager;
import app.oblanex.ExtractorLoop;
import app.oblanex.FileTask;
import app.oblanex.IntentRouter;
import app.oblanex.MetadataTask;
import oblanex.PackService;
import app.oblanex.ValidateTask;
import logging.Logger;
import app.binder.ServiceBinder;
import app.dispatch.MultiHandler;
import app.callbacks.ResultHandler;
import com.google.android.gms.common.util.DefaultClock;
import app.common.TextUtils2;
import app.dispatch.Receiver;
import app.dispatch.RequestMessage;
import app.dispatch.Requester;
import app.events.EventInterceptor;
import app.executor.DefaultExecutor;
import app.listeners.ListenerRegistry;
import app.receiver.Listener;
import app.requests.ActionListener;
import app.requests.ListenerHolderV;
import app.requests.TransformListener;
import app.requests.ValueListener;
import app.responses.IResponseConsumer;
import app.services.ServiceRef;
import provider.LazyProvider;
import app.tasks.CancelListener;
import app.tasks.CompleteListener;
import app.tasks.ContinuationTask;
import app.tasks.ExceptionHandler;
import app.tasks.FailureListener;
import app.tasks.ListenerHolder;
import app.tasks.SuccessContinuation;
import app.tasks.SuccessListener;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.tasks.TaskImpl;
import com.google.android.gms.common.internal.Preconditions;

/**
 * What owner and payload hold depends entirely on kind, so the constructor used must put each
 * object in the slot that branch reads.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 22 each have their own case; any other value falls through to the default
     * request-delivery branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Takes kind first. The three-argument constructor at the end takes the same values as
     * payload, owner, kind, so mixing the two up silently swaps owner and payload.
     */
    public DispatchRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Runs the FailureListener kept in the ListenerHolder in owner with the exception of the Task
     * in payload. The listener is read and called under the holder's target lock, so a listener
     * set to null under that lock is skipped. The task must already have failed, because a null
     * exception makes checkNotNull throw.
     */
    private final void deliverFailure() {
        synchronized (((ListenerHolder) owner).target) {
            Object listener = ((ListenerHolder) owner).listener;
            if (listener != null) {
                FailureListener failureListener = (FailureListener) listener;
                Exception exception = ((Task) payload).getException();
                Preconditions.checkNotNull(exception);
                failureListener.onFailure(exception);
            }
        }
    }

    /**
     * Same pattern as deliverFailure, but the SuccessListener receives getResult() of the Task in
     * payload, and the listener is read while holding the target lock.
     */
    private final void deliverSuccess() {
        synchronized (((ListenerHolder) owner).target) {
            Object listener = ((ListenerHolder) owner).listener;
            if (listener != null) {
                ((SuccessListener) listener).onSuccess(((Task) payload).getResult());
            }
        }
    }

    private final void notifyListeners() {
        ListenerRegistry registry = (ExtractionManager) payload;
        synchronized (registry) {
            // Iterates over a copy taken under the registry's lock, so the live listener set is
            // not walked directly.
            Iterator iterator = new HashSet<>(registry.listeners).iterator();
            if (iterator.hasNext()) {
                TextUtils2.checkListener(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Passes the payload object itself to an ActionListener. The listener is read and called under
     * the holder's lock and skipped when it is null.
     */
    private final void deliverAction() {
        synchronized (((ListenerHolderV) owner).lock) {
            Object listener = ((ListenerHolderV) owner).listener;
            if (listener != null) {
                ((ActionListener) listener).onAction((androidx.emoji2.text.s) payload);
            }
        }
    }

    /**
     * Same locking pattern as deliverAction, but the ValueListener receives only the payload's
     * exception.
     */
    private final void deliverValue() {
        synchronized (((ListenerHolderV) owner).lock) {
            Object listener = ((ListenerHolderV) owner).listener;
            if (listener != null) {
                ((ValueListener) listener).onValue(((androidx.emoji2.text.s) payload).getException());
            }
        }
    }

    /**
     * Same locking pattern, but the payload's result is handed to the listener through its
     * ResultHandler side.
     */
    private final void deliverTransform() {
        synchronized (((ListenerHolderV) owner).lock) {
            Object listener = ((ListenerHolderV) owner).listener;
            if (listener != null) {
                TransformListener transformListener = (TransformListener) listener;
                Object value = ((androidx.emoji2.text.s) payload).getResult();
                ((ResultHandler) transformListener).onResult(value);
            }
        }
    }

    /**
     * Every branch returns after one job, except case 12, which keeps taking tasks from its queue
     * until none is left.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ScreenReporter screenReporter = (ScreenReporter) this.owner;
                IMeasurementService remoteService = screenReporter.service;
                Object appServices = screenReporter.appServices;
                // Without a connected service the screen is not sent; only an error is logged.
                if (remoteService == null) {
                    Diagnostics diagnostics = ((AppServices) appServices).diagnostics;
                    AppServices.ensureInitialized(diagnostics);
                    diagnostics.error.log("Failed to send current screen to service");
                } else {
                    try {
                        DispatchJob screenInfo = (DispatchJob) this.payload;
                        // A null payload still sends an update, with id 0 and null name and class,
                        // for the app's own package.
                        if (screenInfo == null) {
                            remoteService.sendCurrentScreen(0L, null, null, ((AppServices) appServices).context.getPackageName());
                        } else {
                            remoteService.sendCurrentScreen(screenInfo.id, screenInfo.name, screenInfo.className, ((AppServices) appServices).context.getPackageName());
                        }
                        // Reached only after a successful remote call; a RemoteException skips it
                        // and is logged instead.
                        screenReporter.afterServiceCall();
                    } catch (RemoteException e) {
                        Diagnostics diagnostics = ((AppServices) screenReporter.appServices).diagnostics;
                        AppServices.ensureInitialized(diagnostics);
                        diagnostics.error.logWithValue(e, "Failed to send current screen to the service");
                    }
                }
                return;

            case 1:
                ScreenReporter.onServiceConnected(((ServiceConnectionTask) this.owner).reporter, (ComponentName) this.payload);
                return;

            case 2:
                // Queues the Runnable in owner on the engine in payload. pendingTasks is created
                // lazily, so it can be null until the first task arrives. flushPending is called
                // right after every add.
                MeasurementEngine measurementEngine = (MeasurementEngine) this.payload;
                measurementEngine.assertInitialized();
                Runnable runnable = (Runnable) this.owner;
                measurementEngine.getScheduler().drain();
                if (measurementEngine.pendingTasks == null) {
                    measurementEngine.pendingTasks = new ArrayList();
                }
                measurementEngine.pendingTasks.add(runnable);
                measurementEngine.flushPending();
                return;

            case 3:
                // Create and initialise the engine's components, then open storage.
                MeasurementEngine measurementEngine2 = (MeasurementEngine) this.owner;
                measurementEngine2.getScheduler().drain();
                // Order matters here. Each component is created, has init() called, and only then
                // is stored on the engine. initialized is set before storage is opened. firstOpen
                // is read from reporting, so reporting must exist before that step.
                measurementEngine2.inputCheck = new InputCheckFragment(measurementEngine2);
                StorageHelper storageWorker = new StorageHelper(measurementEngine2);
                storageWorker.init();
                measurementEngine2.storage = storageWorker;
                BillingSettings billingSettings = measurementEngine2.getBilling();
                AppServices.Settings config = measurementEngine2.config;
                Preconditions.checkNotNull(config);
                billingSettings.config = config;
                ReportingHelper reportingManager = new ReportingHelper(measurementEngine2);
                reportingManager.init();
                measurementEngine2.reporting = reportingManager;
                BillingClientImpl billingClient = new BillingClientImpl(measurementEngine2);
                billingClient.init();
                measurementEngine2.billingClient = billingClient;
                AdSessionController adController = new AdSessionController(measurementEngine2, 1);
                adController.init();
                measurementEngine2.sessions = adController;
                PermissionHelper permissionsWorker = new PermissionHelper(measurementEngine2);
                permissionsWorker.init();
                measurementEngine2.permissions = permissionsWorker;
                measurementEngine2.uploader = new UploadHelper(measurementEngine2);
                // A mismatch between initCount and expectedCount is only logged; start-up carries
                // on and still sets initialized.
                if (measurementEngine2.initCount != measurementEngine2.expectedCount) {
                    Diagnostics engineLogger = measurementEngine2.getLogger();
                    engineLogger.error.logWithValues(measurementEngine2.initCount, measurementEngine2.expectedCount, "Not all upload components initialized");
                }
                measurementEngine2.initialized = true;
                measurementEngine2.getScheduler().drain();
                StorageHelper dbHelper = measurementEngine2.storage;
                MeasurementEngine.checkStorage(dbHelper);
                dbHelper.open();
                // Records the first-open time once. A stored value of 0 is replaced by the current
                // System.currentTimeMillis(), while any non-zero value is kept untouched.
                if (measurementEngine2.reporting.firstOpen.zza() == 0L) {
                    vc vcVar = measurementEngine2.reporting.firstOpen;
                    ((DefaultClock) measurementEngine2.getClock()).getClass();
                    vcVar.c(System.currentTimeMillis());
                }
                // Runs last, after storage is open and firstOpen is set.
                measurementEngine2.finishInit();
                return;

            case 4:
                // Installs the EventInterceptor from payload on the event logger. Setting a
                // different non-null interceptor while one is already set fails checkState.
                // Setting the same one again is allowed, and null always replaces the current one.
                EventLogger eventBroker = ((AppMeasurementDynamiteService) this.owner).s.eventLogger;
                AppServices.ensureInitialized(eventBroker);
                EventInterceptor interceptor = (EventInterceptor) this.payload;
                eventBroker.checkOnWorkerThread();
                eventBroker.checkNotMain();
                if (interceptor != null) {
                    EventInterceptor currentInterceptor = eventBroker.interceptor;
                    if (interceptor != currentInterceptor) {
                        Preconditions.checkState(currentInterceptor == null, "EventInterceptor already set.");
                    }
                }
                eventBroker.interceptor = interceptor;
                return;

            case 5:
                // Handles a continuation that returns a value. If the antecedent task in payload
                // was cancelled, the continuation's own task is cancelled and then() is never
                // called.
                ContinuationTask continuationTaskA = (ContinuationTask) this.owner;
                if (((TaskImpl) this.payload).canceled) {
                    continuationTaskA.source.cancel();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = continuationTaskA.continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException e10) {
                    if (e10.getCause() instanceof Exception) {
                        continuationTaskA.source.setException((Exception) e10.getCause());
                        return;
                    } else {
                        continuationTaskA.source.setException(e10);
                        return;
                    }
                } catch (Exception e11) {
                    continuationTaskA.source.setException(e11);
                    return;
                }
                // Reached only when then() returned without throwing; whatever it returned, null
                // included, becomes the result.
                continuationTaskA.source.setResult(continuationResult);
                return;

            case 6:
                // Handles a continuation that returns a Task, and unlike case 5 it makes no
                // cancellation check first. The returned task's outcome is forwarded to
                // continuationTask through success, failure and cancel listeners on the main
                // executor.
                ContinuationTask continuationTask = (ContinuationTask) this.owner;
                Task nextTask;
                try {
                    nextTask = (Task) continuationTask.continuation.then((Task) this.payload);
                } catch (RuntimeExecutionException e12) {
                    if (e12.getCause() instanceof Exception) {
                        continuationTask.source.setException((Exception) e12.getCause());
                        return;
                    } else {
                        continuationTask.source.setException(e12);
                        return;
                    }
                } catch (Exception e13) {
                    continuationTask.source.setException(e13);
                    return;
                }

                // A null Task cannot be chained, so the continuation fails with a
                // NullPointerException instead.
                if (nextTask != null) {
                    DefaultExecutor mainExecutor = TaskExecutors.MAIN;
                    nextTask.addSuccessListener(mainExecutor, continuationTask);
                    nextTask.addFailureListener(mainExecutor, continuationTask);
                    TaskImpl nextTaskImpl = (TaskImpl) nextTask;
                    ListenerHolder listenerHolder = new ListenerHolder(mainExecutor, (CancelListener) continuationTask);
                    nextTaskImpl.listeners.add(listenerHolder);
                    nextTaskImpl.flush();
                    return;
                }
                continuationTask.fail(new NullPointerException("Continuation returned null"));
                return;

            case 7:
                // Delivers the finished Task in payload to a CompleteListener under the holder's
                // lock, skipping a null listener.
                synchronized (((ListenerHolder) this.owner).target) {
                    Object listener = ((ListenerHolder) this.owner).listener;
                    if (((CompleteListener) listener) != null) {
                        ((CompleteListener) listener).onComplete((Task) this.payload);
                    }
                }
                return;

            case 8:
                deliverFailure();
                return;

            case 9:
                deliverSuccess();
                return;

            case 10:
                // Applies the SuccessContinuation held as the holder's target to the result of the
                // Task in payload. Unlike case 6, a CancellationException cancels the holder
                // instead of failing it.
                ListenerHolder listenerHolder2 = (ListenerHolder) this.owner;
                TaskImpl listenerHolder3;
                try {
                    listenerHolder3 = ((SuccessContinuation) listenerHolder2.target).then(((Task) this.payload).getResult());
                } catch (RuntimeExecutionException e14) {
                    if (e14.getCause() instanceof Exception) {
                        listenerHolder2.setException((Exception) e14.getCause());
                        return;
                    } else {
                        listenerHolder2.setException(e14);
                        return;
                    }
                } catch (CancellationException e15) {
                    listenerHolder2.cancel();
                    return;
                } catch (Exception e16) {
                    listenerHolder2.setException(e16);
                    return;
                }

                // The returned task is chained to the holder exactly as in case 6; a null return
                // fails the holder with a NullPointerException.
                if (listenerHolder3 != null) {
                    DefaultExecutor mainExecutor2 = TaskExecutors.MAIN;
                    listenerHolder3.addSuccessListener(mainExecutor2, listenerHolder2);
                    listenerHolder3.addFailureListener(mainExecutor2, listenerHolder2);
                    ListenerHolder listenerHolder4 = new ListenerHolder(mainExecutor2, (CancelListener) listenerHolder2);
                    listenerHolder3.listeners.add(listenerHolder4);
                    listenerHolder3.flush();
                    return;
                }
                listenerHolder2.setException(new NullPointerException("Continuation returned null"));
                return;

            case 11:
                // Runs the Callable in owner and completes the TaskImpl in payload either way. An
                // Exception is stored as-is, and any other Throwable, such as an Error, is wrapped
                // in a RuntimeException.
                TaskImpl taskImplB = (TaskImpl) this.payload;
                try {
                    taskImplB.setResult(((Callable) this.owner).call());
                } catch (Exception e17) {
                    taskImplB.setException(e17);
                } catch (Throwable th) {
                    taskImplB.setException(new RuntimeException(th));
                }
                return;

            case 12:
                // Runs the extraction loop for the Bundle in owner, but only when the gate's
                // ExtractionCheck on it returns true.
                ExtractionManager extractionMgr = (ExtractionManager) this.payload;
                Bundle loopTasks = (Bundle) this.owner;
                ExtractionGate matchState = extractionMgr.gate;
                matchState.getClass();
                if (!((Boolean) matchState.execute(new ExtractionCheck(matchState, loopTasks, 1))).booleanValue()) {
                    return;
                }
                ExtractorLoop extractorLoop = extractionMgr.extractor;
                ServiceRef extractorService = extractorLoop.assetPackService;
                Object[] objArr = new Object[0];
                Logger logger = ExtractorLoop.logger;
                logger.info("Run extractor loop", objArr);
                AtomicBoolean looping = extractorLoop.looping;
                // compareAndSet lets only one caller run the loop at a time; a second caller logs
                // a warning and returns while the first keeps looping.
                if (!looping.compareAndSet(false, true)) {
                    logger.warn("runLoop already looping; return");
                    return;
                }

                while (true) {
                    y41 taskNode;
                    try {
                        taskNode = extractorLoop.queue.next();
                    } catch (ExtractionException e3) {
                        logger.error("Error while getting next extraction task: %s", e3.getMessage());
                        int failedId = e3.packId;
                        if (failedId >= 0) {
                            ((PackService) ((LazyProvider) extractorService).get()).markFailed(failedId);
                            extractorLoop.fail(failedId, e3);
                        }
                        taskNode = null;
                    }

                    // An empty queue, or a fetch error, clears looping before returning, so a
                    // later call can start a new loop.
                    if (taskNode == null) {
                        looping.set(false);
                        return;
                    }

                    // Each task goes to the handler for its type. An unknown type is only logged,
                    // and the loop moves on to the next task.
                    try {
                        if (taskNode instanceof FileTask) {
                            extractorLoop.fileHandler.handle((FileTask) taskNode);
                        } else if (taskNode instanceof DirectoryTask) {
                            extractorLoop.directoryHandler.handle((DirectoryTask) taskNode);
                        } else if (taskNode instanceof MetadataTask) {
                            extractorLoop.metadataHandler.handle((MetadataTask) taskNode);
                        } else if (taskNode instanceof CopyTask) {
                            extractorLoop.copyHandler.handle((CopyTask) taskNode);
                        } else if (taskNode instanceof ValidateTask) {
                            extractorLoop.validateHandler.handle((ValidateTask) taskNode);
                        } else if (taskNode instanceof DeleteTask) {
                            extractorLoop.deleteHandler.handle((DeleteTask) taskNode);
                        } else {
                            logger.error("Unknown task type: %s", taskNode.getClass().getName());
                        }
                    } catch (Exception e4) {
                        // A failing handler marks that task's pack failed and reports it, then the
                        // loop continues with the next task rather than stopping.
                        logger.error("Error during extraction task: %s", e4.getMessage());
                        ((PackService) ((LazyProvider) extractorService).get()).markFailed(taskNode.a);
                        extractorLoop.fail(taskNode.a, e4);
                    }
                }

            case 13:
                notifyListeners();
                return;

            case 14:
                // Hands the Intent in owner to the receiver of the IntentRouter in payload.
                IntentRouter intentDispatcher = (IntentRouter) this.payload;
                Intent rawIntent = (Intent) this.owner;
                intentDispatcher.receiver.onIntent(rawIntent);
                return;

            case 15:
                // Records an event whose code, timestamp and name come from the record in owner.
                // Case 16 does the same with a DeleteTask and an EventRecorder.
                EventDispatcher eventHub = (EventDispatcher) this.payload;
                CopyTask eventRecord = (CopyTask) this.owner;
                eventHub.getClass();
                String activityName = (String) eventRecord.name;
                long timeMs = eventRecord.timestamp;
                eventHub.logger.recordEvent(eventRecord.code, timeMs, activityName);
                return;

            case 16:
                EventRecorder recorderWrapper = (EventRecorder) this.payload;
                DeleteTask recordInfo = (DeleteTask) this.owner;
                recorderWrapper.getClass();
                String trackingId = (String) recordInfo.name;
                long timestamp = recordInfo.timestamp;
                recorderWrapper.logger.recordEvent(recordInfo.code, timestamp, trackingId);
                return;

            case 17:
                deliverAction();
                return;

            case 18:
                deliverValue();
                return;

            case 19:
                deliverTransform();
                return;

            case 20:
                // Binds the Listener in payload through the ServiceBinder in owner.
                ServiceBinder.bind((ServiceBinder) this.owner, (Listener) this.payload);
                return;

            case 21:
                try {
                    // Calls the Callable in payload to get a Task, then attaches a MultiHandler
                    // wrapping this runnable as a completion listener on the DIRECT executor. An
                    // exception from call() or from attaching goes to the ExceptionHandler in
                    // owner instead.
                    Task task2 = (Task) ((Callable) this.payload).call();
                    MultiHandler completionHandler = new MultiHandler(20, this);
                    TaskImpl callTask = (TaskImpl) task2;
                    callTask.getClass();
                    callTask.addCompletionListener(TaskExecutors.DIRECT, completionHandler);
                } catch (Exception e18) {
                    ((ExceptionHandler) this.owner).handle(e18);
                }
                return;

            case 22:
                // Hands the RequestMessage in payload to the Requester in owner, which must also
                // be a Receiver.
                Requester iSingleRequest = (Requester) this.owner;
                RequestMessage requestMessage = (RequestMessage) this.payload;
                Receiver iSingleRequestHandler = (Receiver) iSingleRequest;
                iSingleRequestHandler.deliver(requestMessage);
                return;

            default:
                // Catches every kind not matched above, including values beyond 22. Owner and
                // payload swap roles relative to case 22: the Requester in payload receives the
                // IResponseConsumer in owner.
                Requester requester = (Requester) this.payload;
                IResponseConsumer consumer = (IResponseConsumer) this.owner;
                Receiver handler = (Receiver) requester;
                handler.deliver(consumer);
                return;
        }
    }

    /**
     * Shortcut for kind 2: when run, it queues runnable on engine.
     */
    public DispatchRunnable(MeasurementEngine engine, Runnable runnable) {
        this.kind = 2;
        this.payload = engine;
        this.owner = runnable;
    }

    /**
     * Same fields as the first constructor, with the argument order changed to payload, owner,
     * kind.
     */
    public DispatchRunnable(Object payload, Object owner, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }
}
