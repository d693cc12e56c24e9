/*
 * Supplies one Parcelable.Creator implementation for 30 parcelable classes, chosen by the integer
 * type given at construction. newArray and createFromParcel both switch on that same value, so one
 * index picks both the array element type and the class rebuilt from the parcel. Any value outside
 * 0 to 28 falls through to TwitterAuthCredential. Cases 0 to 20 read untagged parcel data in a
 * fixed order, either here or through the class's own Parcel constructor. Cases 21 and up walk
 * SafeParcelReader field headers and match each field by its id rather than by its position.
 */
package app.parcel

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageOptions
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzaiz
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.zzan
import com.lantania.data.Sort
import com.lantania.ui.bottomsheet.SortMenu
import ud.o_2
import ud.q_2
import ud.r_2
import ud.x_2
import ud.y_2

/**
 * Each instance serves a single class picked by type, and the value never changes after
 * construction; for example type 5 gives ApicFrame arrays from newArray and ApicFrame objects from
 * createFromParcel.
 */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {
    /**
     * Returns an array of the requested size filled with nulls, typed by the same index table that
     * createFromParcel uses.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when (type) {
            0 -> arrayOfNulls<SortMenu>(size)
            1 -> arrayOfNulls<PictureFrame>(size)
            2 -> arrayOfNulls<VorbisComment>(size)
            3 -> arrayOfNulls<IcyHeaders>(size)
            4 -> arrayOfNulls<IcyInfo>(size)
            5 -> arrayOfNulls<ApicFrame>(size)
            6 -> arrayOfNulls<BinaryFrame>(size)
            7 -> arrayOfNulls<ChapterFrame>(size)
            8 -> arrayOfNulls<ChapterTocFrame>(size)
            9 -> arrayOfNulls<CommentFrame>(size)
            10 -> arrayOfNulls<GeobFrame>(size)
            11 -> arrayOfNulls<InternalFrame>(size)
            12 -> arrayOfNulls<MlltFrame>(size)
            13 -> arrayOfNulls<PrivFrame>(size)
            14 -> arrayOfNulls<TextInformationFrame>(size)
            15 -> arrayOfNulls<UrlLinkFrame>(size)
            16 -> arrayOfNulls<CropImage.ActivityResult>(size)
            17 -> arrayOfNulls<CropImageOptions>(size)
            18 -> arrayOfNulls<MdtaMetadataEntry>(size)
            19 -> arrayOfNulls<MotionPhotoMetadata>(size)
            20 -> arrayOfNulls<SmtaMetadataEntry>(size)
            21 -> arrayOfNulls<ActionCodeSettings>(size)
            22 -> arrayOfNulls<GithubAuthCredential>(size)
            23 -> arrayOfNulls<GoogleAuthCredential>(size)
            24 -> arrayOfNulls<zzan>(size)
            25 -> arrayOfNulls<PhoneAuthCredential>(size)
            26 -> arrayOfNulls<PhoneMultiFactorInfo>(size)
            27 -> arrayOfNulls<PlayGamesAuthCredential>(size)
            28 -> arrayOfNulls<TotpMultiFactorInfo>(size)
            else -> arrayOfNulls<TwitterAuthCredential>(size)
        }
    }

    /**
     * Rebuilds one object starting at the parcel's current read position. A null parcel is not
     * supported, because each branch asserts it non-null before reading.
     */
    override fun createFromParcel(parcel: Parcel?): Any {
        return when (type) {
            0 -> {
                // Sort is stored by its enum constant name, so a name that matches no constant
                // makes valueOf throw IllegalArgumentException.
                val sort = Sort.valueOf(parcel!!.readString())
                val titleResId = parcel.readInt()
                // a zero flag marks a missing icon resource id; otherwise the id follows
                val iconResId = parcel.readInt()

                // When the flag is nonzero, a third int is read and used as the icon id. For
                // example, flag 1 followed by 42 gives an icon id of 42, while flag 0 gives null
                // and reads nothing more.
                SortMenu(
                    sort, titleResId,
                    if (iconResId == 0) null else parcel.readInt()
                )
            }
            1 -> {
                // Types 1 to 15 hand the parcel to each class's own Parcel constructor, which
                // reads that class's fields in its own order.
                PictureFrame(parcel!!)
            }
            2 -> {
                VorbisComment(parcel!!)
            }
            3 -> {
                IcyHeaders(parcel!!)
            }
            4 -> {
                IcyInfo(parcel!!)
            }
            5 -> {
                ApicFrame(parcel!!)
            }
            6 -> {
                BinaryFrame(parcel!!)
            }
            7 -> {
                ChapterFrame(parcel!!)
            }
            8 -> {
                ChapterTocFrame(parcel!!)
            }
            9 -> {
                CommentFrame(parcel!!)
            }
            10 -> {
                GeobFrame(parcel!!)
            }
            11 -> {
                InternalFrame(parcel!!)
            }
            12 -> {
                MlltFrame(parcel!!)
            }
            13 -> {
                PrivFrame(parcel!!)
            }
            14 -> {
                TextInformationFrame(parcel!!)
            }
            15 -> {
                UrlLinkFrame(parcel!!)
            }
            16 -> {
                // Reads two Uri values, a serialized Exception, a float array, two Rect values and
                // two ints, in that order. Plain parcel values carry no tags, so these positions
                // must match the order the result was written in. A null float array fails the
                // non-null assertion.
                CropImage.ActivityResult(
                    parcel!!.readParcelable(Uri::class.java.classLoader),
                    parcel.readParcelable(Uri::class.java.classLoader),
                    parcel.readSerializable() as Exception?,
                    parcel.createFloatArray()!!,
                    parcel.readParcelable(Rect::class.java.classLoader),
                    parcel.readParcelable(Rect::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }
            17 -> {
                // Builds an instance with the constructor argument 0, then overwrites its fields
                // one at a time from a fixed read sequence. The values given to k0 and m0 here
                // only last until the final reads of this block replace them.
                CropImageOptions(0).apply {
                    k0 = ""
                    m0 = -1
                    // Booleans are stored as single bytes: any nonzero byte reads as true and zero
                    // reads as false. The same encoding is used for every boolean in this block.
                    b = parcel!!.readByte() != 0.toByte()
                    a = parcel.readByte() != 0.toByte()
                    // Enum fields are stored as ordinals and looked up by index in values(). An
                    // ordinal outside the range throws ArrayIndexOutOfBoundsException; for example
                    // 3 fails for an enum with three constants.
                    c = q_2.values()[parcel.readInt()]
                    d = o_2.values()[parcel.readInt()]
                    e = parcel.readFloat()
                    f = parcel.readFloat()
                    g = parcel.readFloat()
                    h = r_2.values()[parcel.readInt()]
                    i = y_2.values()[parcel.readInt()]
                    j = parcel.readByte() != 0.toByte()
                    l = parcel.readByte() != 0.toByte()
                    m_2 = parcel.readInt()
                    n = parcel.readByte() != 0.toByte()
                    o = parcel.readByte() != 0.toByte()
                    p = parcel.readByte() != 0.toByte()
                    q = parcel.readInt()
                    r = parcel.readFloat()
                    s = parcel.readByte() != 0.toByte()
                    t = parcel.readInt()
                    u = parcel.readInt()
                    v = parcel.readFloat()
                    w = parcel.readInt()
                    x = parcel.readFloat()
                    y = parcel.readFloat()
                    z = parcel.readFloat()
                    A = parcel.readInt()
                    B = parcel.readInt()
                    C = parcel.readFloat()
                    D = parcel.readInt()
                    E = parcel.readInt()
                    F = parcel.readInt()
                    G = parcel.readInt()
                    H = parcel.readInt()
                    I = parcel.readInt()
                    J = parcel.readInt()
                    K = parcel.readInt()
                    // CharSequence fields are read through the platform's CharSequence creator,
                    // which matches text written with TextUtils.writeToParcel.
                    L = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    M = parcel.readInt()
                    // A Uri is read with the Uri class loader, and a null written in its place
                    // reads back as null.
                    N = parcel.readParcelable(Uri::class.java.classLoader)
                    // The compress format is stored by its constant name. A null string fails the
                    // non-null assertion, and an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    O = Bitmap.CompressFormat.valueOf(parcel.readString()!!)
                    P = parcel.readInt()
                    Q = parcel.readInt()
                    R = parcel.readInt()
                    // Same ordinal lookup as above, here into x_2.values().
                    S = x_2.values()[parcel.readInt()]
                    T = parcel.readByte() != 0.toByte()
                    U = parcel.readParcelable(Rect::class.java.classLoader)
                    V = parcel.readInt()
                    W = parcel.readByte() != 0.toByte()
                    X = parcel.readByte() != 0.toByte()
                    Y = parcel.readByte() != 0.toByte()
                    Z = parcel.readInt()
                    a0 = parcel.readByte() != 0.toByte()
                    b0 = parcel.readByte() != 0.toByte()
                    c0 = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    d0 = parcel.readInt()
                    e0 = parcel.readByte() != 0.toByte()
                    f0 = parcel.readByte() != 0.toByte()
                    g0 = parcel.readString()
                    // createStringArrayList returns null when a null list was written, so h0 can
                    // end up null.
                    h0 = parcel.createStringArrayList()
                    i0 = parcel.readFloat()
                    j0 = parcel.readInt()
                    // k0 must be present as text here: a null string fails the non-null assertion
                    // and the whole read fails.
                    k0 = parcel.readString()!!
                    // k is read after k0 rather than next to j and l, because the read order
                    // follows the written layout, not the field names.
                    k = parcel.readByte() != 0.toByte()
                    l0 = parcel.readInt()
                    // m0 is the last value in the layout, and this read replaces the -1 it was
                    // given at the start of the block.
                    m0 = parcel.readInt()
                }
            }
            18 -> {
                // Types 18 to 20 again delegate to each class's own Parcel constructor.
                MdtaMetadataEntry(parcel!!)
            }
            19 -> {
                MotionPhotoMetadata(parcel!!)
            }
            20 -> {
                SmtaMetadataEntry(parcel!!)
            }
            21 -> {
                // validateObjectHeader reads the object header and returns the position where this
                // object's data ends. The loop then reads field headers until the read position
                // reaches that end.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                // A field missing from the parcel keeps its default: null for strings, false for
                // booleans and 0 for the int.
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                var str4: String? = null
                var bool1 = false
                var str5: String? = null
                var bool2 = false
                var str6: String? = null
                var num: Int = 0
                var str7: String? = null
                var str8: String? = null
                while (parcel!!.dataPosition() < v) {
                    // Each header carries a field id and a size. An id not listed below is skipped
                    // by that size, so data with extra fields still parses.
                    val header = SafeParcelReader.readHeader(parcel)
                    // If the same id appears twice, the later value overwrites the earlier one.
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        3 -> str3 = SafeParcelReader.createString(parcel, header)
                        4 -> str4 = SafeParcelReader.createString(parcel, header)
                        5 -> bool1 = SafeParcelReader.readBoolean(parcel, header)
                        6 -> str5 = SafeParcelReader.createString(parcel, header)
                        7 -> bool2 = SafeParcelReader.readBoolean(parcel, header)
                        8 -> str6 = SafeParcelReader.createString(parcel, header)
                        9 -> num = SafeParcelReader.readInt(parcel, header)
                        10 -> str7 = SafeParcelReader.createString(parcel, header)
                        11 -> str8 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                // ensureAtEnd throws unless reading stopped exactly at the end position, which
                // catches sizes that do not match the fields consumed.
                SafeParcelReader.ensureAtEnd(parcel, v)
                // The arguments are passed in field-id order, from id 1 through id 11.
                ActionCodeSettings(
                    str1, str2, str3,
                    str4, bool1, str5,
                    bool2, str6, num,
                    str7, str8
                )
            }
            22 -> {
                // Same tagged-field walk, here with a single string at id 1; if that id is absent,
                // the credential is built with null.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                GithubAuthCredential(str)
            }
            23 -> {
                // Ids 1 and 2 map to the two constructor arguments in that order, and any other id
                // is skipped.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str1: String? = null
                var str2: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                GoogleAuthCredential(str1, str2)
            }
            24 -> {
                // Three strings are read at ids 1 to 3 and passed in id order.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        3 -> str3 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                zzan(str1, str2, str3)
            }
            25 -> {
                // No case handles id 3, so a field with that id is skipped like any unknown one.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str1: String? = null
                var bool: Boolean = false
                var str2: String? = null
                var str3: String? = null
                var str4: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        4 -> str3 = SafeParcelReader.createString(parcel, header)
                        5 -> bool = SafeParcelReader.readBoolean(parcel, header)
                        6 -> str4 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                // The boolean from id 5 goes first, ahead of the strings from ids 1, 2, 4 and 6,
                // so here the constructor order differs from id order.
                PhoneAuthCredential(bool, str1, str2, str3, str4)
            }
            26 -> {
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str1: String? = null
                var str2: String? = null
                var str3: String? = null
                // The long from id 3 stays 0 when that field is absent.
                var j: Long = 0
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        3 -> j = SafeParcelReader.readLong(parcel, header)
                        4 -> str3 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                // The constructor takes the values from ids 1, 2, 3 and 4 in that order, with the
                // long third.
                PhoneMultiFactorInfo(str1, str2, j, str3)
            }
            27 -> {
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                PlayGamesAuthCredential(str)
            }
            28 -> {
                val v = SafeParcelReader.validateObjectHeader(parcel)
                // j is declared first but passed third, since the constructor order follows ids 1,
                // 2, 3 and 4.
                var j: Long = 0
                var str1: String? = null
                var str2: String? = null
                var totpInfo: zzaiz? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        3 -> j = SafeParcelReader.readLong(parcel, header)
                        // Id 4 holds a nested parcelable read through that class's CREATOR, and
                        // totpInfo stays null when the field is absent.
                        4 -> totpInfo = SafeParcelReader.createParcelable(parcel, header, zzaiz.CREATOR)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                TotpMultiFactorInfo(str1, str2, j, totpInfo)
            }
            else -> {
                // Any type value other than 0 to 28 lands here, including negative values, and
                // reads two strings at ids 1 and 2.
                val v = SafeParcelReader.validateObjectHeader(parcel)
                var str1: String? = null
                var str2: String? = null
                while (parcel!!.dataPosition() < v) {
                    val header = SafeParcelReader.readHeader(parcel)
                    when (SafeParcelReader.getFieldId(header)) {
                        1 -> str1 = SafeParcelReader.createString(parcel, header)
                        2 -> str2 = SafeParcelReader.createString(parcel, header)
                        else -> SafeParcelReader.skipUnknownField(parcel, header)
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, v)
                // A string whose id was absent is passed on as null.
                TwitterAuthCredential(str1, str2)
            }
        }
    }
}
