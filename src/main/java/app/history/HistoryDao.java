/*
 * Holds seven untyped Object slots, and each constructor fills them with a different meaning, so a
 * method only works on an instance whose constructor stored the types that method casts to. The
 * f0_2 constructor makes a data-access object over the HistoryDataClass table. In that role,
 * getFavorite and getRecord bind a two-parameter SELECT and run a QueryCallable through x3.b_2.o,
 * insert and updateContent hand tasks to x3.b_2.p, and the five HistoryStatement slots are
 * borrowed by the write callables in this package. Other constructors set up a tooltip window,
 * gather diagnostic parameters (toParams builds on getDiagnostics), assemble a z6.a_2 in build, or
 * collect the dependencies that d() passes to m00.
 */
package app.history;

import adapters.EntityAdapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import b3.l_2;

import com.google.android.gms.internal.ads.cv0;
import com.google.android.gms.internal.ads.dw0;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.f8_2;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.ha0;
import com.google.android.gms.internal.ads.hm0;
import com.google.android.gms.internal.ads.hr0;
import com.google.android.gms.internal.ads.jw0;
import com.google.android.gms.internal.ads.k80;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.l6_2;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.o00;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.r7_2;
import com.google.android.gms.internal.ads.v20;
import com.google.android.gms.internal.ads.v7_2;
import com.google.android.gms.internal.ads.x30;
import com.google.android.gms.internal.ads.xf;
import com.google.android.gms.internal.ads.xi;
import com.google.android.gms.internal.ads.yo;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.ads.zv;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import com.sergiocruz.MatematicaPro.R;

import common.RecordTask;

import f1.f0_2;
import f1.j0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

import androidx.collection.SimpleArrayMap;

import q1.o_2;

import tasks.UpdateContentTask;

import text.TextUtils2;

public final class HistoryDao implements e50 {
  /**
   * The meaning of each slot depends on which constructor ran; after the f0_2 constructor,
   * database is the f0_2 and tokenHolder, requestCounter, responseCounter, signalCache and
   * statisticsCache are HistoryStatement kinds 0 to 4.
   */
  public Object signalCache;
  public Object statisticsCache;
  public Object requestCounter;
  public Object responseCounter;
  public Object database;
  public Object registrationStatus;
  public Object tokenHolder;

  /**
   * Only variant 6 initializes anything, putting empty SimpleArrayMaps in signalCache and
   * statisticsCache; any other value leaves all seven fields null.
   */
  public HistoryDao(final int variant) {
    if (variant != 6) {
      return;
    }
    signalCache = new SimpleArrayMap();
    statisticsCache = new SimpleArrayMap();
  }

  /**
   * Stores the seven values unchecked; the parameter order differs from the field declaration
   * order, so callers must match the names rather than the field layout.
   */
  public HistoryDao(final Object database, final Object registrationStatus,
      final Object tokenHolder, final Object requestCounter, final Object responseCounter,
      final Object signalCache, final Object statisticsCache) {
    this.database = database;
    this.registrationStatus = registrationStatus;
    this.tokenHolder = tokenHolder;
    this.requestCounter = requestCounter;
    this.responseCounter = responseCounter;
    this.signalCache = signalCache;
    this.statisticsCache = statisticsCache;
  }

  /**
   * Makes one statement per kind: SetFavoriteCallable later borrows requestCounter (kind 1), and
   * WriteOperationCallable borrows tokenHolder (kind 0) or statisticsCache (kind 4).
   */
  public HistoryDao(final f0_2 database) {
    this.database = database;
    registrationStatus = new EntityAdapter(this, database, 7);
    tokenHolder = new HistoryStatement(database, 0);
    requestCounter = new HistoryStatement(database, 1);
    responseCounter = new HistoryStatement(database, 2);
    signalCache = new HistoryStatement(database, 3);
    statisticsCache = new HistoryStatement(database, 4);
  }

  /**
   * Prepares a tooltip view and its window layout parameters; responseCounter (a Rect) and the two
   * int[2] arrays start zeroed.
   */
  public HistoryDao(final Context context) {
    final WindowManager.LayoutParams param;
    param = new WindowManager.LayoutParams();
    requestCounter = param;
    responseCounter = new Rect();
    signalCache = new int[2];
    statisticsCache = new int[2];
    database = context;
    // Inflated with no parent, so the view is not attached anywhere yet; tokenHolder keeps its
    // message TextView for later text updates.
    final View _container = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
    registrationStatus = _container;
    final TextView message = (TextView) _container.findViewById(R.id.message);
    tokenHolder = message;
    ((WindowManager.LayoutParams) requestCounter).setTitle(HistoryDao.class.getSimpleName());
    ((WindowManager.LayoutParams) requestCounter).packageName = ((Context) database).getPackageName();
    // params aliases the same LayoutParams object held in requestCounter, so the assignments below
    // configure that stored object.
    Object params = requestCounter;
    ((WindowManager.LayoutParams) params).type = 1002;
    ((WindowManager.LayoutParams) params).width = -2;
    ((WindowManager.LayoutParams) params).height = -2;
    ((WindowManager.LayoutParams) params).format = -3;
    ((WindowManager.LayoutParams) params).windowAnimations = R.style.Animation_AppCompat_Tooltip;
    ((WindowManager.LayoutParams) params).flags = 24;
  }

