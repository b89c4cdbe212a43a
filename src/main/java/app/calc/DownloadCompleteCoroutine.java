/*
 * A one-argument callback that runs with a FileDataHolder when a primality result for key is
 * ready. It marks the status tag finished and hides the progress bar. It then drops the key's
 * entry from the fragment's extraViews and binds the data into the result card. Last, if the
 * fragment still has a Context, it starts a lifecycle-bound coroutine to save the result.
 */
package app.calc;

import android.content.Context;
import android.view.View;

import java.math.BigInteger;

import com.sergiocruz.matematica.model.OperationStatusTags;
import app.databinding.ItemResultPrimalityBinding;
import app.model.FileDataHolder;
import app.helpers.AnimationUtils;
import kotlin.Unit;

public final class DownloadCompleteCoroutine extends i8.f_2 implements h8.l_2 {
    public final OperationStatusTags holder;
    public final View view;
    public final ItemResultPrimalityBinding binding;
    public final PrimalityFragment fragment;
    public final BigInteger key;

    @Override
    public final Object f(Object obj) {
        FileDataHolder fd = (FileDataHolder) obj;
        // The flags are updated before the tag is set again, so any later reader of the view's tag
        // sees the finished state.
        holder.calculating = false;
        holder.finished = true;
        view.setTag(holder);
        ((View) binding.progressBar).setVisibility(View.GONE);
        // extraViews is keyed by the number's decimal string. For key 97 the entry "97" is
        // removed.
        fragment.extraViews.remove(key.toString());
        PrimalityFragment.bindResultViews(binding, fd);
        Context context = fragment.getContext();
        // Without a Context the card is still filled in, but no save is started.
        if (context != null) {
            AnimationUtils.launchInLifecycleDefault(fragment, cont -> new SaveResultCoroutine2(fd, fragment, context, key).saveResult((kotlin.coroutines.Continuation) cont));
        }
        return Unit.INSTANCE;
    }

    public DownloadCompleteCoroutine(OperationStatusTags downloadState, View view, ItemResultPrimalityBinding container, PrimalityFragment primalityFragment, BigInteger bigInteger) {
        super(1);
        this.holder = downloadState;
        this.view = view;
        this.binding = container;
        this.fragment = primalityFragment;
        this.key = bigInteger;
    }
}
