/*
 * Captures the device's current UTC offset in minutes and a lower-case language-country tag once,
 * when the component initializes. It then serves both through getters that check initialization.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TimeZoneInfo extends MeasurementComponent {
    public long offsetMinutes;
    public String localeTag;
    public AccountManager accountManager;
    public Boolean cachedFlag;
    public long lastValue;

    public TimeZoneInfo(AppServices services) {
        super(services);
    }

    @Override // app.measurement.MeasurementComponent
    public final boolean onInitialize() {
        Calendar calendar = Calendar.getInstance();
        // The zone and daylight offsets are in milliseconds; for example 3,600,000 plus 3,600,000
        // gives 120 minutes.
        this.offsetMinutes = TimeUnit.MINUTES.convert(
                calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Lower-casing with the English locale keeps the result independent of the default
        // locale's case rules; for example, en and US give "en-us", and a locale with no country
        // gives "en-".
        this.localeTag = language.toLowerCase(Locale.ENGLISH) + "-" + locale.getCountry().toLowerCase(Locale.ENGLISH);
        return false;
    }

    public final long getLastValue() {
        // Unlike the two getters below, this one checks for the worker thread instead of checking
        // initialization.
        checkOnWorkerThread();
        return this.lastValue;
    }

    public final long getOffsetMinutes() {
        checkInitialized();
        return this.offsetMinutes;
    }

    public final String getLocaleTag() {
        checkInitialized();
        return this.localeTag;
    }
}
