package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import video.VideoOptionsParcel;

import adclient.ResponseCodeParcel;
import adclient.AdRequestParcel;
import adclient.AdErrorParcel;
import adclient.AdSizeParcel;
import adclient.AdCacheKeyParcel;
import adclient.AdLoadStateParcel;
import adclient.AdStatusParcel;
import adclient.AdRequestKeyParcel;
import adclient.AppInfoParcel;
import adclient.AdImpressionParcel;
import adclient.AdTokenParcel;
import adclient.AdFlagsParcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zv;

import placement.AdPlacementParcel;

import ipc.ConnectionParcel;
import ipc.ConnectionInfoParcel;

import java.util.ArrayList;

import overlay.IntentParcel;

import values.NamedValueParcel;
import values.NamedIntParcel;

import wrapper.IntentWrapperParcel;
import wrapper.BillingListener;

import app.connection.SignInRequestParcel;
import app.connection.AuthResultParcel;

/**
 * 序列化构造器
 */
public final class ParcelableCreator implements Parcelable.Creator {

    // 决定创建哪一种对象
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        switch (type) {
            case 0:
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 1: {
                boolean authRequired = false;
                IBinder result = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            authRequired = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0002':
                            result = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionParcel(authRequired, result);
            }
            case 2: {
                boolean handlerLine = false;
                IBinder navLine = null;
                IBinder alertLine = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            handlerLine = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0002':
                            navLine = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            alertLine = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionInfoParcel(handlerLine, navLine, alertLine);
            }
            case 3: {
                String versionCode = null;
                String versionName = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            versionName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AppInfoParcel(versionCode, versionName);
            }
            case 4: {
                int responseCode = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        responseCode = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResponseCodeParcel(responseCode);
            }
            case 5: {
                String label = null;
                int firstValue = 0;
                int secondValue = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            firstValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            secondValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            label = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdRequestKeyParcel(label, firstValue, secondValue);
            }
            case 6: {
                int errorCode = 0;
                String errorString = null;
                String errorMessage = null;
                AdErrorParcel errorParcel = null;
                IBinder resource = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            errorCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            errorString = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            errorMessage = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            errorParcel = (AdErrorParcel) SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                            break;
                        case '\u0005':
                            resource = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdErrorParcel(errorCode, errorString, errorMessage, errorParcel, resource);
            }
            case 7: {
                int adId = 0;
                int priority = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            adId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            priority = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdImpressionParcel(adId, priority);
            }
            case 8: {
                String string = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u000f') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        string = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdTokenParcel(string);
            }
            case 9: {
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean hasAds = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            hasAds = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdFlagsParcel(firstFlag, secondFlag, hasAds);
            }
            case 10: {
                int version = 0;
                long timestamp = 0;
                Bundle bundle = null;
                int mode = 0;
                ArrayList<String> testingDevices = null;
                boolean supportedRenderers = false;
                int screenWidth = 0;
                boolean deviceWidth = false;
                String isTestMode = null;
                AdTokenParcel tokenParcel = null;
                Location strData = null;
                String strAdParams = null;
                Bundle strEscapeUrl = null;
                Bundle data = null;
                ArrayList<String> nativeAdOptions = null;
                String nativeSearchOptions = null;
                String subscriberId = null;
                boolean adRequests = false;
                AppInfoParcel appInfo = null;
                int adRequest = 0;
                String count = null;
                ArrayList<String> intData = null;
                int num = 0;
                String stringData = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            bundle = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\u0004':
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            testingDevices = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case '\u0006':
                            supportedRenderers = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0007':
                            screenWidth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            deviceWidth = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            isTestMode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            tokenParcel = (AdTokenParcel) SafeParcelReader.createParcelable(parcel, header, AdTokenParcel.CREATOR);
                            break;
                        case '\u000b':
                            strData = (Location) SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            strAdParams = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\r':
                            strEscapeUrl = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\u000e':
                            data = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\u000f':
                            nativeAdOptions = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case '\u0010':
                            nativeSearchOptions = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0011':
                            subscriberId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0012':
                            adRequests = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0013':
                            appInfo = (AppInfoParcel) SafeParcelReader.createParcelable(parcel, header, AppInfoParcel.CREATOR);
                            break;
                        case '\u0014':
                            adRequest = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0015':
                            count = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0016':
                            intData = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case '\u0017':
                            num = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0018':
                            stringData = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdRequestParcel(version,timestamp,bundle,mode,testingDevices,supportedRenderers,screenWidth,deviceWidth,isTestMode,tokenParcel,strData,strAdParams,strEscapeUrl,data,nativeAdOptions,nativeSearchOptions,subscriberId,adRequests,appInfo,adRequest,count,intData,num,stringData);
            }
            case 11: {
                String key = null;
                AdSizeParcel[] gravity = null;
                int strHomePage = 0, strRefreshPage = 0, strStartPage = 0;
                int strLanguageCode = 0;
                boolean strMetaInfo = false;
                boolean paused = false, play = false, playing = false, started = false, stopped = false, recycle = false, success = false, load = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            key = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            strHomePage = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            strRefreshPage = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            strMetaInfo = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            strLanguageCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            strStartPage = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            gravity = (AdSizeParcel[])SafeParcelReader.createTypedArray(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case '\t':
                            paused = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            play = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000b':
                            playing = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\f':
                            started = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            stopped = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000e':
                            recycle = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u000f':
                            success = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0010':
                            load = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdSizeParcel(key,strHomePage,strRefreshPage,strMetaInfo,strLanguageCode,strStartPage,gravity,paused,play,playing,started,stopped,recycle,success,load);
            }
            case 12: {
                int first = 0;
                int second = 0;
                long timestamp = 0;
                String key = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            key = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdCacheKeyParcel(first,second,timestamp,key);
            }
            case 13: {
                String name = null;
                String firstText = null, secondText = null, thirdText = null, fourthText = null;
                AdErrorParcel gravity_ = null;
                Bundle bundle_ = null;
                long timestamp = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            timestamp = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            gravity_ = (AdErrorParcel)SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
                            break;
                        case '\u0004':
                            bundle_ = SafeParcelReader.createBundle(parcel, header);
                            break;
                        case '\u0005':
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdLoadStateParcel(name,timestamp,gravity_,bundle_,firstText,secondText,thirdText,fourthText);
            }
            case 14: {
                int code = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        code = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdStatusParcel(code);
            }
            case 15: {
                String subscriptionCode = null, productCode = null, type_ = null, originalJson = null, packageName = null;
                String packageName_ = null, purchaseToken = null;
                Intent extra = null;
                IBinder activity = null;
                boolean returnUrl = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            subscriptionCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            productCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            type_ = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            originalJson = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            packageName_ = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            purchaseToken = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            extra = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        case '\n':
                            activity = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u000b':
                            returnUrl = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentParcel(subscriptionCode,productCode,type_,originalJson,packageName,packageName_,purchaseToken,extra,activity,returnUrl);
            }
            case 16: {
                IntentParcel startPage = null;
                IBinder clockRun = null;
                IBinder context = null, layout = null, floatWindow = null;
                String url = null, domain = null;
                boolean orientation = false;
                String appId = null;
                IBinder binder = null;
                int screenWidth = 0, screenHeight = 0;
                zv vvDetails = null;
                String link = null;
                VideoOptionsParcel options = null;
                IBinder overResult = null;
                String refRequest = null;
                IBinder htmlResource = null, icon = null, iconResource = null;
                IBinder allResult = null;
                String behaviour = null, description = null;
                IBinder score = null, notice = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            startPage = (IntentParcel) SafeParcelReader.createParcelable(parcel, header, IntentParcel.CREATOR);
                            break;
                        case '\u0003':
                            clockRun = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0004':
                            context = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0005':
                            layout = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0006':
                            floatWindow = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0007':
                            url = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            orientation = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            domain = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n':
                            binder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u000b':
                            screenWidth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\f':
                            screenHeight = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\r':
                            appId = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000e':
                            vvDetails = (zv) SafeParcelReader.createParcelable(parcel, header, zv.CREATOR);
                            break;
                        case '\u0010':
                            link = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0011':
                            options = (VideoOptionsParcel) SafeParcelReader.createParcelable(parcel, header, VideoOptionsParcel.CREATOR);
                            break;
                        case '\u0012':
                            overResult = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0013':
                            refRequest = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0014':
                            htmlResource = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0015':
                            icon = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0016':
                            iconResource = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0017':
                            allResult = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0018':
                            behaviour = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0019':
                            description = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u001a':
                            score = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u001b':
                            notice = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdOverlayInfoParcel(startPage,clockRun,context,layout,floatWindow,url,orientation,domain,binder,screenWidth,screenHeight,appId,vvDetails,link,options,overResult,refRequest,htmlResource,icon,iconResource,allResult,behaviour,description,score,notice);
            }
            case 17: {
                String format = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            format = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            i = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AdPlacementParcel(format, i);
            }
            case 18: {
                boolean startMuted = false, customControllerEnabled = false, controlsEnabled = false;
                float customControls = 0.0f;
                String externalResource = null;
                int orientation = 0;
                boolean autoPlay = false, autoMute = false, autoRefresh = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            startMuted = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            customControllerEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0004':
                            externalResource = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            controlsEnabled = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            customControls = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0007':
                            orientation = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            autoPlay = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\t':
                            autoMute = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\n':
                            autoRefresh = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new VideoOptionsParcel(startMuted,customControllerEnabled,externalResource,controlsEnabled,customControls,orientation,autoPlay,autoMute,autoRefresh);
            }
            case 19: {
                String name = null, html = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            html = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedValueParcel(name, html);
            }
            case 20: {
                String format = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            format = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            value = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedIntParcel(format, value);
            }
            case 21: {
                int start = parcel.dataPosition();
                long expirationTimeSeconds = 0;
                String firstText = null, secondText = null, thirdText = null;
                String fourthText = null, fifthText = null, id = null;
                String serverAuthCode = null, idToken = null;
                Uri uri = null;
                int versionCode = 0;
                ArrayList<Scope> scopes = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            versionCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            thirdText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            fourthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\u0007':
                            fifthText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            expirationTimeSeconds = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            id = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\n': {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // 长度为 0 表示写入的是 null 列表
                            if (size == 0) {
                                scopes = null;
                                break;
                            }
                            scopes = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        case '\u000b':
                            serverAuthCode = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\f':
                            idToken = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // the account's constructor is not public: its CREATOR reads the same fields again
                parcel.setDataPosition(start);
                return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
            }
            case 22: {
                Intent signInIntent = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        signInIntent = (Intent) SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentWrapperParcel(signInIntent);
            }
            case 23: {
                IBinder signInIntent_ = parcel.readStrongBinder();
                return new BillingListener(signInIntent_);
            }
            case 24: {
                String name = null;
                int number = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(name);
            }
            case 25: {
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult connectionResult = null;
                int version = 0;
                int code = 0;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            code = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            message = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            connectionResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case '\u03e8':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return connectionResult != null ? new Status(connectionResult, message, code) : new Status(code, message, pendingIntent);
            }
            case 26: {
                ArrayList<MethodInvocation> sessionList = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            i = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002': {
                            Parcelable.Creator<MethodInvocation> creator = MethodInvocation.CREATOR;
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // 长度为 0 表示写入的是 null 列表
                            if (size == 0) {
                                sessionList = null;
                                break;
                            }
                            sessionList = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(i,sessionList);
            }
            case 27: {
                int first = 0, second = 0, third = 0, fourth = 0;
                long firstTime = 0L, secondTime = 0L;
                String firstText = null, secondText = null;
                int fifth = -1;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            third = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            firstTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            secondTime = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0006':
                            firstText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            secondText = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            fourth = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            fifth = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new MethodInvocation(first,second,third,firstTime,secondTime,firstText,secondText,fourth,fifth);
            }
            case 28: {
                int version = 0;
                int mode = 0;
                Account greenAccount = null;
                GoogleSignInAccount defaultAccount = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            greenAccount = (Account) SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\u0003':
                            mode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            defaultAccount = (GoogleSignInAccount)SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInRequestParcel(version,greenAccount,mode,defaultAccount);
            }
            default: {
                int version = 0;
                ConnectionResult failureResult = null;
                IBinder extensions = null;
                boolean secondFlag = false;
                boolean firstFlag = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0002':
                            extensions = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case '\u0003':
                            failureResult = (ConnectionResult) SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                            break;
                        case '\u0004':
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AuthResultParcel(version,extensions,failureResult,firstFlag,secondFlag);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new ParcelImpl[i];
            case 1:
                return new ConnectionParcel[i];
            case 2:
                return new ConnectionInfoParcel[i];
            case 3:
                return new AppInfoParcel[i];
            case 4:
                return new ResponseCodeParcel[i];
            case 5:
                return new AdRequestKeyParcel[i];
            case 6:
                return new AdErrorParcel[i];
            case 7:
                return new AdImpressionParcel[i];
            case 8:
                return new AdTokenParcel[i];
            case 9:
                return new AdFlagsParcel[i];
            case 10:
                return new AdRequestParcel[i];
            case 11:
                return new AdSizeParcel[i];
            case 12:
                return new AdCacheKeyParcel[i];
            case 13:
                return new AdLoadStateParcel[i];
            case 14:
                return new AdStatusParcel[i];
            case 15:
                return new IntentParcel[i];
            case 16:
                return new AdOverlayInfoParcel[i];
            case 17:
                return new AdPlacementParcel[i];
            case 18:
                return new VideoOptionsParcel[i];
            case 19:
                return new NamedValueParcel[i];
            case 20:
                return new NamedIntParcel[i];
            case 21:
                return new GoogleSignInAccount[i];
            case 22:
                return new IntentWrapperParcel[i];
            case 23:
                return new BillingListener[i];
            case 24:
                return new Scope[i];
            case 25:
                return new Status[i];
            case 26:
                return new TelemetryData[i];
            case 27:
                return new MethodInvocation[i];
            case 28:
                return new SignInRequestParcel[i];
            default:
                return new AuthResultParcel[i];
        }
    }
}
