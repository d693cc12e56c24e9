/*
 * Exposes getters on imported ad classes to a name-based bridge, and maps class names to the
 * classes they name. getFunctionMap registers handlers under string keys, and findClass matches a
 * name against keys. Both build their keys at call time with decodePacked or decodeIndexed, which
 * keep loop indices in lock-guarded static fields. Each handler calls a public static wrapper,
 * which calls a private reader, which calls one getter on the argument. Almost every method also
 * advances the static flowSeed and flowState counters, so results depend on the order of calls.
 * getBaseName depends on getServiceName, which asks the shared ProviderHolder resolver for a name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.b0_2;
import com.vungle.ads.c0_2;
import com.vungle.ads.g0_2;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills in the DecoderBase hooks: the function table, class lookup by name, the service name and
 * the base name taken from it.
 */
public final class BridgeTypeRegistry extends DecoderBase {
   /**
    * Source table for decodePacked, which only reads it through arraycopy, so params[0] plus
    * params[1] must stay within its length.
    */
   private static char[] packedChars = {};
   // Counters that drive the opaque branch checks.
   private static int flowSeed = 1;
   /**
    * Paired with flowSeed: each update reads one counter and writes the other, so the order of
    * calls across this class changes both values.
    */
   private static int flowState;
   /**
    * Lookup table for decodeIndexed; every key, after the offset is applied, must be a valid index
    * into it.
    */
   private static char[] indexedChars = {};
   /**
    * When true, decodeIndexed reads keys from the bytes argument and ignores the other key
    * arguments.
    */
   private static boolean useByteKeys = true;
   /**
    * Checked only when useByteKeys is false: it then picks the chars argument over the int array.
    */
   private static boolean useCharKeys = true;
   /**
    * Subtracted from every character that decodeIndexed looks up.
    */
   private static int charOffset = 51;

   /**
    * Passes the name straight to DecoderBase; this class keeps no instance state of its own.
    */
   public BridgeTypeRegistry(String name) {
      super(name);
   }

   private static ax.b_2.c_2 readAdUnit(ax.b_2 payload) {
      flowState = (flowSeed + 45) % 128;
      ax.b_2.c_2 adUnit = payload.adUnit();
      flowSeed = (flowState + 109) % 128;
      return adUnit;
   }

   private static ax.b_2.g_2 readTemplateSettings(ax.b_2.c_2 adUnit) {
      flowState = (flowSeed + 7) % 128;
      // The value from getTemplateSettings is returned as is, with no check for null.
      ax.b_2.g_2 templateSettings = adUnit.getTemplateSettings();
      int next = flowSeed + 37;
      flowState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return templateSettings;
   }

   private static boolean readRewardedVideo(ax.j_2 placement) {
      flowState = (flowSeed + 75) % 128;
      // Reads the flag from the argument; a null placement fails here with a NullPointerException.
      boolean rewardedVideo = placement.isRewardedVideo();
      int next = flowState + 15;
      flowSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return rewardedVideo;
   }

   public static ax.b_2.c_2 extractAdUnit(ax.b_2 payload) {
      // Like the other public wrappers, this one advances the counters around a call to its
      // private reader and returns that reader's value unchanged.
      flowSeed = (flowState + 77) % 128;
      ax.b_2.c_2 adUnit = readAdUnit(payload);
      flowState = (flowSeed + 65) % 128;
      return adUnit;
   }

   public static ax.b_2.g_2 extractTemplateSettings(ax.b_2.c_2 adUnit) {
      flowState = (flowSeed + 109) % 128;
      ax.b_2.g_2 templateSettings = readTemplateSettings(adUnit);
      int next = flowSeed + 23;
      flowState = next % 128;
      if (next % 2 != 0) {
         int trap = 57 / 0;
      }
      return templateSettings;
   }

