/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with the
 * int given to the constructor choosing the branch in both createFromParcel and newArray. Most
 * branches read a header-delimited object. They take an end offset from
 * ParcelReader.validateObjectHeader, loop reading int headers whose low 16 bits select a field id,
 * and fill locals that start at defaults. They then pass the end offset to
 * ParcelReader.ensureAtEnd before building the result. Other branches read raw values in a fixed
 * order, or hand the parcel to the target type's own constructor. writeGetServiceRequest is the
 * write side of the type-26 layout and must keep the same field ids as that branch.
 */
package com.welvevel;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.os.ResultReceiver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.media3.exoplayer.offline.DownloadRequest;

import com.ixleza.CallbackDescriptor;
import com.ixleza.CallbackProxy;
import com.ixleza.ServiceCallbacks;
import com.checks.NullChecks;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zax;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.RangeDateSelector;
import com.reader.ParcelReader;
import com.writer.ParcelWriter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The only state is type, so one instance can serve every read of its type. createFromParcel and
 * newArray must map each type value to the same class, or arrays and elements will not fit
 * together.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Fixed at construction. Values 0 to 28 each select one class, and any other value falls to
     * the RangeDateSelector branch in both methods.
     */
    public final int type;


    public ParcelCreator(int type) {
        this.type = type;
    }


    /**
     * Consumes data starting at the parcel's current position. The class of the returned object
     * depends only on type, never on the parcel's content. Within a header-delimited branch,
     * fields may arrive in any order, and a repeated id overwrites the earlier value, so the last
     * one wins.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(this.type){
            case 0: {
                // The end offset bounds the field loop below. It is passed again to ensureAtEnd
                // once the loop stops, so both calls must see the same value.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag3 = false;
                boolean flag4 = false;
                int intValue2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header as the field id; for
                    // example, a header of 0x00040002 selects field 2. The full header, not just
                    // the id, is what each ParcelReader call receives.
                    switch ((char) header) {
                        case 2:
                            intValue2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            flag4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            // Ids this layout does not handle go to skipUnknownField so the loop
                            // can continue. For this layout, that includes field 1.
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields missing from the parcel reach the constructor as their defaults: 0 for
                // the int and false for both flags.
                return new zzz(intValue2, flag3, flag4);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Each local starts at 0, 0.0, false or null, and that value is what the result
                // keeps for any field the parcel omits.
                double doubleValue2 = 0.0d;
                zzav nested7 = null;
                ApplicationMetadata applicationMetadata = null;
                boolean flag3 = false;
                int intValue4 = 0;
                int intValue6 = 0;
                double doubleValue8 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            doubleValue2 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            intValue4 = ParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            // Nested objects are read through the nested type's own CREATOR. They
                            // stay null when their field id never appears.
                            applicationMetadata = (ApplicationMetadata) ParcelReader.createParcelable( parcel, header, ApplicationMetadata.CREATOR);
                            break;
                        case 6:
                            intValue6 = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            nested7 = (zzav) ParcelReader.createParcelable(parcel, header,  zzav.CREATOR);
                            break;
                        case 8:
                            doubleValue8 = ParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);

                // zzab is built with its no-argument constructor and then filled field by field.
                // Field ids 2 through 8 map in order to N5U, IuK, V3Y, oHR, fF4, vkW and wX5.
                zzab result = new zzab();
                result.N5U = doubleValue2;
                result.IuK = flag3;
                result.V3Y = intValue4;
                result.oHR = applicationMetadata;
                result.fF4 = intValue6;
                result.vkW = nested7;
                result.wX5 = doubleValue8;
                return result;
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 2 is read here and every other id is skipped, so a parcel without
                    // field 2 gives zza a null string.
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zza(str);
            }
            case 4: {
                // The four values have no field headers and are read in a fixed order:
                // IntentSender, Intent, then two ints. They must match the order in which they
                // were written.
                NullChecks.checkParameterNotNull(parcel, "inParcel");
                Parcelable parcelableExtra = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A null IntentSender fails here through NullChecks before the cast. The Intent
                // read next is not checked and may be null.
                NullChecks.checkNotNull(parcelableExtra);
                IntentSender intentSender = (IntentSender) parcelableExtra;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt = parcel.readInt();
                // The two ints become the third and fourth constructor arguments, in the order
                // they were read.
                int secondReadInt = parcel.readInt();
                return new IntentSenderRequest(intentSender, intent, readInt, secondReadInt);
            }
            case 3: {
                NullChecks.checkParameterNotNull(parcel, "parcel");
                // The int comes first, then a presence marker, and an Intent follows only when the
                // marker is nonzero. For example, ints 5 then 0 build ActivityResult from a null
                // Intent and 5. The constructor takes the Intent first even though it is read
                // second.
                int readInt = parcel.readInt();
                Intent intent = parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null;
                return new ActivityResult(intent, readInt);
            }
            case 5: {
                // The ResultReceiver is created empty, and only its N5U field is set from the
                // parcel. The sole value read is one strong binder.
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder leaves serviceCallbacks null, so N5U on the result is null too.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int i = CallbackDescriptor.transactionCode;
                ServiceCallbacks serviceCallbacks = null;
                if (readStrongBinder != null) {
                    // queryLocalInterface gives a non-null object when the binder lives in this
                    // process. In that case the local ServiceCallbacks is used directly, with no
                    // proxy in between.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ServiceCallbacks.DESCRIPTOR);
                    if (queryLocalInterface != null && (queryLocalInterface instanceof ServiceCallbacks)) {
                        serviceCallbacks = (ServiceCallbacks) queryLocalInterface;
                    } else {
                        // Remote binder: wrap it in a proxy
                        CallbackProxy callbackProxy = new CallbackProxy();
                        serviceCallbacks = callbackProxy;
                        // The proxy keeps the raw binder in remote. It is assigned right after
                        // construction, so nothing may use the proxy before this line.
                        callbackProxy.remote = readStrongBinder;
                    }
                }
                resultReceiver.N5U = serviceCallbacks;
                return resultReceiver;
            }
            case 6:{
                // Parsing is left to the constructor, which receives the parcel at its current
                // position. Types 8, 14 and 23 below work the same way.
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 7: {
                // Reads a platform MediaDescription with the framework CREATOR and passes it to
                // MediaDescriptionCompat.m64. Its return value becomes the result.
                return MediaDescriptionCompat.m64(android.media.MediaDescription.CREATOR.createFromParcel(parcel));
            }
            case 8: {
                return new MediaMetadataCompat(parcel);
            }
            case 9: {
                // The int is read before the float. Java evaluates arguments left to right, so the
                // order of these constructor arguments fixes the read order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 10: {
                BadgeState$State state = new BadgeState$State(0);
                state.tYG = 255;
                state.c7N = -2;
                state.tGx = -2;
                state.s6F = -2;
                state.rrc = Boolean.TRUE;
                // The reads follow a fixed order with no field ids, so inserting or moving one
                // read shifts every later value onto the wrong field. Each readSerializable result
                // is cast: a value of another class fails with ClassCastException, while a value
                // written as null stays null.
                state.N5U = parcel.readInt();
                state.IuK = (Integer) parcel.readSerializable();
                state.V3Y = (Integer) parcel.readSerializable();
                state.oHR = (Integer) parcel.readSerializable();
                state.fF4 = (Integer) parcel.readSerializable();
                state.vkW = (Integer) parcel.readSerializable();
                state.wX5 = (Integer) parcel.readSerializable();
                state.f1U = (Integer) parcel.readSerializable();
                // Plain int and String reads are mixed with the serialized ones here. Their
                // positions in this sequence are part of the format just as much as their types.
                state.tYG = parcel.readInt();
                state.DmG = parcel.readString();
                state.c7N = parcel.readInt();
                state.tGx = parcel.readInt();
                state.s6F = parcel.readInt();
                state.Klf = parcel.readString();
                state.I9l = parcel.readString();
                state.Qkd = parcel.readInt();
                state.FvI = (Integer) parcel.readSerializable();
                state.Qxf = (Integer) parcel.readSerializable();
                state.E6Y = (Integer) parcel.readSerializable();
                state.NZf = (Integer) parcel.readSerializable();
                state.R2g = (Integer) parcel.readSerializable();
                state.cil = (Integer) parcel.readSerializable();
                state.HT8 = (Integer) parcel.readSerializable();
                state.eY2 = (Integer) parcel.readSerializable();
                state.Ovs = (Integer) parcel.readSerializable();
                state.GpO = (Integer) parcel.readSerializable();
                state.rrc = (Boolean) parcel.readSerializable();
                // The locale is read as a Serializable and cast to Locale, the same way the
                // Integer and Boolean values above are handled.
                state.pxp = (Locale) parcel.readSerializable();
                state.qDb = (Boolean) parcel.readSerializable();
                return state;
            }
            case 11: {
                // Only field 2 is read. Without it, the flag reaches zzj as false.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag2 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzj(flag2);
            }
            case 12: {
                // Only field 2 is read. Without it, zzl gets 0.
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        i = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzl(i);
            }
            // The sixteen constructor arguments come from field ids 2 to 18 in ascending order. Id
            // 15 is the only id in that range not passed on.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                zzj nested17 = null;
                zzl nested18 = null;
                String str = null;
                ArrayList arrayList = null;
                LaunchOptions launchOptions = null;
                CastMediaOptions castMediaOptions = null;
                // arrayList holds field 3 and secondList holds field 13. They become the second
                // and twelfth constructor arguments respectively.
                ArrayList secondList = null;
                boolean flag4 = false;
                boolean flag6 = false;
                boolean flag8 = false;
                boolean flag10 = false;
                boolean flag11 = false;
                boolean flag12 = false;
                double doubleValue9 = 0.0d;
                boolean flag14 = false;
                boolean flag16 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            str = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            arrayList = ParcelReader.createStringList(parcel, header);
                            break;
                        case 4:
                            flag4 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            launchOptions = (LaunchOptions) ParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                            break;
                        case 6:
                            flag6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            castMediaOptions = (CastMediaOptions) ParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                            break;
                        case 8:
                            flag8 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            doubleValue9 = ParcelReader.readDouble(parcel, header);
                            break;
                        case 10:
                            flag10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            flag11 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 12:
                            flag12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            secondList = ParcelReader.createStringList(parcel, header);
                            break;
                        case 14:
                            flag14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            // Field 15 is read but not used
                            ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            flag16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 17:
                            // The nested zzj and zzl values are read through their own CREATOR
                            // fields. They stay null when fields 17 and 18 are absent.
                            nested17 = (zzj) ParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                            break;
                        case 18:
                            nested18 = (zzl) ParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CastOptions(str, arrayList, flag4, launchOptions, flag6, castMediaOptions, flag8, doubleValue9, flag10, flag11, flag12, secondList, flag14, flag16, nested17, nested18);
            }
            case 14: {
                return new DownloadRequest(parcel);
            }
            case 15: {
                // This layout starts at field id 1: id 1 is the int and id 2 the string, and
                // ClientIdentity takes them in that order.
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClientIdentity(i, str);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 2 is a list of MethodInvocation objects read through
                        // MethodInvocation.CREATOR. A parcel without it gives TelemetryData a null
                        // list rather than an empty one.
                        arrayList = ParcelReader.createTypedList(parcel, header, MethodInvocation.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new TelemetryData(i, arrayList);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue8 = 0;
                int intValue1 = 0;
                long longValue4 = 0;
                long longValue5 = 0;
                String text6 = null;
                String text7 = null;
                int intValue2 = 0;
                int intValue3 = 0;
                // intValue9 starts at -1 rather than 0, so a parcel without field 9 passes -1 as
                // the last constructor argument. Every other missing field passes 0 or null.
                int intValue9 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            intValue1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intValue2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intValue3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            longValue4 = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            longValue5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            text6 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            text7 = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            intValue8 = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            intValue9 = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 9 in order, whatever order the fields arrived
                // in.
                return new MethodInvocation(intValue1, intValue2, intValue3, longValue4, longValue5, text6, text7, intValue8, intValue9);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                Account account = null;
                int intValue3 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    // The nested conditions act as a switch. Id 1 is the first int, 2 the Account,
                    // 3 the second int and 4 the GoogleSignInAccount; anything else is skipped.
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header,  GoogleSignInAccount.CREATOR);
                            }
                        } else {
                            intValue3 = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zat(i, account, intValue3, googleSignInAccount);
            }
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                boolean flag4 = false;
                boolean flag5 = false;
                ConnectionResult connectionResult = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        // The binder is kept as a raw IBinder with no interface lookup, unlike
                        // type 5. It stays null when field 2 is absent.
                        binder = ParcelReader.readIBinder(parcel, header);
                    } else if (c == 3) {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header,  ConnectionResult.CREATOR);
                    }
                    else if (c == 4) {
                        flag4 = ParcelReader.readBoolean(parcel, header);
                    } else if (c != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zav(i, binder, connectionResult, flag4, flag5);
            }
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                int intValue2 = 0;
                int intValue3 = 0;
                Scope[] scopes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        intValue2 = ParcelReader.readInt(parcel, header);
                    } else if (c == 3) {
                        intValue3 = ParcelReader.readInt(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Field 4 is an array of Scope objects read through Scope.CREATOR. It
                        // stays null when absent.
                        scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zax(i, intValue2, intValue3, scopes);
            }
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                int intValue4 = 0;
                int intValue5 = 0;
                boolean flag2 = false;
                boolean flag3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c == 2) {
                        flag2 = ParcelReader.readBoolean(parcel, header);
                    } else if (c == 3) {
                        flag3 = ParcelReader.readBoolean(parcel, header);
                    } else if (c == 4) {
                        intValue4 = ParcelReader.readInt(parcel, header);
                    } else if (c != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue5 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order differs from the id order: the ints from fields 4 and 5
                // come before the flags from fields 2 and 3. For example, fields 1=7, 2=true,
                // 3=false, 4=8, 5=9 give (7, 8, 9, true, false).
                return new RootTelemetryConfiguration(i, intValue4, intValue5, flag2, flag3);
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        i = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Only field 1 is read. Without it, zzak gets 0.
                return new zzak(i);
            }
            case 23: {
                return new BinderWrapper(parcel);
            }
            case 24: {
                Bundle bundle = null;
                Feature[] features = null;
                // bundle and features are declared before validateObjectHeader but only assigned
                // inside the loop, so the header is still checked before any field is read.
                int end = ParcelReader.validateObjectHeader(parcel);
                int i = 0;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c == 1) {
                        bundle = ParcelReader.createBundle(parcel, header);
                    } else if (c == 2) {
                        features = (Feature[]) ParcelReader.createTypedArray(parcel, header,  Feature.CREATOR);
                    } else if (c == 3) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (c != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzk is filled field by field, as zzab is. Ids 1 to 4 map to N5U, IuK, V3Y and
                // oHR.
                zzk result = new zzk();
                result.N5U = bundle;
                result.IuK = features;
                result.V3Y = i;
                result.oHR = connectionTelemetryConfiguration;
                return result;
            }
            case 25: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                int intValue5 = 0;
                int[] intArray4 = null;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] intArray6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // Field 1 nests a RootTelemetryConfiguration, which is the same class
                            // the type-21 branch builds, read here through its CREATOR.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel, header,
                                    RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            flag2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            flag3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Fields 4 and 6 are both int arrays. Each stays null when absent and
                            // goes to its own constructor argument.
                            intArray4 = ParcelReader.createIntArray(parcel, header);
                            break;
                        case 5:
                            intValue5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            intArray6 = ParcelReader.createIntArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, flag2, flag3, intArray4, intValue5, intArray6);
            }
            case 26: {
                // Unlike the other layouts, the bundle starts as a new empty Bundle. A parcel
                // without field 7 therefore still passes a non-null Bundle.
                Bundle bundle = new Bundle();
                int end = ParcelReader.validateObjectHeader(parcel);
                String str = null;
                int i = 0;
                int intValue2 = 0;
                int intValue3 = 0;
                IBinder binder = null;
                // Missing scopes and features fall back to the static arrays GetServiceRequest.Klf
                // and GetServiceRequest.I9l. When both feature fields are absent, both feature
                // arguments refer to the same I9l array.
                Scope[] scopes = GetServiceRequest.Klf;
                Feature[] features = GetServiceRequest.I9l;
                Feature[] secondFeatures = features;
                Account account = null;
                int intValue13 = 0;
                String text15 = null;
                boolean flag12 = false;
                boolean flag14 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            i = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            intValue2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intValue3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            str = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // No case handles id 9, so an id 9 would go to skipUnknownField.
                        // writeGetServiceRequest also never writes id 9, so both sides list the
                        // same ids.
                        case 10:
                            features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            secondFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            flag12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            intValue13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            flag14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            text15 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field ids 1 to 15 without 9, in the same order
                // writeGetServiceRequest writes them.
                return new GetServiceRequest(i, intValue2, intValue3, str, binder, scopes, bundle, account, features, secondFeatures, flag12, intValue13, flag14, text15);
            }
            case 27: {
                // The payload is a single long with no field header. DateValidatorPointForward
                // below reads the same shape.
                long readLong = parcel.readLong();
                return new DateValidatorPointBackward(readLong);
            }
            case 28: {
                long readLong = parcel.readLong();
                return new DateValidatorPointForward(readLong);
            }
            default: {
                // Every type outside 0 to 28 ends here. Two nullable Long values are read with
                // readValue, which carries its own type marker, so a null round-trips as null. fF4
                // and oHR stay null.
                RangeDateSelector rangeDateSelector = new RangeDateSelector();
                rangeDateSelector.IuK = null;
                rangeDateSelector.V3Y = null;
                rangeDateSelector.oHR = null;
                rangeDateSelector.fF4 = null;
                rangeDateSelector.IuK = (Long) parcel.readValue(Long.class.getClassLoader());
                rangeDateSelector.V3Y = (Long) parcel.readValue(Long.class.getClassLoader());
                return rangeDateSelector;
            }
        }
    }

    /**
     * Returns an array whose element class matches what createFromParcel builds for the same type.
     * All elements start null, and a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        Object[] array;
        // The cases must list the same classes, for the same type values, as createFromParcel.
        // Otherwise storing a created object in the array fails with ArrayStoreException.
        switch (this.type) {
            case 0:
                array = new zzz[i];
                return array;

            case 1:
                array = new zzab[i];
                return array;
            case 2:
                array = new zza[i];
                return array;

            case 3:
                array = new ActivityResult[i];
                return array;
            case 4:
                array = new IntentSenderRequest[i];
                return array;
            case 5:
                array = new ResultReceiver[i];
                return array;
            case 6:
                array = new MediaBrowserCompat$MediaItem[i];
                return array;
            case 7:
                array = new MediaDescriptionCompat[i];
                return array;
            case 8:
                array = new MediaMetadataCompat[i];
                return array;
            case 9:
                array = new RatingCompat[i];
                return array;
            case 10:
                    array = new BadgeState$State[i];
                   return array;

            case 11:
                array = new zzj[i];
                return array;

            case 12:
                array = new zzl[i];
                return array;
            case 13:
                array = new CastOptions[i];
                return array;
            case 14:
                array = new DownloadRequest[i];
                return array;
            case 15:
                array = new ClientIdentity[i];
                return array;
            case 16:
                array = new TelemetryData[i];
                return array;
            case 17:
                array = new MethodInvocation[i];
                return array;
            case 18:
                array = new zat[i];
                return array;
            case 19:
                array = new zav[i];
                return array;
            case 20:
                array = new zax[i];
                return array;
            case 21:
                array = new RootTelemetryConfiguration[i];
                return array;
            case 22:
                array = new zzak[i];
                return array;
            case 23:
                array = new BinderWrapper[i];
                return array;
            case 24:
                array = new zzk[i];
                return array;
            case 25:
                array = new ConnectionTelemetryConfiguration[i];
                return array;
            case 26:
                array = new GetServiceRequest[i];
                 return array;
            case 27:
                array = new DateValidatorPointBackward[i];
                return array;
            case 28:
                array = new DateValidatorPointForward[i];
                return array;
            // Any type outside 0 to 28 gets a RangeDateSelector array, matching the default branch
            // of createFromParcel.
            default:
                array = new RangeDateSelector[i];
                return array;

        }
    }
    /**
     * Writes a GetServiceRequest in the layout the type-26 branch reads. Each field gets a header
     * with its id, and ids ascend from 1 to 15 with 9 left out. The flags value i is passed on to
     * the nested typed arrays and to the Account parcelable.
     */
    public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // start is kept for the finishObjectHeader call at the end. Every field write must come
        // between these two calls.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int intValue1 = getServiceRequest.N5U;
        // Plain ints and booleans are written as a writeHeader call followed by a raw writeInt.
        // Strings, binders, arrays, bundles and parcelables go through ParcelWriter helpers that
        // take the id directly.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(intValue1);
        int intValue2 = getServiceRequest.IuK;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(intValue2);
        int intValue3 = getServiceRequest.V3Y;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(intValue3);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.oHR);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.fF4);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.vkW, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.wX5);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.f1U, i);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.tYG, i);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.DmG, i);
        boolean flag12 = getServiceRequest.c7N;
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are written as 1 or 0. For example, c7N set to true writes 1 under id 12, which
        // the reader's readBoolean takes back as flag12.
        parcel.writeInt(flag12 ? 1 : 0);
        int intValue13 = getServiceRequest.tGx;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(intValue13);
        boolean flag14 = getServiceRequest.s6F;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(flag14 ? 1 : 0);
        // pxp goes out as field 15 and is read back into text15. The object header is closed right
        // after it.
        ParcelWriter.writeString(parcel, 15, getServiceRequest.pxp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

}
