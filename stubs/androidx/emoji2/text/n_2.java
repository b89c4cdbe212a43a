// Stands in for emoji2's internal background loader task (EmojiCompatInitializer's
// BackgroundDefaultLoader.doLoad): loads the default emoji font metadata on the given executor,
// then shuts the executor down.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

import app.measurement.EmojiLoader;

public final class n_2 implements Runnable {
    private final EmojiLoader loader;
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public n_2(EmojiLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(loader.appContext);
            if (config == null) throw new RuntimeException("EmojiCompat font provider not available on this device.");
            config.setLoadingExecutor(executor);
            config.getMetadataRepoLoader().load(new EmojiCompat.MetadataRepoLoaderCallback() {
                @Override
                public void onLoaded(MetadataRepo repo) {
                    try { callback.onLoaded(repo); } finally { executor.shutdown(); }
                }

                @Override
                public void onFailed(Throwable throwable) {
                    try { callback.onFailed(throwable); } finally { executor.shutdown(); }
                }
            });
        } catch (Throwable throwable) {
            callback.onFailed(throwable);
            executor.shutdown();
        }
    }
}