  /**
   * responseCounter starts as an empty string rather than null, and tokenHolder and requestCounter
   * get fresh empty collections.
   */
  public HistoryDao(final xi source, final WebView webview, final String str, final cv0 cv) {
    tokenHolder = new ArrayList();
    requestCounter = new HashMap();
    this.database = source;
    this.registrationStatus = webview;
    this.statisticsCache = cv;
    this.signalCache = str;
    this.responseCounter = "";
  }

  public HistoryDao(final Context context, final zv provider, final xf source, final x30 config,
      final String tag, final yt0 tracker) {
    registrationStatus = context;
    requestCounter = provider;
    database = source;
    tokenHolder = config;
    responseCounter = tag;
    signalCache = tracker;
    // statisticsCache is taken from l_2.A.g.c() at construction rather than passed in.
    statisticsCache = l_2.A.g.c();
  }

  public HistoryDao(final o00 component) {
    database = component;
  }

  /**
   * Copies the seven components into the slots in the same order that build() passes them to the
   * z6.a_2 constructor.
   */
  public HistoryDao(z6.a_2 entry) {
    database = entry.a;
    registrationStatus = entry.b;
    tokenHolder = entry.c;
    requestCounter = entry.d;
    responseCounter = entry.e;
    signalCache = entry.f;
    statisticsCache = entry.g;
  }

  /** Stores the newest request time among the signals of type 2, if any. */
  public static final void updateLastSuccessfulRequestTime(SQLiteDatabase db, ArrayList list) {
    // Only signals with O() == 2 count. Because latest starts at 0, a list with no such signal, or
    // with only non-positive times, writes nothing. Example: (type, time) pairs (2,100), (1,300),
    // (2,250) give 250.
    int size = list.size();
    long latest = 0L;
    for (int i = 0; i < size; i++) {
      kh signal = (kh) list.get(i);
      if (signal.O() == 2 && signal.w() > latest) {
        latest = signal.w();
      }
    }
    // Uses update, not insert, so nothing is stored if the last_successful_request_time row does
    // not exist yet.
    if (latest != 0L) {
      ContentValues values = new ContentValues();
      values.put("value", Long.valueOf(latest));
      db.update("offline_signal_statistics", values, "statistic_name = 'last_successful_request_time'",
          null);
    }
  }

  /**
   * Extends a fresh getDiagnostics map. The l6_2 info comes from holder.g's result when that Task
   * succeeded, else from holder.e; getDiagnostics makes the same choice with holder.h and
   * holder.f.
   */
  public final HashMap toParams() {
    final Map map = getDiagnostics();
    final android.support.v4.media.b_2 holder = (android.support.v4.media.b_2) registrationStatus;
    final Task override = (Task) holder.g;
    l6_2 info = ((jw0) holder.e).zza();
    if (override.isSuccessful()) {
      info = (l6_2) override.getResult();
    }
    final Boolean gai = ((dw0) database).b;
    final HashMap params = (HashMap) map;
    params.put("gai", gai);
    params.put("did", info.n0());
    params.put("dst", info.c0() - 1);
    params.put("doo", info.Z());
    final r7_2 network = (r7_2) responseCounter;
    if (network != null) {
      params.put("nt", network.zza());
    }
    final f8_2 stats = (f8_2) signalCache;
    if (stats != null) {
      // vs is b minus a only when d is set, otherwise -1.
      final long elapsed = stats.d ? stats.b - stats.a : -1L;
      params.put("vs", elapsed);
      final f8_2 current = (f8_2) signalCache;
      // vf reports c and then resets the shared f8_2's c to -1, so a second call before c is set
      // again reports -1; this method is not free of side effects.
      final long previous = current.c;
      current.c = -1L;
      params.put("vf", previous);
    }
    return params;
  }

  /**
   * Builds a new map on each call; "t" holds a new Throwable, capturing the stack at this call.
   */
  public final Map getDiagnostics() {
    final HashMap map;
    map = new HashMap();
    final android.support.v4.media.b_2 holder = (android.support.v4.media.b_2) registrationStatus;
    final Task override = (Task) holder.h;
    final l6_2 fallback = ((jw0) holder.f).zza();
    final l6_2 info = override.isSuccessful() ? (l6_2) override.getResult() : fallback;
    map.put("v", ((dw0) database).a);
    map.put("gms", ((dw0) database).c);
    map.put("int", info.o0());
    map.put("up", ((v7_2) requestCounter).a);
    map.put("t", new Throwable());
    final z7_2 counters = (z7_2) statisticsCache;
    // The eight counter entries are added only when statisticsCache is set; otherwise the map
    // holds just v, gms, int, up and t.
    if (counters != null) {
      map.put("tcq", counters.b);
      map.put("tpq", ((z7_2) statisticsCache).c);
      map.put("tcv", ((z7_2) statisticsCache).d);
      map.put("tpv", ((z7_2) statisticsCache).e);
      map.put("tchv", ((z7_2) statisticsCache).f);
      map.put("tphv", ((z7_2) statisticsCache).g);
      map.put("tcc", ((z7_2) statisticsCache).h);
      map.put("tpc", ((z7_2) statisticsCache).i);
    }
    return map;
  }

