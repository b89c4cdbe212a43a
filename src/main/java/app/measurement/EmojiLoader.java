/*
 * Implements EmojiCompat's metadata loader: load hands this loader, the loading callback and a
 * newly created one-thread executor to a task that runs on that same executor. The constructors
 * only decide which Context is stored.
 */
package app.measurement;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiLoader implements EmojiCompat.MetadataRepoLoader {

    public Context appContext;

    /**
     * Mode 1 stores the application context; any other mode stores the given context unchanged.
     */
    public EmojiLoader(Context context, int mode) {
        switch (mode) {
            case 1:
                this.appContext = context.getApplicationContext();
                return;
            default:
                this.appContext = context;
                return;

        }
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback primaryListener) {
        androidx.emoji2.text.a_2 factory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
        // With core size 0, core timeout allowed and a maximum of 1, at most one thread runs, and
        // it ends after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new androidx.emoji2.text.n_2(this, primaryListener, executor, 0));
    }

    /**
     * Rejects a null context or a null application context, and stores only the application
     * context.
     */
    public EmojiLoader(Context context) {
        Preconditions.checkNotNull(context);
        Context newContext = context.getApplicationContext();
        Preconditions.checkNotNull(newContext);
        this.appContext = newContext;
    }
}
