// Stands in for Play Asset Delivery's extractor loop (library internals not served here); only the members DispatchRunnable uses.
package app.oblanex;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;
import app.services.ServiceRef;
import com.google.android.gms.internal.ads.y41;

public class ExtractorLoop {
    public static final Logger logger = new Logger("ExtractorLooper");

    public ServiceRef assetPackService;
    public final AtomicBoolean looping = new AtomicBoolean();
    public final Queue queue = new Queue();
    public final Handler fileHandler = new Handler();
    public final Handler directoryHandler = new Handler();
    public final Handler metadataHandler = new Handler();
    public final Handler copyHandler = new Handler();
    public final Handler validateHandler = new Handler();
    public final Handler deleteHandler = new Handler();

    public void fail(int packId, Exception error) {
        logger.error("Pack %s failed", packId);
    }

    public static class Queue {
        private final ArrayDeque<y41> tasks = new ArrayDeque<>();

        public synchronized y41 next() throws ExtractionException {
            return tasks.poll();
        }
    }

    public static class Handler {
        public void handle(y41 task) {
            logger.info("Handled task of pack %s", new Object[]{task.a});
        }
    }
}