  /**
   * Collects every missing required property before throwing, so the message names all of them.
   * Example: with registrationStatus and signalCache null, the message is "Missing required
   * properties: registrationStatus tokenCreationEpochInSecs". The three String slots may stay
   * null.
   */
  public final z6.a_2 build() {
    String missing;
    if ((RegistrationStatus) registrationStatus == null) {
      missing = " registrationStatus";
    } else {
      missing = "";
    }
    if ((Long) responseCounter == null) {
      missing = missing.concat(" expiresInSecs");
    }
    if ((Long) signalCache == null) {
      missing = TextUtils2.concat(missing, " tokenCreationEpochInSecs");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new z6.a_2((String) database, (RegistrationStatus) registrationStatus, (String) tokenHolder,
        (String) requestCounter, (Long) responseCounter, (Long) signalCache, (String) statisticsCache);
  }

  /**
   * Rejects null so that a value set here passes the registrationStatus check in build().
   */
  public final void setRegistrationStatus(RegistrationStatus status) {
    if (status == null) {
      throw new NullPointerException("Null registrationStatus");
    }
    this.registrationStatus = status;
  }

  public final Object getFavorite(String primaryKey, String operation, b8.e_2 continuation) {
    // Parameters bind in SQL order, operation at index 1 and primaryKey at 2, and null arguments
    // go through k instead of u. Only a row with favorite == 1 can match.
    j0_2 query = j0_2.a("SELECT * FROM HistoryDataClass WHERE operation == ? AND primary_key == ? AND favorite == 1 LIMIT 1",
        2);
    if (operation == null) {
      query.k(1);
    } else {
      query.u(operation, 1);
    }
    if (primaryKey == null) {
      query.k(2);
    } else {
      query.u(primaryKey, 2);
    }
    CancellationSignal signal = new CancellationSignal();
    // QueryCallable kind 1 maps the first row to a HistoryRecord or returns null; a new
    // CancellationSignal is made for each call.
    return x3.b_2.o((f0_2) database, signal, new QueryCallable(this, query, 1), continuation);
  }

  public final Object getRecord(String primaryKey, String operation, b8.e_2 continuation) {
    // Same lookup as getFavorite without the favorite filter; kind 2 reaches the same single-row
    // path in QueryCallable.
    j0_2 query = j0_2.a("SELECT * FROM HistoryDataClass WHERE operation == ? AND primary_key == ? LIMIT 1", 2);
    if (operation == null) {
      query.k(1);
    } else {
      query.u(operation, 1);
    }
    if (primaryKey == null) {
      query.k(2);
    } else {
      query.u(primaryKey, 2);
    }
    CancellationSignal signal = new CancellationSignal();
    return x3.b_2.o((f0_2) database, signal, new QueryCallable(this, query, 2), continuation);
  }

  public final Object insert(HistoryRecord record, b8.e_2 continuation) {
    return x3.b_2.p((f0_2) database, new RecordTask(this, record, 10), continuation);
  }

  public final Object updateContent(String primaryKey, String operation, String content, b8.e_2 continuation) {
    // UpdateContentTask receives the arguments reordered as content, operation, primaryKey.
    return x3.b_2.p((f0_2) database, new UpdateContentTask(this, content, operation, primaryKey), continuation);
  }

  @Override
  public final e50 e(oq0 policy) {
    // Both setters return this for chaining; d() later casts tokenHolder to oq0 and
    // registrationStatus to hr0.
    tokenHolder = policy;
    return this;
  }

  @Override
  public final e50 c(hr0 policy) {
    registrationStatus = policy;
    return this;
  }

  @Override
  public final m00 d() {
    // Each of the four dependencies is passed with its class to hm0.v0 before m00 is built;
    // database, registrationStatus and tokenHolder are passed through without this step. A new
    // o_2(8) and yo(null) are created on each call.
    hm0.v0((k80) requestCounter, k80.class);
    hm0.v0((g50) responseCounter, g50.class);
    hm0.v0((ha0) signalCache, ha0.class);
    hm0.v0((v20) statisticsCache, v20.class);
    final o_2 module = new o_2(8);
    final yo options = new yo(null);
    final m00 result = new m00((o00) database, (v20) statisticsCache, (ha0) signalCache, module, options,
        (k80) requestCounter, (g50) responseCounter, (hr0) registrationStatus, (oq0) tokenHolder);
    return result;
  }
}
