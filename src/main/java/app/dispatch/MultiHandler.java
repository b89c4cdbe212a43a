/*
 * Gathers many unrelated callback jobs into one class, where the int kind chosen at construction
 * picks the behaviour and the untyped target holds the object that behaviour acts on. Constructors
 * fix kind and target, and each method casts target to the type it needs, so a method may only be
 * called on an instance built with a matching target. One group of jobs drives the navigation
 * drawer, toolbar and submenu hover menus of MainActivity. Another reads big-endian data from a
 * ByteBuffer or fills a map with boxed values. The rest route diagnostic logs, store a pending URI
 * with its timestamp and expiry, and pass task results on to a ResultHandler.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.internal.ads.i31;
import com.google.android.gms.internal.ads.p21;
import com.google.android.gms.internal.ads.qw0;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.AboutActivity;
import com.sergiocruz.matematica.activity.MainActivity;
import com.sergiocruz.matematica.activity.SendMailActivity;

import app.measurement.DispatchRunnable;
import app.measurement.EventSink;
import app.measurement.Diagnostics;
import app.measurement.MeasurementFlags;
import app.measurement.PreferenceStore;
import app.measurement.AdConfig;
import app.measurement.TaskScheduler;
import app.measurement.AppServices;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import insets.SdkV20Helper;
import insets.SdkV29Helper;
import insets.SdkV30Helper;
import insets.SdkLegacyHelper;

import app.calc.PrimorialFragment;
import app.calc.MultiplesFragment;
import app.calc.MmcFragment;
import app.calc.GcdFragment;
import app.calc.HomeFragment;
import app.calc.PrimalityFragment;
import app.calc.DivisorsFragment;
import app.calc.PrimesTableFragment;
import app.calc.BaseCalcFragment;

import menu.MenuHost;
import menu.MenuEntry;
import menu.SubMenuTask;
import accessibility.MetricsCallback;
import typeface.SelectionCallback;
import fonts.FontEntry;
import tasks.ResultListener;
import tasks.Result;
import tasks.ResultHandler;
import timing.TrackingCallback;
import transport.AnalyticsHost;
import callbacks.DeferredAction;
import com.google.android.material.navigation.NavigationListenerAccess;
import app.databinding.ActivityMainBinding;
import app.helpers.AnimationUtils;
import ads.AdClickHandler;

public final class MultiHandler implements MenuBuilder.Callback, MenuItemHoverListener, AccessibilityViewCommand, SelectionCallback, MetricsCallback, qw0, p21, TrackingCallback, ResultListener {
   /**
    * Selects the branch in the methods that switch on it; kinds seen here are 0, 6, 7, 8, 9, 15,
    * 17, 18, 19 and 22.
    */
   public int kind;
   /**
    * Cast by each method to the type it expects; a wrong type surfaces as ClassCastException, and
    * a null target as NullPointerException.
    */
   public Object target;

   /**
    * Kinds 7, 8 and 18 get an empty ArrayList, HashMap or Bundle, and kind 9 gets null. Any other
    * kind gets an insets helper chosen by API level, so kind 3 on API 29 gets SdkV29Helper.
    */
   public MultiHandler(int kind) {
      this.kind = kind;
      switch(kind) {
      case 7:
         this.target = new ArrayList();
         break;
      case 8:
         this.target = new HashMap();
         break;
      case 9:
         this.target = null;
         break;
      case 18:
         this.target = new Bundle();
         break;
      default:
         // Levels are tested from the highest down, so API 31 takes the V30 helper, API 25 the V20
         // helper and API 19 the legacy helper.
         int sdkInt = Build.VERSION.SDK_INT;
         if(sdkInt >= 30) {
            this.target = new SdkV30Helper();
         } else if(sdkInt >= 29) {
            this.target = new SdkV29Helper();
         } else if(sdkInt >= 20) {
            this.target = new SdkV20Helper();
         } else {
            this.target = new SdkLegacyHelper();
         }
         break;
      }

   }

   /**
    * Stores the toggle group as target under kind 15.
    */
   public MultiHandler(MaterialButtonToggleGroup group) {
      this(15, group);
   }

   /**
    * The byte order of the caller's buffer is set here as well, so later reads by that caller are
    * big-endian too.
    */
   public MultiHandler(ByteBuffer buffer) {
      this.kind = 6;
      this.target = buffer;
      buffer.order(ByteOrder.BIG_ENDIAN);
   }

   /**
    * Kind 17 leaves target null and only configures the behaviour. The clamps keep each value in
    * 0..1, so 0.1 and 0.6 pass through unchanged.
    */
   public MultiHandler(SwipeDismissBehavior behavior) {
      this.kind = 17;
      behavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.1F), 1.0F));
      behavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0F, 0.6F), 1.0F));
      behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
   }

   public MultiHandler(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 19 does nothing. Any other kind needs a DispatchRunnable target whose owner is a
    * ResultHandler: a successful result passes its value to setResult, and a failed one passes its
    * exception to setException.
    */
   public final void forwardResult(Result result) {
      switch(this.kind) {
      case 19:
         break;
      default:
         if(result.isSuccessful()) {
            ((ResultHandler)((DispatchRunnable)this.target).owner).setResult(result.getResult());
         } else {
            ((ResultHandler)((DispatchRunnable)this.target).owner).setException(result.getException());
         }
      }

   }

   /**
    * Clears every pending hover post, because a null token matches all of them. It then finds the
    * hovered menu among the showing menus and schedules a SubMenuTask for the entry after it. With
    * showing [A, B], hovering in A passes B, and hovering in B passes null. A menu that is not
    * showing schedules nothing.
    */
   @Override
   public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
      MenuHost host = (MenuHost)this.target;
      host.hoverHandler.removeCallbacksAndMessages(null);
      int size = host.showingMenus.size();

      int index;
      for(index = 0; index < size; ++index) {
         if(menu == ((MenuEntry)host.showingMenus.get(index)).menu) {
            break;
         }
      }

      // A search that finds nothing leaves index equal to size, and -1 marks that case.
      if(index >= size) {
         index = -1;
      }

      if(index != -1) {
         ++index;
         MenuEntry nextEntry;
         if(index < host.showingMenus.size()) {
            nextEntry = (MenuEntry)host.showingMenus.get(index);
         } else {
            nextEntry = null;
         }

         SubMenuTask task = new SubMenuTask(this, nextEntry, item, menu, 0);
         long uptime = SystemClock.uptimeMillis();
         // Menu as the token lets onItemHoverExit cancel the post; the 200 ms delay keeps a brief
         // hover from switching submenus.
         host.hoverHandler.postAtTime(task, menu, uptime + 200L);
      }

   }

   /**
    * Elapsed time uses the wall clock: start 1000 and now 1250 report 250 ms along with the
    * message.
    */
   @Override
   public final void logElapsed(int code, long startTime, String message) {
      ((AnalyticsHost)this.target).logger.report(code, System.currentTimeMillis() - startTime, null, null, message);
   }

   /**
    * Copies entries into the target Map, which is the HashMap for kind 8. Nulls, boxed scalars,
    * Strings and their boxed arrays go in unchanged, and primitive arrays become boxed arrays of
    * the same length, so int[]{1, 2} becomes Integer[]{1, 2}. Any other type throws
    * IllegalArgumentException, but entries already copied stay in the map.
    */
   public final void putAll(HashMap values) {
      Iterator iterator = values.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         String key = (String)entry.getKey();
         Object value = entry.getValue();
         if(value == null) {
            ((Map)this.target).put(key, null);
         } else {
            Class valueClass = value.getClass();
            // Exact class comparison, so types outside this list, such as Short or char[], reach
            // the conversion chain and end in the exception.
            if(valueClass != Boolean.class && valueClass != Byte.class && valueClass != Integer.class && valueClass != Long.class && valueClass != Float.class && valueClass != Double.class && valueClass != String.class && valueClass != Boolean[].class && valueClass != Byte[].class && valueClass != Integer[].class && valueClass != Long[].class && valueClass != Float[].class && valueClass != Double[].class && valueClass != String[].class) {
               // A single index serves every branch, because only one branch runs for each entry.
               int i = 0;
               Object converted;
               if(valueClass == boolean[].class) {
                  boolean[] source = (boolean[])value;
                  Boolean[] boxed = new Boolean[source.length];

                  while(i < source.length) {
                     boxed[i] = Boolean.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               } else if(valueClass == byte[].class) {
                  byte[] source = (byte[])value;
                  Byte[] boxed = new Byte[source.length];

                  while(i < source.length) {
                     boxed[i] = Byte.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               } else if(valueClass == int[].class) {
                  int[] source = (int[])value;
                  Integer[] boxed = new Integer[source.length];

                  while(i < source.length) {
                     boxed[i] = Integer.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               } else if(valueClass == long[].class) {
                  long[] source = (long[])value;
                  Long[] boxed = new Long[source.length];

                  while(i < source.length) {
                     boxed[i] = Long.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               } else if(valueClass == float[].class) {
                  float[] source = (float[])value;
                  Float[] boxed = new Float[source.length];

                  while(i < source.length) {
                     boxed[i] = Float.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               } else {
                  // double[] is the last accepted primitive array type; anything else is rejected
                  // with the key and its class.
                  if(valueClass != double[].class) {
                     throw new IllegalArgumentException(String.format("Key %s has invalid type %s", new Object[]{key, valueClass}));
                  }

                  double[] source = (double[])value;
                  Double[] boxed = new Double[source.length];

                  while(i < source.length) {
                     boxed[i] = Double.valueOf(source[i]);
                     ++i;
                  }

                  converted = boxed;
               }

               ((Map)this.target).put(key, converted);
            } else {
               ((Map)this.target).put(key, value);
            }
         }
      }

   }

   /**
    * Same wall-clock elapsed computation as the overload above, but without a message.
    */
   @Override
   public final void logElapsed(int code, long startTime) {
      ((AnalyticsHost)this.target).logger.report(code, System.currentTimeMillis() - startTime);
   }

   /**
    * Target must be a DrawerLayout, and view is the drawer view being tested and closed.
    */
   @Override
   public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      DrawerLayout drawer = (DrawerLayout)this.target;
      // Only an open drawer that is not locked open is closed; otherwise false tells the caller
      // nothing was handled.
      if(drawer.isDrawerOpen(view)) {
         if(drawer.getDrawerLockMode(view) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            drawer.closeDrawer(view);
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Removes only the posts made with this menu as token, which cancels a submenu switch still
    * waiting from onItemHoverEnter.
    */
   @Override
   public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
      ((MenuHost)this.target).hoverHandler.removeCallbacksAndMessages(menu);
   }

   /**
    * font must be a FontEntry; the weight is returned as stored.
    */
   @Override
   public final int getWeight(Object font) {
      return ((FontEntry)font).weight;
   }

   /**
    * Requests a BANNER ad for the handler's own ad unit, waits on the request's result through
    * get() and casts that value to i31.
    */
   @Override
   public final i31 zza_4() {
      AdClickHandler handler = (AdClickHandler)this.target;
      return (i31)handler.requestAd(handler.adUnit, null, "BANNER", null, null).result.get();
   }

   /**
    * getInt reads four bytes in the big-endian order set by the constructor and advances position
    * by 4. The mask reads them as unsigned, so bytes FF FF FF FE give -2, then 4294967294.
    */
   public final long readUnsignedInt() {
      return (long)((ByteBuffer)this.target).getInt() & 4294967295L;
   }

   @Override
   public final boolean isItalic(Object font) {
      return ((FontEntry)font).italic;
   }

   /**
    * A count that would move position past the limit or below zero makes Buffer.position throw
    * IllegalArgumentException.
    */
   public final void skip(int count) {
      ByteBuffer buffer = (ByteBuffer)this.target;
      // Cast keeps the Buffer.position(int) signature
      ((Buffer)buffer).position(buffer.position() + count);
   }

   /**
    * Kind 0 always returns false. Other kinds need a NavigationView target whose listener is a
    * DeferredAction wrapping MainActivity, and the result is false when no listener is set. Known
    * ids show a calculator fragment or start an activity, and any other id falls back to the home
    * fragment.
    */
   @Override
   public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
      boolean handled = false;
      switch(this.kind) {
      case 0:
         return false;
      default:
         NavigationView.OnNavigationItemSelectedListener listener = NavigationListenerAccess.listener((NavigationView)this.target);
         if(listener != null) {
            MainActivity activity = (MainActivity)((DeferredAction)listener).target;
            // Removes the action view from the item at the current index before the new selection;
            // the settings branch puts the menu_dot view on item 9 instead.
            activity.binding.navView.getMenu().getItem(activity.currentMenuIndex()).setActionView(null);
            int itemId = item.getItemId();
            // The platform home id is routed like the drawer's home item.
            if(itemId == R.id.nav_home || itemId == android.R.id.home) {
               activity.showFragment(new HomeFragment());
            } else if(itemId == R.id.nav_primality) {
               activity.showFragment(new PrimalityFragment());
            } else if(itemId == R.id.nav_mmc) {
               activity.showFragment(new MmcFragment());
            } else if(itemId == R.id.nav_mdc) {
               activity.showFragment(new GcdFragment());
            } else if(itemId == R.id.nav_fatorizar) {
               activity.showFragment(new BaseCalcFragment());
            } else if(itemId == R.id.nav_divisores) {
               activity.showFragment(new DivisorsFragment());
            } else if(itemId == R.id.nav_prime_table) {
               activity.showFragment(new PrimesTableFragment());
            } else if(itemId == R.id.nav_multiplos) {
               activity.showFragment(new MultiplesFragment());
            } else if(itemId == R.id.nav_primorial) {
               activity.showFragment(new PrimorialFragment());
            } else if(itemId == R.id.nav_settings) {
               // Settings has no fragment passed to showFragment. The code marks menu item 9
               // itself, so it relies on settings being at index 9; it then sets the title, shows
               // the frame through AnimationUtils and closes the drawers.
               ActivityMainBinding settingsBinding = activity.binding;
               settingsBinding.navView.getMenu().getItem(activity.currentMenuIndex()).setActionView(null);
               Menu navMenu = settingsBinding.navView.getMenu();
               navMenu.getItem(9).setChecked(true);
               settingsBinding.navView.getMenu().getItem(9).setActionView(R.layout.menu_dot);
               settingsBinding.appBar.toolbarTitle.setText(R.string.action_settings);
               AnimationUtils.showFragmentInFrame(activity);
               settingsBinding.drawerLayout.closeDrawers();
            } else if(itemId == R.id.nav_about) {
               // About and send start separate activities and leave the shown fragment as it is.
               activity.startActivity(new Intent(activity, AboutActivity.class));
            } else if(itemId == R.id.nav_send) {
               activity.startActivity(new Intent(activity, SendMailActivity.class));
            } else {
               activity.showFragment(new HomeFragment());
            }

            // The selected item is checked, also when it already was (its screen is shown again).
            item.setChecked(true);
            handled = true;
         }

         return handled;
      }
   }

   /**
    * index = level - 1 picks the sink: level 1 goes to error, 2 to warning, 4 to info and 5 to
    * debug, and any other level goes to verbose. For warning and debug, remote is checked before
    * local, so level 5 with remote false and local true goes to debugLocalLog.
    */
   public final void log(int level, String message, List args, boolean remote, boolean local) {
      int index = level - 1;
      EventSink sink;
      if(index != 0) {
         if(index != 1) {
            if(index != 3) {
               if(index != 4) {
                  Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
                  AppServices.ensurePresent(diagnostics);
                  sink = diagnostics.verbose;
               } else if(remote) {
                  Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
                  AppServices.ensurePresent(diagnostics);
                  sink = diagnostics.debugRemoteLog;
               } else if(local) {
                  Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
                  AppServices.ensurePresent(diagnostics);
                  sink = diagnostics.debugLocalLog;
               } else {
                  Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
                  AppServices.ensurePresent(diagnostics);
                  sink = diagnostics.debugLog;
               }
            } else {
               Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
               AppServices.ensurePresent(diagnostics);
               sink = diagnostics.infoLog;
            }
         } else if(remote) {
            Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
            AppServices.ensurePresent(diagnostics);
            sink = diagnostics.warningRemoteLog;
         } else if(local) {
            Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
            AppServices.ensurePresent(diagnostics);
            sink = diagnostics.warningLocalLog;
         } else {
            Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
            AppServices.ensurePresent(diagnostics);
            sink = diagnostics.warningLog;
         }
      } else {
         Diagnostics diagnostics = ((AppServices)((AdConfig)this.target).services).diagnostics;
         AppServices.ensurePresent(diagnostics);
         sink = diagnostics.error;
      }

      // args must not be null. One to three arguments use the matching overload; none or more than
      // three log only the message, and any extra arguments are dropped.
      int size = args.size();
      if(size != 1) {
         if(size != 2) {
            if(size != 3) {
               sink.log(message);
            } else {
               sink.logThree(message, args.get(0), args.get(1), args.get(2));
            }
         } else {
            // The two-value overload takes the values before the message, unlike logValue and
            // logThree.
            sink.logWithValues(args.get(0), args.get(1), message);
         }
      } else {
         sink.logValue(args.get(0), message);
      }

   }

   /**
    * Must run on the scheduler's worker thread, and stores nothing while the services report
    * suppression or params is empty. The URI is the path plus one query parameter per key, so
    * params {a: "1"} with an empty path give "auto?a=1".
    */
   public final void storePendingUri(Bundle params, String path) {
      TaskScheduler scheduler = ((AppServices)this.target).scheduler;
      AppServices.ensurePresent(scheduler);
      scheduler.checkOnWorkerThread();
      if(!((AppServices)this.target).isSuppressed()) {
         String uri;
         if(params.isEmpty()) {
            uri = null;
         } else {
            String uriPath = path;
            if(true == path.isEmpty()) {
               uriPath = "auto";
            }

            Uri.Builder builder = new Uri.Builder();
            builder.path(uriPath);
            Iterator keys = params.keySet().iterator();

            while(keys.hasNext()) {
               String key = (String)keys.next();
               // getString supplies the value, so only String entries carry their stored text.
               builder.appendQueryParameter(key, params.getString(key));
            }

            uri = builder.build().toString();
         }

         // uri stays null only when params was empty, so this check skips storing in that case.
         if(!TextUtils.isEmpty(uri)) {
            PreferenceStore store = ((AppServices)this.target).preferences;
            AppServices.ensureInitialized(store);
            // The URI is written before its timestamp, and both go to the same preference store.
            store.pendingUri.set(uri);
            PreferenceStore timeStore = ((AppServices)this.target).preferences;
            AppServices.ensureInitialized(timeStore);
            long now = System.currentTimeMillis();
            timeStore.pendingUriTime.set(now);
         }
      }

   }

   /**
    * Only a stored time above zero counts, so zero or a negative value means no pending URI time.
    */
   public final boolean hasPendingUriTime() {
      PreferenceStore store = ((AppServices)this.target).preferences;
      AppServices.ensureInitialized(store);
      return store.pendingUriTime.get() > 0L;
   }

   /**
    * No stored time gives false. Otherwise the URI has expired once the elapsed time exceeds
    * URI_EXPIRY: stored 1000, now 5000 and expiry 3000 give 4000 > 3000, so true, while an elapsed
    * time equal to the limit is not expired.
    */
   public final boolean isPendingUriExpired() {
      if(!this.hasPendingUriTime()) {
         return false;
      } else {
         long now = System.currentTimeMillis();
         PreferenceStore store = ((AppServices)this.target).preferences;
         AppServices.ensureInitialized(store);
         return now - store.pendingUriTime.get() > ((AppServices)this.target).settings.getLong(null, MeasurementFlags.URI_EXPIRY);
      }
   }

   /**
    * Acts only for kind 0, with a ToolbarHost target. A showing overflow reports panel 108 closed,
    * and otherwise panel 108 is reported opened only if onPreparePanel accepts the menu.
    */
   @Override
   public final void onMenuModeChange(MenuBuilder menu) {
      switch(this.kind) {
      case 0:
         // This menu view may be null, and the checks below treat null as overflow not showing.
         ActionMenuView menuView = ((ToolbarHost)this.target).decorToolbar.a.s;
         boolean overflowShowing;
         if(menuView != null) {
            // Overflow counts as showing only when the menu view exists and reports it showing.
            if(menuView.isOverflowMenuShowing()) {
               overflowShowing = true;
            } else {
               overflowShowing = false;
            }
         } else {
            overflowShowing = false;
         }

         if(overflowShowing) {
            ((ToolbarHost)this.target).windowCallback.onPanelClosed(108, menu);
         } else if(((ToolbarHost)this.target).windowCallback.onPreparePanel(0, null, menu)) {
            ((ToolbarHost)this.target).windowCallback.onMenuOpened(108, menu);
         }
      }

   }

   /**
    * Both branches forward the result and return null; for kind 19, forwardResult returns without
    * reading target.
    */
   @Override
   public final Object onResult(Result result) {
      switch(this.kind) {
      case 19:
         this.forwardResult(result);
         return null;
      default:
         this.forwardResult(result);
         return null;
      }
   }

   /**
    * Kind 22 holds a reflective Field and prints it; every other kind uses Object.toString.
    */
   @Override
   public final String toString() {
      switch(this.kind) {
      case 22:
         return ((Field)this.target).toString();
      default:
         return super.toString();
      }
   }
}
