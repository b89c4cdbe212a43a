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
        TimeUnit timeUnit = TimeUnit.MINUTES;
        // Fields 15 and 16 are the zone and daylight offsets in milliseconds; for example
        // 3,600,000 plus 3,600,000 gives 120 minutes.
        this.offsetMinutes = timeUnit.convert(calendar.get(15) + calendar.get(16), TimeUnit.MILLISECONDS);
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        Locale locale2 = Locale.ENGLISH;
        // Lower-cases with the English locale so the tag does not depend on locale-specific
        // casing, for example "en-us".
        this.localeTag = language.toLowerCase(locale2) + "-" + locale.getCountry().toLowerCase(locale2);
        // Returning false is part of the initialization contract of the base class.
        return false;
    }

    public final long getLastValue() {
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
