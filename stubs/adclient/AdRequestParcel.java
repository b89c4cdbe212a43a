// Stands in for the Mobile Ads SDK's ad request parcel (tags 1 to 24).
package adclient;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;

public final class AdRequestParcel {
    public final int versionCode;
    public final long birthday;
    public final Bundle extras;
    public final int gender;
    public final ArrayList<String> keywords;
    public final boolean isTestDevice;
    public final int tagForChildDirectedTreatment;
    public final boolean manualImpressionsEnabled;
    public final String publisherProvidedId;
    public final AdTokenParcel searchAdRequest;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    public final ArrayList<String> categoryExclusions;
    public final String requestAgent;
    public final String requestPackage;
    public final boolean isDesignedForFamilies;
    public final AppInfoParcel adInfo;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final ArrayList<String> neighboringContentUrls;
    public final int httpTimeoutMillis;
    public final String adString;

    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, ArrayList<String> keywords, boolean isTestDevice, int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId, AdTokenParcel searchAdRequest, Location location, String contentUrl, Bundle networkExtras, Bundle customTargeting, ArrayList<String> categoryExclusions, String requestAgent, String requestPackage, boolean isDesignedForFamilies, AppInfoParcel adInfo, int tagForUnderAgeOfConsent, String maxAdContentRating, ArrayList<String> neighboringContentUrls, int httpTimeoutMillis, String adString) {
        this.versionCode = versionCode;
        this.birthday = birthday;
        this.extras = extras;
        this.gender = gender;
        this.keywords = keywords;
        this.isTestDevice = isTestDevice;
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.publisherProvidedId = publisherProvidedId;
        this.searchAdRequest = searchAdRequest;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customTargeting = customTargeting;
        this.categoryExclusions = categoryExclusions;
        this.requestAgent = requestAgent;
        this.requestPackage = requestPackage;
        this.isDesignedForFamilies = isDesignedForFamilies;
        this.adInfo = adInfo;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.neighboringContentUrls = neighboringContentUrls;
        this.httpTimeoutMillis = httpTimeoutMillis;
        this.adString = adString;
    }
}
