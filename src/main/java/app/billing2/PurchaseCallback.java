/*
 * Dispatches one callback by kind. Kind 0 reacts to a PurchaseState on MainActivity: it either
 * hides the banner ad or initializes ads and loads the banner, then swaps Firebase messaging
 * topics. Kind 1 turns a purchase Boolean into a PurchaseState on a history fragment's view model.
 * Kinds 2 to 6 rebuild result cards from saved HistoryRecord lists on the matching calculator
 * fragment. Any other kind finishes an AnimatedPanel's animation. target is stored as Object and
 * each branch casts it, so kind and target type must match or a ClassCastException follows. f is
 * the entry point, and it reaches restoreItems only for kinds 2 to 6.
 */
package app.billing2;

import android.os.RemoteException;
import app.databinding.ContentMainBinding;
import android.text.SpannableStringBuilder;
import android.view.animation.Animation;

import c3.b1_2;
import c3.g2_2;
import c3.h2_2;
import c3.i2_2;
import c3.q_2;
import c3.u2_2;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.sv;
import com.google.android.gms.internal.ads.ti;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sergiocruz.matematica.activity.MainActivity;

import h8.l_2;

import i8.f_2;

import e3.b0_2;

import app.databinding.ActivityMainBinding;

import app.history.HistoryRecord;

import app.calc.DivisorsFragment;
import app.calc.MmcFragment;
import app.calc.MultiplesFragment;
import app.calc.PrimalityFragment;
import app.calc.PrimorialFragment;
import app.calc.BaseHistoryFragment;
import app.calc.CalculatorFragment;

import app.model.MdData;
import app.calc.ResultData;
import com.sergiocruz.matematica.model.FileDataEnvelope;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import v2.o_2;

public final class PurchaseCallback extends f_2 implements l_2 {
    /**
     * Selects the branch of f. Values 2 to 6 also pick the fragment type inside restoreItems,
     * where 6 lands on the PrimorialFragment default.
     */
    public final int kind;
    /**
     * MainActivity, BaseHistoryFragment, a calculator fragment or AnimatedPanel depending on kind,
     * and every use is an unchecked cast.
     */
    public final Object target;

