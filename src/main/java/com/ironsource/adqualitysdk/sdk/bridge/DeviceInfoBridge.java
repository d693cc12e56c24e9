package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoBridge extends Args implements ScriptFunction {
    private static char mixA = '\u40d3';
    private static char gridSize = '\u0006';
    private static char mixB = '\u82de';
    private static char mixC = '\uad22';
    private static char mixD = '\u7164';
    private static char[] gridTable = {};
    private String model;
    private String version;
    private String osVersion;
    private String timestamp;
    private String manufacturer;
    private String deviceId;
    private String extra;
    private String region;
    private String appId;
    private String packageName;
    private String label;
    private String payload;

    @Override
    public final Object call(String name, List<Object> args, ScriptCallback callback) {
        // Dispatch on the hash of the requested name, then confirm against the decoded name
        switch (name.hashCode()) {
            case -2118395364:
                if (name.equals(decodeXorPairs("", TextUtils.indexOf("", '0') + 16).intern())) {
                    return getLabel();
                }
                return null;
            case -2061646392:
                if (name.equals(decodeXorPairs("", TextUtils.indexOf("", "", 0, 0) + 12).intern())) {
                    setExtra(Args.getArg(args, 0, String.class));
                }
                return null;
            case -1670022962:
                if (name.equals(decodeXorPairs("", View.getDefaultSize(0, 0) + 11).intern())) {
                    setModelValue(Args.getArg(args, 0, String.class));
                }
                return null;
            case -1616003519:
                if (name.equals(decodeXorPairs("", 13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    return getRegion();
                }
                return null;
            case -1585083924:
                if (name.equals(decodeGrid((KeyEvent.getMaxKeyCode() >> 16) + 15, "", (byte) (TextUtils.getOffsetBefore("", 0) + 120)).intern())) {
                    setPackageName(Args.getArg(args, 0, String.class));
                }
                return null;
            case -1581443134:
                if (name.equals(decodeGrid(59 - AndroidCharacter.getMirror('0'), "", (byte) (126 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern())) {
                    return getModelValue();
                }
                return null;
            case -1448564938:
                if (name.equals(decodeXorPairs("", TextUtils.indexOf("", "", 0, 0) + 16).intern())) {
                    return getOsVersion();
                }
                return null;
            case -1295434132:
                if (name.equals(decodeGrid(14 - KeyEvent.getDeadChar(0, 0), "", (byte) (View.MeasureSpec.getSize(0) + 29)).intern())) {
                    setVersion(Args.getArg(args, 0, String.class));
                }
                return null;
            case -1207642840:
                if (name.equals(decodeXorPairs("", TextUtils.indexOf("", "", 0, 0) + 15).intern())) {
                    setLabel(Args.getArg(args, 0, String.class));
                }
                return null;
            case -1027873480:
                if (name.equals(decodeXorPairs("", ExpandableListView.getPackedPositionGroup(0L) + 10).intern())) {
                    setTimestamp(Args.getArg(args, 0, String.class));
                }
                return null;
            case -869156349:
                if (name.equals(decodeGrid(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 6, "", (byte) (42 - Color.alpha(0))).intern())) {
                    return toJson();
                }
                return null;
            case -841872307:
                if (name.equals(decodeXorPairs("", (ViewConfiguration.getTouchSlop() >> 8) + 13).intern())) {
                    setRegion(Args.getArg(args, 0, String.class));
                }
                return null;
            case -587837303:
                if (name.equals(decodeGrid((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16, "", (byte) (55 - (android.os.Process.myPid() >> 22))).intern())) {
                    setManufacturer(Args.getArg(args, 0, String.class));
                }
                return null;
            case -75693804:
                if (name.equals(decodeGrid(7 - (ViewConfiguration.getTouchSlop() >> 8), "", (byte) (KeyEvent.normalizeMetaState(0) + 46)).intern())) {
                    return getAppIdValue();
                }
                return null;
            case 476302072:
                if (name.equals(decodeGrid(14 - TextUtils.indexOf("", "", 0), "", (byte) (KeyEvent.getDeadChar(0, 0) + 9)).intern())) {
                    return getVersion();
                }
                return null;
            case 684328276:
                if (name.equals(decodeGrid((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12, "", (byte) (90 - TextUtils.indexOf("", '0', 0))).intern())) {
                    return getExtra();
                }
                return null;
            case 1014959530:
                if (name.equals(decodeXorPairs("", View.MeasureSpec.getSize(0) + 16).intern())) {
                    setOsVersion(Args.getArg(args, 0, String.class));
                }
                return null;
            case 1076166944:
                if (name.equals(decodeXorPairs("", 13 - TextUtils.indexOf("", "", 0)).intern())) {
                    return getPayload();
                }
                return null;
            case 1243605525:
                if (name.equals(decodeXorPairs("", ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 16).intern())) {
                    return getManufacturer();
                }
                return null;
            case 1330288580:
                if (name.equals(decodeXorPairs("", 10 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    return getTimestamp();
                }
                return null;
            case 1390601082:
                if (name.equals(decodeXorPairs("", View.MeasureSpec.makeMeasureSpec(0, 0) + 8).intern())) {
                    setDeviceId(Args.getArg(args, 0, String.class));
                }
                return null;
            case 1799130848:
                if (name.equals(decodeXorPairs("", (KeyEvent.getMaxKeyCode() >> 16) + 15).intern())) {
                    return getPackageName();
                }
                return null;
            case 1850298156:
                if (name.equals(decodeXorPairs("", 13 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    setPayload(Args.getArg(args, 0, String.class));
                }
                return null;
            case 1951713542:
                if (name.equals(decodeXorPairs("", 8 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                    return getDeviceId();
                }
                return null;
            case 1984415776:
                if (name.equals(decodeXorPairs("", 7 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    setAppId(Args.getArg(args, 0, String.class));
                }
                return null;
            default:
                return null;
        }
    }

    private JSONObject toJson() {
        JSONObject info = new JSONObject();
        try {
            info.putOpt(BridgeKeys.APP_ID, getAppIdValue());
            info.putOpt(BridgeKeys.LABEL, getLabel());
            info.putOpt(BridgeKeys.REGION, getRegion());
            info.putOpt(BridgeKeys.PAYLOAD, getPayload());
            info.putOpt(BridgeKeys.TIMESTAMP, getTimestamp());
            info.putOpt(BridgeKeys.EXTRA, getExtra());
            info.putOpt(BridgeKeys.DEVICE_ID, getDeviceId());
            info.putOpt(BridgeKeys.MANUFACTURER, getManufacturer());
            info.putOpt(BridgeKeys.OS_VERSION, getOsVersion());
        } catch (JSONException ignored) {
        }
        return info;
    }

    private Object getModelValue() {
        return this.model;
    }

    private void setModelValue(String model) {
        this.model = model;
    }

    private Object getVersion() {
        return this.version;
    }

    private void setVersion(String version) {
        this.version = version;
    }

    private String getOsVersion() {
        return this.osVersion;
    }

    private void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    private String getTimestamp() {
        return this.timestamp;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    private String getManufacturer() {
        return this.manufacturer;
    }

    private void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    private String getDeviceId() {
        return this.deviceId;
    }

    private void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    private String getExtra() {
        return this.extra;
    }

    private void setExtra(String extra) {
        this.extra = extra;
    }

    private String getRegion() {
        return this.region;
    }

    private void setRegion(String region) {
        this.region = region;
    }

    private String getAppIdValue() {
        return this.appId;
    }

    private void setAppId(String appId) {
        this.appId = appId;
    }

    private Object getPackageName() {
        return this.packageName;
    }

    private void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    private String getLabel() {
        return this.label;
    }

    private void setLabel(String label) {
        this.label = label;
    }

    private String getPayload() {
        return this.payload;
    }

    private void setPayload(String payload) {
        this.payload = payload;
    }

    // Decodes a string enciphered pairwise over a square character grid
    private static String decodeGrid(int paramCount, String encoded, byte offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (GridCipherState.lock) {
            char[] key = gridTable;
            char keyLength = gridSize;
            char[] result = new char[paramCount];
            if ((paramCount % 2) != 0) {
                paramCount--;
                result[paramCount] = (char)(chars[paramCount] - offset);
            }
            if (paramCount > 1) {
                GridCipherState.index = 0;
                while (GridCipherState.index < paramCount) {
                    GridCipherState.first = chars[GridCipherState.index];
                    GridCipherState.second = chars[GridCipherState.index + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        result[GridCipherState.index] = (char)(GridCipherState.first - offset);
                        result[GridCipherState.index + 1] = (char)(GridCipherState.second - offset);
                    } else {
                        GridCipherState.row1 = GridCipherState.first / keyLength;
                        GridCipherState.col1 = GridCipherState.first % keyLength;
                        GridCipherState.row2 = GridCipherState.second / keyLength;
                        GridCipherState.col2 = GridCipherState.second % keyLength;
                        if (GridCipherState.col1 == GridCipherState.col2) {
                            GridCipherState.row1 = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.row1, keyLength, 1, keyLength);
                            GridCipherState.row2 = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.row2, keyLength, 1, keyLength);
                            int firstIndex = GridCipherState.row1 * keyLength + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * keyLength + GridCipherState.col2;
                            result[GridCipherState.index] = key[firstIndex];
                            result[GridCipherState.index + 1] = key[secondIndex];
                        } else if (GridCipherState.row1 == GridCipherState.row2) {
                            GridCipherState.col1 = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.col1, keyLength, 1, keyLength);
                            GridCipherState.col2 = com.google.android.gms.internal.measurement.a_2.C(GridCipherState.col2, keyLength, 1, keyLength);
                            int firstIndex = GridCipherState.row1 * keyLength + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * keyLength + GridCipherState.col2;
                            result[GridCipherState.index] = key[firstIndex];
                            result[GridCipherState.index + 1] = key[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.row1 * keyLength + GridCipherState.col2;
                            int secondIndex = GridCipherState.row2 * keyLength + GridCipherState.col1;
                            result[GridCipherState.index] = key[firstIndex];
                            result[GridCipherState.index + 1] = key[secondIndex];
                        }
                    }
                    GridCipherState.index += 2;
                }
            }
            return new String(result);
        }
    }

    // Decodes a string made of 16-round block-ciphered character pairs
    private static String decodeXorPairs(String encoded, int paramCount) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecryptState.lock) {
            char[] result = new char[chars.length];
            DecryptState.index = 0;
            char[] pair = new char[2];
            while (DecryptState.index < chars.length) {
                pair[0] = chars[DecryptState.index];
                pair[1] = chars[DecryptState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] = (char)(pair[1] - ((pair[0] + sum) ^ ((pair[0] << 4) + mixD) ^ ((pair[0] >>> 5) + mixA)));
                    pair[0] = (char)(pair[0] - (((pair[1] + sum) ^ ((pair[1] << 4) + mixB)) ^ ((pair[1] >>> 5) + mixC)));
                    sum -= 40503;
                }
                result[DecryptState.index] = pair[0];
                result[DecryptState.index + 1] = pair[1];
                DecryptState.index += 2;
            }
            return new String(result, 0, paramCount);
        }
    }
}
