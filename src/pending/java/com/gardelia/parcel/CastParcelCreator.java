package com.gardelia.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.dalnebex.SafeParcelReader;
import com.welvevel.ArrayUtils;
import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.AdBreakInfo;
import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CredentialsData;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.SessionState;
import com.google.android.gms.cast.TextTrackStyle;
import com.google.android.gms.cast.VastAdsRequest;
import com.google.android.gms.cast.VideoInfo;
import com.google.android.gms.cast.internal.zzz;
import com.google.android.gms.cast.zzat;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.cast.zzbu;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

/**
 * Parcelable creator shared by several Cast classes; {@code type} selects which class is built.
 */
public final class CastParcelCreator
implements Parcelable.Creator {
    public final int type;

    public CastParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                String field9 = null;
                String field10 = null;
                String field12 = null;
                VastAdsRequest field13 = null;
                long field4 = 0L;
                long field11 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = (VastAdsRequest) SafeParcelReader.readParcelable(parcel, header, VastAdsRequest.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new AdBreakClipInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new CredentialsData(field1, field2);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                float field2 = 0.0f;
                float field3 = 0.0f;
                float field4 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new zzat(field2, field3, field4);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                zzat field2 = null;
                zzat field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (zzat) SafeParcelReader.readParcelable(parcel, header, zzat.CREATOR);
                            break;
                        case '\u0003':
                            field3 = (zzat) SafeParcelReader.readParcelable(parcel, header, zzat.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new zzav(field2, field3);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field5 = false;
                boolean field7 = false;
                boolean field8 = false;
                String field3 = null;
                String[] field6 = null;
                long field2 = 0L;
                long field4 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readStringArray(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new AdBreakInfo(field2, field3, field4, field5, field6, field7, field8);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header == '\u0002') {
                        field2 = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new zzbu(field2);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field3 = null;
                boolean field2 = false;
                boolean field4 = false;
                CredentialsData field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            field5 = (CredentialsData) SafeParcelReader.readParcelable(parcel, header, CredentialsData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new LaunchOptions(field2, field3, field4, field5);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                Integer field4 = null;
                String field5 = null;
                long field3 = 0L;
                String field6 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004': {
                            // an absent (zero-size) field stands for a null Integer
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field4 = null;
                                break;
                            }
                            SafeParcelReader.ensureSize(parcel, size, 4);
                            field4 = parcel.readInt();
                            break;
                        }
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaError(field2, field3, field4, field5, ArrayUtils.splitToArray(field6));
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field4 = null;
                MediaMetadata field5 = null;
                ArrayList field7 = null;
                TextTrackStyle field8 = null;
                String field9 = null;
                ArrayList field10 = null;
                ArrayList field11 = null;
                String field12 = null;
                VastAdsRequest field13 = null;
                String field15 = null;
                String field16 = null;
                String field17 = null;
                String field18 = null;
                long field6 = 0L;
                long field14 = 0L;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0005':
                            field5 = (MediaMetadata) SafeParcelReader.readParcelable(parcel, header, MediaMetadata.CREATOR);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readTypedList(parcel, header, MediaTrack.CREATOR);
                            break;
                        case '\b':
                            field8 = (TextTrackStyle) SafeParcelReader.readParcelable(parcel, header, TextTrackStyle.CREATOR);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readTypedList(parcel, header, AdBreakInfo.CREATOR);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readTypedList(parcel, header, AdBreakClipInfo.CREATOR);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = (VastAdsRequest) SafeParcelReader.readParcelable(parcel, header, VastAdsRequest.CREATOR);
                            break;
                        case '\u000e':
                            field14 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u000f':
                            field15 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0010':
                            field16 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0011':
                            field17 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0012':
                            field18 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaInfo(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16,
                        field17, field18);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field4 = false;
                boolean field5 = false;
                long field2 = 0L;
                long field3 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaLiveSeekableRange(field2, field3, field4, field5);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long field2 = 0L;
                long field3 = 0L;
                long field6 = 0L;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new AdBreakStatus(field2, field3, field4, field5, field6);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field8 = null;
                long field5 = 0L;
                long field13 = 0L;
                MediaInfo field2 = null;
                MediaQueueData field3 = null;
                Boolean field4 = null;
                long[] field7 = null;
                String field9 = null;
                String field10 = null;
                String field11 = null;
                String field12 = null;
                double field6 = 0.0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (MediaInfo) SafeParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            field3 = (MediaQueueData) SafeParcelReader.readParcelable(parcel, header, MediaQueueData.CREATOR);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readLongArray(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaLoadRequestData(field2, field3, field4, field5, field6, field7, ArrayUtils.splitToArray(field8), field9, field10, field11, field12, field13);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field4 = 0;
                ArrayList field2 = null;
                Bundle field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readBundle(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaMetadata(field2, field3, field4);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                double field6 = 0.0;
                String field3 = null;
                ArrayList field5 = null;
                int field2 = 0;
                ArrayList field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readTypedList(parcel, header, MediaMetadata.CREATOR);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                MediaQueueContainerMetadata metadata = new MediaQueueContainerMetadata();
                metadata.N5U = field2;
                metadata.IuK = field3;
                metadata.V3Y = field4;
                metadata.oHR = field5;
                metadata.fF4 = field6;
                return metadata;
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field4 = 0;
                long field10 = 0L;
                String field2 = null;
                String field3 = null;
                String field5 = null;
                MediaQueueContainerMetadata field6 = null;
                ArrayList field8 = null;
                int field7 = 0;
                int field9 = 0;
                boolean field11 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = (MediaQueueContainerMetadata) SafeParcelReader.readParcelable(parcel, header,
                                    MediaQueueContainerMetadata.CREATOR);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readTypedList(parcel, header, MediaQueueItem.CREATOR);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                MediaQueueData data = new MediaQueueData();
                data.N5U = field2;
                data.IuK = field3;
                data.V3Y = field4;
                data.oHR = field5;
                data.fF4 = field6;
                data.vkW = field7;
                data.wX5 = field8;
                data.f1U = field9;
                data.tYG = field10;
                data.DmG = field11;
                return data;
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MediaInfo field2 = null;
                long[] field8 = null;
                String field9 = null;
                double field5 = 0.0;
                double field6 = 0.0;
                double field7 = 0.0;
                int field3 = 0;
                boolean field4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (MediaInfo) SafeParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readLongArray(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaQueueItem(field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MediaInfo field2 = null;
                long[] field12 = null;
                String field15 = null;
                ArrayList field17 = null;
                AdBreakStatus field19 = null;
                VideoInfo field20 = null;
                MediaLiveSeekableRange field21 = null;
                MediaQueueData field22 = null;
                int field4 = 0;
                int field6 = 0;
                int field7 = 0;
                boolean field11 = false;
                int field13 = 0;
                int field14 = 0;
                int field16 = 0;
                boolean field18 = false;
                double field5 = 0.0;
                double field10 = 0.0;
                long field3 = 0L;
                long field8 = 0L;
                long field9 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (MediaInfo) SafeParcelReader.readParcelable(parcel, header, MediaInfo.CREATOR);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readDouble(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readLongArray(parcel, header);
                            break;
                        case '\r':
                            field13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u000e':
                            field14 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u000f':
                            field15 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0010':
                            field16 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0011':
                            field17 = SafeParcelReader.readTypedList(parcel, header, MediaQueueItem.CREATOR);
                            break;
                        case '\u0012':
                            field18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0013':
                            field19 = (AdBreakStatus) SafeParcelReader.readParcelable(parcel, header, AdBreakStatus.CREATOR);
                            break;
                        case '\u0014':
                            field20 = (VideoInfo) SafeParcelReader.readParcelable(parcel, header, VideoInfo.CREATOR);
                            break;
                        case '\u0015':
                            field21 = (MediaLiveSeekableRange) SafeParcelReader.readParcelable(parcel, header,
                                    MediaLiveSeekableRange.CREATOR);
                            break;
                        case '\u0016':
                            field22 = (MediaQueueData) SafeParcelReader.readParcelable(parcel, header, MediaQueueData.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaStatus(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19,
                        field20, field21, field22);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field10 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                ArrayList field9 = null;
                int field3 = 0;
                int field8 = 0;
                long field2 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readLong(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readStringList(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new MediaTrack(field2, field3, field4, field5, field6, field7, field8, field9, ArrayUtils.splitToArray(field10));
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                ArrayList field5 = null;
                String field6 = null;
                Uri field7 = null;
                String field8 = null;
                String field9 = null;
                Boolean field10 = null;
                Boolean field11 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            // read only to move past the field; the images are not kept
                            SafeParcelReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readStringList(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0007':
                            field7 = (Uri) SafeParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readBooleanObject(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new ApplicationMetadata(field2, field3, field5, field6, field7, field8, field9, field10, field11);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                MediaLoadRequestData field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (MediaLoadRequestData) SafeParcelReader.readParcelable(parcel, header, MediaLoadRequestData.CREATOR);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new SessionState(field2, ArrayUtils.splitToArray(field3));
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field10 = null;
                String field13 = null;
                int field3 = 0;
                int field4 = 0;
                int field5 = 0;
                int field6 = 0;
                int field7 = 0;
                int field8 = 0;
                int field9 = 0;
                int field11 = 0;
                int field12 = 0;
                float field2 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readFloat(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\r':
                            field13 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new TextTrackStyle(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new VastAdsRequest(field2, field3);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new VideoInfo(field2, field3, field4);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                ArrayList field8 = null;
                String field11 = null;
                String field12 = null;
                String field14 = null;
                byte[] field15 = null;
                String field16 = null;
                zzz field18 = null;
                Integer field19 = null;
                int field7 = 0;
                int field9 = 0;
                int field13 = 0;
                boolean field17 = false;
                int field10 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0003':
                            field3 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0004':
                            field4 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0005':
                            field5 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0006':
                            field6 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0007':
                            field7 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\b':
                            field8 = SafeParcelReader.readTypedList(parcel, header, WebImage.CREATOR);
                            break;
                        case '\t':
                            field9 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\n':
                            field10 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u000b':
                            field11 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\f':
                            field12 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\r':
                            field13 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case '\u000e':
                            field14 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u000f':
                            field15 = SafeParcelReader.readByteArray(parcel, header);
                            break;
                        case '\u0010':
                            field16 = SafeParcelReader.readString(parcel, header);
                            break;
                        case '\u0011':
                            field17 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0012':
                            field18 = (zzz) SafeParcelReader.readParcelable(parcel, header, zzz.CREATOR);
                            break;
                        case '\u0013': {
                            // an absent (zero-size) field stands for a null Integer
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                field19 = null;
                                break;
                            }
                            SafeParcelReader.ensureSize(parcel, size, 4);
                            field19 = parcel.readInt();
                            break;
                        }
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureEnd(parcel, end);
                return new CastDevice(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field17, field18, field19);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AdBreakClipInfo[size];
            case 1:
                return new CredentialsData[size];
            case 2:
                return new zzat[size];
            case 3:
                return new zzav[size];
            case 4:
                return new AdBreakInfo[size];
            case 5:
                return new zzbu[size];
            case 6:
                return new LaunchOptions[size];
            case 7:
                return new MediaError[size];
            case 8:
                return new MediaInfo[size];
            case 9:
                return new MediaLiveSeekableRange[size];
            case 10:
                return new AdBreakStatus[size];
            case 11:
                return new MediaLoadRequestData[size];
            case 12:
                return new MediaMetadata[size];
            case 13:
                return new MediaQueueContainerMetadata[size];
            case 14:
                return new MediaQueueData[size];
            case 15:
                return new MediaQueueItem[size];
            case 16:
                return new MediaStatus[size];
            case 17:
                return new MediaTrack[size];
            case 18:
                return new ApplicationMetadata[size];
            case 19:
                return new SessionState[size];
            case 20:
                return new TextTrackStyle[size];
            case 21:
                return new VastAdsRequest[size];
            case 22:
                return new VideoInfo[size];
            default:
                return new CastDevice[size];
        }
    }
}