   // Rebuilds a string from the packed character table, optionally rotated, reversed and shifted.
   private static String decodePacked(String flags, int[] params, boolean reverse) {
      try {
         // Each flag byte equal to 1 later adds one to the matching character; a null flags string
         // skips that step entirely.
         byte[] flagBytes = flags != null ? flags.getBytes("") : null;
         // DecoderLock.index is a static loop index shared by every caller, so the whole decode
         // must run under this lock or concurrent decodes would overwrite each other's index.
         synchronized(DecoderLock.lock) {
            // The params layout is start, length, shift and rotation, in that order; the array
            // needs at least four entries.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // Copying into a fresh array leaves packedChars untouched between calls.
            System.arraycopy(packedChars, start, chars, 0, length);
            char[] buffer;
            if (flagBytes != null) {
               buffer = new char[length];
               DecoderLock.index = 0;

               // Each output character is twice its input, plus its flag, minus the previous
               // output; for example, inputs 3 and 5 with flags 1 and 0 give 7, then 10 - 7 = 3.
               for(char previous = 0; DecoderLock.index < length; ++DecoderLock.index) {
                  if (flagBytes[DecoderLock.index] == 1) {
                     buffer[DecoderLock.index] = (char)((chars[DecoderLock.index] << 1) + 1 - previous);
                  } else {
                     buffer[DecoderLock.index] = (char)((chars[DecoderLock.index] << 1) - previous);
                  }

                  previous = buffer[DecoderLock.index];
               }

               chars = buffer;
            }

            // Moves the first rotation characters to the end; with length 5 and rotation 2,
            // "abcde" becomes "cdeab". The buffer copy is needed because the source and target
            // ranges overlap.
            if (rotation > 0) {
               buffer = new char[length];
               System.arraycopy(chars, 0, buffer, 0, length);
               System.arraycopy(buffer, 0, chars, length - rotation, rotation);
               System.arraycopy(buffer, rotation, chars, 0, length - rotation);
            }

            // Reversal runs after rotation, so the two steps do not commute; swapping them would
            // change the output.
            if (reverse) {
               buffer = new char[length];
               DecoderLock.index = 0;

               while(DecoderLock.index < length) {
                  buffer[DecoderLock.index] = chars[length - DecoderLock.index - 1];
                  ++DecoderLock.index;
               }

               chars = buffer;
            }

            // Runs last and subtracts the same shift, params[2], from every character.
            if (shift > 0) {
               for(DecoderLock.index = 0; DecoderLock.index < length; ++DecoderLock.index) {
                  chars[DecoderLock.index] -= params[2];
               }
            }

            return new String(chars);
         }
      } catch (Throwable thrown) {
         // Any failure, including a bad charset name or an index outside the table, is rethrown
         // unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   // Rebuilds a string by looking up indices, read back to front, in the indexed character table.
   private static String decodeIndexed(int offset, int[] indices, String chars, String bytes) {
      try {
         byte[] byteKeys = bytes != null ? bytes.getBytes("") : null;
         char[] charKeys = chars != null ? chars.toCharArray() : null;
         // GenreUiState.length and index are shared static fields, so this lock keeps concurrent
         // decodes from corrupting each other's loop.
         synchronized(GenreUiState.lock) {
            char[] table = indexedChars;
            int shift = charOffset;
            // With the initial field values, the byte-key path always runs and the indices and
            // chars arguments go unused.
            if (useByteKeys) {
               GenreUiState.length = byteKeys.length;
               char[] result = new char[GenreUiState.length];

               for(GenreUiState.index = 0; GenreUiState.index < GenreUiState.length; ++GenreUiState.index) {
                  // Keys are read back to front and offset is added; for keys {2, 5} and offset 1,
                  // the output is table[6] - charOffset followed by table[3] - charOffset.
                  result[GenreUiState.index] = (char)(table[byteKeys[GenreUiState.length - 1 - GenreUiState.index] + offset] - shift);
               }

               return new String(result);
            } else {
               char[] result;
               if (useCharKeys) {
                  GenreUiState.length = charKeys.length;
                  result = new char[GenreUiState.length];

                  for(GenreUiState.index = 0; GenreUiState.index < GenreUiState.length; ++GenreUiState.index) {
                     // Unlike the byte path, this path and the int-array path subtract offset from
                     // each key rather than add it.
                     result[GenreUiState.index] = (char)(table[charKeys[GenreUiState.length - 1 - GenreUiState.index] - offset] - shift);
                  }

                  return new String(result);
               } else {
                  GenreUiState.length = indices.length;
                  result = new char[GenreUiState.length];

                  for(GenreUiState.index = 0; GenreUiState.index < GenreUiState.length; ++GenreUiState.index) {
                     result[GenreUiState.index] = (char)(table[indices[GenreUiState.length - 1 - GenreUiState.index] - offset] - shift);
                  }

                  return new String(result);
               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final Map<String, DecoderBase.FunctionHandler> getFunctionMap() {
      // A new map is built on every call; if two decoded keys were equal, the later put would
      // replace the earlier handler.
      HashMap<String, DecoderBase.FunctionHandler> map = new HashMap<>();
      // Each handler casts args.get(0) to the type its wrapper expects, so an empty list or an
      // argument of the wrong type throws before the getter runs.
      map.put(decodePacked("", new int[]{}, true).intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.extractAdUnit((ax.b_2) args.get(0));
         }
      });
      map.put(decodeIndexed(TextUtils.indexOf("", "", 0) + 127, (int[])null, (String)null, "").intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.resolveAppId((ax.d_2) args.get(0));
         }
      });
      map.put(decodeIndexed((android.os.Process.myPid() >> 22) + 127, (int[])null, (String)null, "").intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.resolveUrl((ax.b_2.d_2) args.get(0));
         }
      });
      map.put(decodePacked("", new int[]{}, true).intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.resolveCampaign((ax.b_2.c_2) args.get(0));
         }
      });
      map.put(decodePacked("", new int[]{}, true).intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.resolveReferenceId((ax.j_2) args.get(0));
         }
      });
      long threadTime = SystemClock.currentThreadTimeMillis();
      // The three-way comparison yields -1, 0 or 1; a non-negative thread time gives 1, so the
      // offset is 127.
      map.put(decodeIndexed((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 126, (int[])null, (String)null, "").intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.extractTemplateSettings((ax.b_2.c_2) args.get(0));
         }
      });
      map.put(decodePacked("", new int[]{}, false).intern(), new DecoderBase.FunctionHandler() {
         @Override
         public final Object invoke(List<Object> args, CallContext context) {
            return BridgeTypeRegistry.isRewardedVideoAd((ax.j_2) args.get(0));
         }
      });
      int next = flowSeed + 67;
      flowState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return map;
   }

   @Override
   public final Class findClass(String name) {
      // The switch on hashCode only narrows the search; each case still calls equals so that a
      // different name with the same hash returns null rather than the wrong class.
      switch(name.hashCode()) {
      case -1836618638: {
         long uptime = SystemClock.uptimeMillis();
         if (name.equals(decodeIndexed((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 126, (int[])null, (String)null, "").intern())) {
            return AdActivity.class;
         }
         return null;
      }
      case -1791176561:
         // A null flags string makes decodePacked skip the per-character delta step.
         if (name.equals(decodePacked((String)null, new int[]{}, true).intern())) {
            return com.vungle.ads.h_2.class;
         }
         return null;
      case -1560947009:
         if (name.equals(decodePacked("", new int[]{}, true).intern())) {
            return com.vungle.ads.k_2.class;
         }
         return null;
      case -1494265129:
         // On a match this case, like the one at 367, breaks out of the switch instead of
         // returning, so it reaches the shared VungleActivity return at the end.
         if (name.equals(decodeIndexed(127 - (ViewConfiguration.getFadingEdgeLength() >> 16), (int[])null, (String)null, "").intern())) {
            flowState = (flowSeed + 111) % 128;
            break;
         }
         return null;
      case -1435839138:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return com.vungle.ads.s_2.class;
         }
         return null;
      case -1179107681:
         if (name.equals(decodeIndexed(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (int[])null, (String)null, "").intern())) {
            return g0_2.class;
         }
         return null;
      case -609786639:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            // Whether this case returns null or the class depends on the parity of the updated
            // counter, so the same name can give different results across calls.
            int next = flowState + 13;
            flowSeed = next % 128;
            if (next % 2 == 0) {
               return null;
            }
            return b0_2.class;
         }
         return null;
      case -498709917:
         if (name.equals(decodeIndexed(KeyEvent.normalizeMetaState(0) + 127, (int[])null, (String)null, "").intern())) {
            flowState = (flowSeed + 35) % 128;
            return com.vungle.ads.w_2.class;
         }
         return null;
      case -498060603:
         if (name.equals(decodePacked("", new int[]{}, true).intern())) {
            return ax.j_2.class;
         }
         return null;
      case -486531311:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            flowSeed = (flowState + 31) % 128;
            return com.vungle.ads.internal.presenter.e_2.class;
         }
         return null;
      case -393802555:
         if (name.equals(decodePacked((String)null, new int[]{}, true).intern())) {
            return c0_2.class;
         }
         return null;
      case -43797322:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return ax.b_2.d_2.class;
         }
         return null;
      case 307971376:
         if (name.equals(decodeIndexed((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, (int[])null, (String)null, "").intern())) {
            flowSeed = (flowState + 91) % 128;
            return com.vungle.ads.j_2.class;
         }
         return null;
      case 320151695:
         if (name.equals(decodePacked((String)null, new int[]{}, true).intern())) {
            int next = flowState + 55;
            flowSeed = next % 128;
            if (next % 2 == 0) {
               return null;
            }
            return com.vungle.ads.v_2.class;
         }
         return null;
      case 324239304:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return com.vungle.ads.m.class;
         }
         return null;
      case 389759008:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            flowSeed = (flowState + 59) % 128;
            return com.vungle.ads.internal.a_2.class;
         }
         return null;
      case 484680813:
         if (name.equals(decodeIndexed((ViewConfiguration.getLongPressTimeout() >> 16) + 127, (int[])null, (String)null, "").intern())) {
            return ax.a_2.class;
         }
         return null;
      case 870529955:
         if (name.equals(decodePacked("", new int[]{}, true).intern())) {
            return ax.d_2.class;
         }
         return null;
      case 961844241: {
         long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
         if (name.equals(decodeIndexed(128 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1)), (int[])null, (String)null, "").intern())) {
            return com.vungle.ads.k_2.class;
         }
         return null;
      }
      case 989853769:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return AdActivity.class;
         }
         return null;
      case 1205766784: {
         float maxVolume = AudioTrack.getMaxVolume();
         // A positive maximum volume makes the comparison 1, so the offset is 127.
         if (name.equals(decodeIndexed((maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)) + 126, (int[])null, (String)null, "").intern())) {
            break;
         }
         return null;
      }
      case 1208038126: {
         long uptime = SystemClock.uptimeMillis();
         if (name.equals(decodeIndexed(128 - (uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)), (int[])null, (String)null, "").intern())) {
            int next = flowState + 55;
            flowSeed = next % 128;
            if (next % 2 == 0) {
               return null;
            }
            return com.vungle.ads.internal.ui.c_2.class;
         }
         return null;
      }
      case 1442693170:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return com.vungle.ads.t_2.class;
         }
         return null;
      case 1505622627: {
         long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
         if (name.equals(decodeIndexed((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 126, (int[])null, (String)null, "").intern())) {
            return com.vungle.ads.i_2.class;
         }
         return null;
      }
      case 1839869899:
         if (name.equals(decodeIndexed(126 - TextUtils.lastIndexOf("", '0', 0), (int[])null, (String)null, "").intern())) {
            return ax.b_2.class;
         }
         return null;
      case 1853648591:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            return com.vungle.ads.n_2.class;
         }
         return null;
      case 1930966324:
         if (name.equals(decodePacked("", new int[]{}, false).intern())) {
            int next = flowState + 73;
            flowSeed = next % 128;
            if (next % 2 == 0) {
               return null;
            }
            return com.vungle.ads.internal.network.j_2.class;
         }
         return null;
      case 1982630644: {
         long position = ExpandableListView.getPackedPositionForGroup(0);
         if (name.equals(decodeIndexed((position < 0L ? -1 : (position == 0L ? 0 : 1)) + 127, (int[])null, (String)null, "").intern())) {
            return com.vungle.ads.l.class;
         }
         return null;
      }
      default:
         return null;
      }

      // Only the two cases that break out of the switch reach this line.
      return VungleActivity.class;
   }

   @Override
   public final String getBaseName() {
      flowState = (flowSeed + 65) % 128;

      String baseName;
      try {
         // Takes the part of the service name before the first match of the decoded separator,
         // which split treats as a regular expression.
         baseName = this.getServiceName().split(decodePacked("", new int[]{}, false).intern())[0];
      } catch (Throwable e) {
         // This also covers a null service name, since calling split on null throws inside the
         // try.
         return null;
      }

      int next = flowSeed + 23;
      flowState = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return baseName;
   }

   @Override
   public final String getServiceName() {
      int next = flowState + 3;
      flowSeed = next % 128;
      // The parity picks which of two key computations runs; both then resolve against the same
      // class through the same resolver.
      int parity = next % 2;

      try {
         ClassResolver resolver;
         String key;
         if (parity == 0) {
            resolver = ProviderHolder.getInstance().getClassResolver();
            long position = ExpandableListView.getPackedPositionForGroup(1);
            key = decodeIndexed(76 / (position < 1L ? -1 : (position == 1L ? 0 : 1)), (int[])null, (String)null, "");
         } else {
            resolver = ProviderHolder.getInstance().getClassResolver();
            long position = ExpandableListView.getPackedPositionForGroup(0);
            key = decodeIndexed(127 - (position < 0L ? -1 : (position == 0L ? 0 : 1)), (int[])null, (String)null, "");
         }
         // The resolver comes from the ProviderHolder singleton; the interned key is passed along
         // with the class to look up.
         return resolver.resolve(com.vungle.ads.p_2.class, key.intern());
      } catch (Throwable e) {
         // Any failure, whether from the provider, the resolver or the decoding, is reported as a
         // null name.
         return null;
      }
   }

   private static String readAppId(ax.d_2 config) {
      int next = flowSeed + 57;
      flowState = next % 128;
      if (next % 2 != 0) {
         config.getAppId();
         throw null;
      }
      // Only the even-sum path reaches this read of getAppId and its return.
      String appId = config.getAppId();
      int after = flowState + 43;
      flowSeed = after % 128;
      if (after % 2 == 0) {
         int trap = 64 / 0;
      }
      return appId;
   }

   private static String readCampaign(ax.b_2.c_2 adUnit) {
      int next = flowSeed + 11;
      flowState = next % 128;
      if (next % 2 != 0) {
         adUnit.getCampaign();
         throw null;
      }
      String campaign = adUnit.getCampaign();
      flowState = (flowSeed + 67) % 128;
      return campaign;
   }

   /**
    * Reads getReferenceId without checking the argument; a null placement throws before any value
    * is returned.
    */
   private static String readReferenceId(ax.j_2 placement) {
      flowSeed = (flowState + 63) % 128;
      String referenceId = placement.getReferenceId();
      flowSeed = (flowState + 109) % 128;
      return referenceId;
   }

   private static String readUrl(ax.b_2.d_2 asset) {
      flowSeed = (flowState + 75) % 128;
      String url = asset.getUrl();
      flowSeed = (flowState + 95) % 128;
      return url;
   }

   /**
    * Like the other resolve methods, this is the entry point used by a handler in getFunctionMap;
    * it changes the counters and hands back the reader's value unchanged.
    */
   public static String resolveAppId(ax.d_2 config) {
      int next = flowSeed + 95;
      flowState = next % 128;
      if (next % 2 != 0) {
         readAppId(config);
         throw null;
      }
      return readAppId(config);
   }

   public static String resolveCampaign(ax.b_2.c_2 adUnit) {
      flowState = (flowSeed + 109) % 128;
      String campaign = readCampaign(adUnit);
      int next = flowState + 15;
      flowSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return campaign;
   }

   public static String resolveReferenceId(ax.j_2 placement) {
      flowState = (flowSeed + 65) % 128;
      String referenceId = readReferenceId(placement);
      flowSeed = (flowState + 95) % 128;
      return referenceId;
   }

   public static String resolveUrl(ax.b_2.d_2 asset) {
      flowSeed = (flowState + 43) % 128;
      String url = readUrl(asset);
      flowState = (flowSeed + 109) % 128;
      return url;
   }

   /**
    * Backs the last handler in getFunctionMap and returns the boolean from readRewardedVideo.
    */
   public static boolean isRewardedVideoAd(ax.j_2 placement) {
      int next = flowSeed + 125;
      flowState = next % 128;
      if (next % 2 != 0) {
         readRewardedVideo(placement);
         throw null;
      }
      boolean rewardedVideo = readRewardedVideo(placement);
      flowState = (flowSeed + 51) % 128;
      return rewardedVideo;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable, checked or
      // not, passes through unchanged. Callers write throw rethrow(...) so the compiler treats the
      // call site as ending the method.
      throw (T) thrown;
   }
}
