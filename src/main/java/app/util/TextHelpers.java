/*
 * Static helpers that assemble text with StringBuilder or string concatenation, write it to
 * Android's Log, IronLog or Logger, and fill maps and SparseArrays with lists or one-element
 * lists. No method keeps state between calls. The methods that take a StringBuilder append to the
 * caller's builder in place, so text it already held ends up in the result or the logged message.
 * Where the first int is a length, it is only the new builder's starting capacity and never limits
 * the output.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.ironsource.mediationsdk.adunit.a.b_2;
import com.ironsource.mediationsdk.adunit.a.d_2;
import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;

import e.e.b.b.f.a.de0;
import e.e.b.b.f.a.wa2;
import e.e.b.b.f.k.l0;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/**
 * <p> Shared string-building, logging and collection helpers.
 */

public class TextHelpers {

    /**
     * The logged message is whatever the builder already held followed by a and b, and the builder
     * keeps the appended text after the call.
     */
    public static void logVerbose(StringBuilder stringBuilder, String a, String b, IronLog ironLog) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        ironLog.verbose(stringBuilder.toString());
    }

    public static void logWarning(StringBuilder stringBuilder, String a, String b, String tag) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        Log.w(tag, stringBuilder.toString());
    }

    public static void appendAll(StringBuilder stringBuilder, String a, String b, String c, String d) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        stringBuilder.append(c);
        stringBuilder.append(d);
    }

    public static void appendAndWarn(StringBuilder stringBuilder, String a, String b, String c, String tag) {
        stringBuilder.append(a);
        stringBuilder.append(b);
        stringBuilder.append(c);
        Log.w(tag, stringBuilder.toString());
    }

    /**
     * Hands the message and cause to de0.zzg, then returns a new RemoteException that carries
     * neither, so they reach only that call.
     */
    public static RemoteException createRemoteException(String errorMessage, Throwable ex) {
        de0.zzg(errorMessage, ex);
        return new RemoteException();
    }

    /**
     * Reads one strong binder at the parcel's current position, wraps it as IObjectWrapper, then
     * recycles the parcel, so the caller gives up the parcel and must not read or recycle it
     * afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper iObjectWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return iObjectWrapper;
    }

    /**
     * Calls wa2.W with l0Var.name(), index and list, then reads list at index2; List.get throws
     * IndexOutOfBoundsException when index2 is negative or not below list.size().
     */
    public static Object getValidatedListItem(l0 l0Var, int index, List list, int index2){
        wa2.W(l0Var.name(), index, list);
        return list.get(index2);
    }

    /**
     * The length only presizes the builder and longer output still fits: (4, "id=", 12345) returns
     * "id=12345", eight characters.
     */
    public static String concatIntAndString(int length, String prefix, int value) {
        return new StringBuilder(length).append(prefix).append(value).toString();
    }

    public static String concatMixedSegments(int length, String prefix1, int value1,
                                             String prefix2,int value2){
        return new StringBuilder(length)
                .append(prefix1)
                .append(value1)
                .append(prefix2)
                .append(value2)
                .toString();
        }

    public static String concatStringLong(int length, String prefix, long value) {
        return new StringBuilder(length).append(prefix).append(value).toString();
    }

    /**
     * Shifts x by inMin, scales, then shifts by outMin: x = 15, inMin = 10, scale = 2, outMin =
     * 100 gives (15 - 10) * 2 + 100 = 110.
     */
    public static float mapValue(float x, float inMin, float scale, float outMin) {
        return (x - inMin) * scale + outMin;
    }

    public static int sumInts(int sum, int i, int d, int n) {
        return i + sum + d + n;
    }

    public static String concatLongAndStrings(int length,String prefix, long value, String suffix) {
        return new StringBuilder(length).append(prefix).append(value).append(suffix).toString();
    }

    /**
     * The builder parameter is changed in place.
     */
    public static String appendViewDescription(RecyclerView rc,StringBuilder builder) {
        return builder.append(" " + rc + ", adapter:" + rc.getAdapter() + ", layout:" + rc.getLayoutManager()
                + ", context:" + rc.getContext()).toString();
    }

    public static String concatStringAndInt(String str, int i) {
        return str + i;
    }

    public static String concatStringAndUri(String str, Uri u){
        return str + u;
    }

    public static String concatStringAndMessage(String str, Fragment message, String msg) {
        return str + message + msg;
    }

    public static String concatTwoStrings(String str, String s) {
        return str + s;
    }

    public static String concatThreeStrings(String str, String s, String s1) {
        return str + s + s1;
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    /**
     * Multiplies before dividing in int arithmetic, so a large product can overflow and the
     * division truncates toward zero: x = 5, inMax = 3, scale = 2, outMin = 1 gives 15 / 2 = 7,
     * plus 1, so 8; scale = 0 throws ArithmeticException.
     */
    public static int scaleAndOffsetInt(int x, int inMax, int scale, int outMin) {
        return x * inMax / scale + outMin;
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder stringBuilder, String msg) {
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(msg);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(int length, String prefix) {
        return new StringBuilder(length).append(prefix);
    }

    public static StringBuilder newBuilderWithParts(int length, String prefix1, int value1,
    String prefix2, int value2) {
        return new StringBuilder(length).append(prefix1).append(value1).append(prefix2).append(value2);
    }

    public static StringBuilder newBuilderFrom(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderFromTwo(String str, String b) {
        return new StringBuilder().append(str).append(b);
    }

    /**
     * Returns a mutable raw HashMap, unlike Collections.singletonMap, so callers may add further
     * entries.
     */
    public static HashMap singletonMap(String key, String value) {
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * SparseArray.put replaces any value already at a key, so equal indices let the later put win:
     * with idx1 == idx2 only the singleton list of first remains there.
     */
    public static void putSparseLists(SparseArray array,
        int idx1,List list,
        String first,int idx2,
        String second, int idx3) {
        array.put(idx1, list);
        array.put(idx2, Collections.singletonList(first));
        array.put(idx3, Collections.singletonList(second));
    }

    /**
     * Builds an instance of the inner class a bound to listener with a and b, stored under
     * listener2; Map.put replaces any entry already held for that key.
     */
    public static void putListenerEntry(d_2 listener, int a, int b,Map target, b_2 listener2) {
        target.put(listener2, listener.new a(a,b));
    }

    public static void putSparseSingletons(String first, SparseArray array, int idx1,
                                           String second, int idx2,
                                           String third, int idx3,
                                           String fourth, int idx4) {
        array.put(idx1, Collections.singletonList(first));
        array.put(idx2, Collections.singletonList(second));
        array.put(idx3, Collections.singletonList(third));
        array.put(idx4, Collections.singletonList(fourth));
    }

    /**
     * StringBuilder(String) starts from a, so a null a throws NullPointerException, while a null b
     * or c is appended as the text null.
     */
    public static void logInfo(String a, String b, String c, String tag) {
        Logger.i(tag, new StringBuilder(a).append(b).append(c).toString());
    }

    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    /**
     * The char is appended as a character, not its numeric code, so ':' puts a colon between a and
     * msg.
     */
    public static void appendWithChar(StringBuilder sb, String a, char ch, String msg) {
        sb.append(a);
        sb.append(ch);
        sb.append(msg);
    }

    public static void appendWithLong(StringBuilder sb, String a, long l, String msg) {
        sb.append(a);
        sb.append(l);
        sb.append(msg);
    }

}