    public PurchaseCallback(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Rebuilds one result card per saved record, in list order, on the fragment held in target. A
     * null or empty list adds nothing, except that kind 5 still resets startNanos.
     */
    public final void restoreItems(List<HistoryRecord> list) {
        switch (kind) {
            case 2:
                if (list != null) {
                    for (HistoryRecord rec : list) {
                        DivisorsFragment fragment = (DivisorsFragment) target;
                        final String modulus = rec.primaryKey;
                        // Each record's content is Gson JSON of a SpannableStringBuilder.
                        // primaryKey is passed through as text, and every card gets its own
                        // nanoTime stamp.
                        final SpannableStringBuilder body = (SpannableStringBuilder) fragment.getGson().fromJson(rec.content, SpannableStringBuilder.class);
                        a7.b_2.i(body, "gson.fromJson(fav.conten\u2026tringBuilder::class.java)");
                        fragment.addResultView(
                                modulus,
                                body,
                                true, false, System.nanoTime()
                        );
                    }
                    return;
                }
                return;
            case 5:
                ((PrimalityFragment) target).startNanos = System.nanoTime();
                if (list != null) {
                    for (HistoryRecord rec : list) {
                        PrimalityFragment fragment = (PrimalityFragment) target;
                        FileDataEnvelope data = fragment.getGson().fromJson(rec.content, FileDataEnvelope.class);
                        // Records whose content deserializes to null are skipped rather than
                        // drawn.
                        if (data != null) {
                            PrimalityFragment fragment2 = (PrimalityFragment) target;
                            BigInteger number = o8.c_2.L(rec.primaryKey);
                            if (number == null) {
                                // When L yields null, the card is drawn for zero instead of
                                // aborting the restore.
                                number = BigInteger.ZERO;
                            }
                            a7.b_2.i(number, "fav.primaryKey.toBigInte\u2026Null() ?: BigInteger.ZERO");
                            PrimalityFragment.inflateResultCard(fragment2, number, data.result, data.details);
                        }
                    }
                    return;
                }
                return;
            case 3:
                if (list != null) {
                    for (HistoryRecord rec : list) {
                        CalculatorFragment fragment = (CalculatorFragment) target;
                        MdData mdData = fragment.getGson().fromJson(rec.content, MdData.class);
                        long nanoTime = System.nanoTime();
                        String label = mdData.label;
                        // A missing label becomes an empty string and a missing result becomes
                        // zero before addMmcCard is called.
                        if (label == null) {
                            label = "";
                        }
                        BigInteger result = mdData.result;
                        if (result == null) {
                            result = BigInteger.ZERO;
                        }
                        a7.b_2.i(result, "mdData.result ?: BigInteger.ZERO");
                        MmcFragment.addMmcCard(
                                fragment,
                                nanoTime,
                                label,
                                result,
                                mdData.numbers,
                                mdData
                        );
                    }
                    return;
                }
                return;
            case 4:
                if (list != null) {
                    for (HistoryRecord rec : list) {
                        MultiplesFragment fragment = (MultiplesFragment) target;
                        ResultData data = fragment.getGson().fromJson(rec.content, ResultData.class);
                        if (data != null) {
                            // primaryKey must be a decimal integer string. Otherwise new
                            // BigInteger throws NumberFormatException and the remaining records
                            // are not restored.
                            MultiplesFragment.printResult(fragment, new BigInteger(rec.primaryKey), data.text, data.time);
                        }
                    }
                    return;
                }
                return;
            default:
                if (list != null) {
                    for (HistoryRecord rec : list) {
                        PrimorialFragment fragment = (PrimorialFragment) target;
                        // content holds the decimal value itself, parsed with new BigInteger,
                        // while the key goes through M. The two false flags and the 8 are fixed
                        // arguments.
                        PrimorialFragment.addResultView(
                                fragment,
                                o8.c_2.M(rec.primaryKey),
                                new BigInteger(rec.content),
                                false,
                                false,
                                8
                        );
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Entry point, which returns z7.f_2.a on every path that does not throw.
     */
    @Override
    public final Object f(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 handles a PurchaseState on MainActivity. The inner switch sets the
                // banner, and its breaks leave only that inner switch, so the topic update further
                // down runs for both states.
                PurchaseState it = (PurchaseState) obj;
                a7.b_2.j(it, "state");

                switch (it) {
                    case PURCHASED: {
                        ActivityMainBinding binding = ((MainActivity) target).binding;
                        if (binding != null) {
                            ContentMainBinding includedMain = binding.includedMain;
                            AdView adView = includedMain.adView;
                            a7.b_2.i(adView, "binding.includedMain.adView");
                            // 8 is View.GONE, so a buyer's layout drops the banner without keeping
                            // its space.
                            adView.setVisibility(8);
                            break;
                        } else {
                            a7.b_2.H("binding");
                            break;
                        }
                    }
                    default:
                        final MainActivity mainActivity = (MainActivity) target;
                        final AdsInitListener initListener = new AdsInitListener();
                        i2_2 adsManager = i2_2.d();
                        // Only the first caller runs the initialization; later ones just queue their listener
                        boolean shouldInitialize = false;
                        // The check-and-set of b happens under the lock on a, so two callers
                        // cannot both start initialization. The work itself runs after leaving
                        // this block, guarded only by shouldInitialize.
                        synchronized (adsManager.a) {
                            if (adsManager.b) {
                                ((ArrayList) adsManager.e).add(initListener);
                            } else {
                                // When c is set, c() is called instead and initListener is not
                                // queued.
                                if (adsManager.c) {
                                    adsManager.c();
                                } else {
                                    adsManager.b = true;
                                    ((ArrayList) adsManager.e).add(initListener);
                                    shouldInitialize = true;
                                }
                            }
                        }
                        if (shouldInitialize) {
                            // A null activity is rejected with IllegalArgumentException, but only
                            // on the path that would initialize.
                            if (mainActivity != null) {
                                synchronized (adsManager.d) {
                                    try {
                                        adsManager.g(mainActivity);
                                        ((b1_2) adsManager.f)
                                                .s2(new h2_2(adsManager));
                                        final lp creator = new lp();
                                        ((b1_2) adsManager.f).v3(creator);
                                        o_2 requestConfiguration = (o_2) adsManager.h;
                                        // -1 in both a and b leaves the request configuration
                                        // unsent. Any other value in either is pushed with d2, and
                                        // a RemoteException there is only logged.
                                        if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
                                            try {
                                                ((b1_2) adsManager.f).d2(
                                                        new u2_2(requestConfiguration));
                                            } catch (RemoteException e) {
                                                b0_2
                                                        .h("Unable to set request configuration parcel.",
                                                                e
                                                        );
                                            }
                                        }
                                    } catch (RemoteException e) {
                                        // A failure in the calls above is logged, and the code
                                        // still goes on to ti.b and the thread choice below.
                                        b0_2.k(
                                                "MobileAdsSettingManager initialization failed",
                                                e
                                        );
                                    }
                                    ti.b(mainActivity);
                                    // Both checks share the ti.p8 condition. The first that holds
                                    // picks which executor runs g2_2, and g2_2's last argument, 0
                                    // or 1, matches that choice; if neither holds, f runs on the
                                    // current thread.
                                    if (((Boolean) sj.a.n()).booleanValue() &&
                                            ((Boolean) q_2.d.c
                                                    .a(ti.p8)).booleanValue()) {
                                        b0_2.e("Initializing on bg thread");
                                        sv.a.execute(
                                                new g2_2(
                                                        adsManager,
                                                        mainActivity,
                                                        initListener,
                                                        0
                                                )
                                        );
                                    } else if (((Boolean) sj.b.n())
                                            .booleanValue() && ((Boolean) q_2.d.c
                                                    .a(ti.p8))
                                                    .booleanValue()
                                    ) {
                                        sv.b.execute(
                                                new g2_2(
                                                        adsManager,
                                                        mainActivity,
                                                        initListener,
                                                        1
                                                )
                                        );
                                    } else {
                                        b0_2
                                                .e("Initializing on calling thread");
                                        adsManager.f(mainActivity);
                                    }
                                }
                            } else {
                                throw new IllegalArgumentException(
                                        "Context cannot be null.");
                            }
                        }

                        // The banner is shown and loaded on every non-PURCHASED call, including
                        // when initialization was already under way and this call only queued its
                        // listener.
                        v2.e_2 adRequest = new v2.e_2(new f.b0_2(8));
                        ActivityMainBinding binding = ((MainActivity) target).binding;
                        if (binding != null) {
                            ContentMainBinding includedMain = binding.includedMain;
                            AdView adView = includedMain.adView;
                            a7.b_2.i(adView, "binding.includedMain.adView");
                            // 0 is View.VISIBLE, and binding is then read again from the activity
                            // before the load request is sent.
                            adView.setVisibility(0);
                            ActivityMainBinding refreshedBinding = ((MainActivity) target).binding;
                            if (refreshedBinding != null) {
                                ContentMainBinding refreshedIncludedMain = refreshedBinding.includedMain;
                                refreshedIncludedMain.adView.a(adRequest);
                                break;
                            } else {
                                a7.b_2.H("binding");
                                break;
                            }
                        } else {
                            a7.b_2.H("binding");
                            break;
                        }
                }

                MainActivity mainActivity = (MainActivity) target;
                mainActivity.getClass();
                z7.b_2 topics;
                // Relies on enum order, where ordinal 0 is PURCHASED and 1 is NOT_PURCHASED. A
                // buyer's pair is therefore ordered pro then free, and everyone else's free then
                // pro.
                int ordinal = it.ordinal();
                if (ordinal == 0) {
                    topics = new z7.b_2("pro", "free");
                } else {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    topics = new z7.b_2("free", "pro");
                }
                FirebaseMessaging messaging = FirebaseMessaging.c();
                String subscribeTopic = (String) topics.s;
                // Topic s is sent with 2 and topic t with 1. The two requests are independent, and
                // a failure of either is only logged by its TopicSubscriptionTask, with action 0
                // naming s and 1 naming t.
                messaging.g.l(new f1.b_2(subscribeTopic, 2)).k(new TopicSubscriptionTask(topics, 0));
                FirebaseMessaging unsubscribeMessaging = FirebaseMessaging.c();
                String unsubscribeTopic = (String) topics.t;
                unsubscribeMessaging.g.l(new f1.b_2(unsubscribeTopic, 1)).k(new TopicSubscriptionTask(topics, 1));

                break;
            case 1:
                // Kind 1 maps true to PURCHASED and false to NOT_PURCHASED, written into the
                // fragment's view model.
                boolean purchased = ((Boolean) obj).booleanValue();
                if (purchased) {
                    PurchaseState purchased2 = PurchaseState.PURCHASED;
                    BaseHistoryFragment baseHistoryFragment = (BaseHistoryFragment) this.target;

                    int initialCount = BaseHistoryFragment.INITIAL_COUNT;

                    baseHistoryFragment.getViewModel().setPurchaseState(purchased2);
                } else {
                    BaseHistoryFragment baseHistoryFragment = (BaseHistoryFragment) this.target;


                    int initialCount = BaseHistoryFragment.INITIAL_COUNT;

                    baseHistoryFragment.getViewModel().setPurchaseState(PurchaseState.NOT_PURCHASED);
                }
                return z7.f_2.a;
            case 2:
                // Kinds 2 to 6 all hand the list to restoreItems, which switches on kind again to
                // pick the fragment.
                restoreItems((List<HistoryRecord>) obj);
                return z7.f_2.a;
            case 3:
                restoreItems((List<HistoryRecord>) obj);
                return z7.f_2.a;
            case 4:
                restoreItems((List<HistoryRecord>) obj);
                return z7.f_2.a;
            case 5:
                restoreItems((List<HistoryRecord>) obj);
                return z7.f_2.a;
            case 6:
                restoreItems((List<HistoryRecord>) obj);
                return z7.f_2.a;
            default:
                // Any kind outside 0 to 6 targets an AnimatedPanel. animating is cleared first,
                // then refresh and finishAnimation run in that order.
                Animation animation = (Animation) obj;
                app.views.AnimatedPanel target = (app.views.AnimatedPanel) this.target;
                target.animating = false;
                target.refresh();
                target.finishAnimation();
                return z7.f_2.a;
        }
        return z7.f_2.a;
    }
}
