package com.ironsource.adqualitysdk.sdk.bridge;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

public abstract class CampaignDataBase extends NetworkBridge {
    private static int callCount = 1;
    private static int callIndex;
    private static char keyChar = '\u0001';
    private static char[] separator = {'_'};

    public static final class CampaignDataReader extends CampaignDataBase {
        // Control-flow state updated by every accessor below; it carries no campaign data.
        private static int primaryState = 1;
        private static int secondaryState;
        private static char[] cipherTable;
        private static long cipherSeed;

        public CampaignDataReader(String sourceLink) {
            super(sourceLink);
        }

        private static String readPkgSource(CampaignEx unitCampaign) {
            int step = secondaryState + 37;
            primaryState = step % 128;
            if (step % 2 == 0) {
                unitCampaign.getPkgSource();
                throw null;
            }
            String pkgSource = unitCampaign.getPkgSource();
            int nextStep = secondaryState + 67;
            primaryState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return pkgSource;
        }

        private static String readHtmlUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 77) % 128;
            String htmlUrl = unitCampaign.getHtmlUrl();
            int step = secondaryState + 101;
            primaryState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return htmlUrl;
        }

        private static String readNativeVideoTracking(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 33) % 128;
            String nativeVideoTrackingString = unitCampaign.getNativeVideoTrackingString();
            secondaryState = (primaryState + 121) % 128;
            return nativeVideoTrackingString;
        }

        private static String readBannerHtml(CampaignEx unitCampaign) {
            int step = secondaryState + 119;
            primaryState = step % 128;
            int parity = step % 2;
            String bannerHtml = unitCampaign.getBannerHtml();
            if (parity == 0) {
                int trap = 76 / 0;
            }
            return bannerHtml;
        }

        private static String readVideoUrlEncode(CampaignEx unitCampaign) {
            int step = primaryState + 45;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                unitCampaign.getVideoUrlEncode();
                throw null;
            }
            String videoUrlEncode = unitCampaign.getVideoUrlEncode();
            int nextStep = secondaryState + 27;
            primaryState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return videoUrlEncode;
        }

        private static String readAdZip(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 97) % 128;
            String adZip = unitCampaign.getAdZip();
            secondaryState = (primaryState + 65) % 128;
            return adZip;
        }

        private static String readAdHtml(CampaignEx unitCampaign) {
            int step = primaryState + 53;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                unitCampaign.getAdHtml();
                throw null;
            }
            String adHtml = unitCampaign.getAdHtml();
            int nextStep = secondaryState + 13;
            primaryState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return adHtml;
        }

        private static long readCreativeId(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 111) % 128;
            long creativeId = unitCampaign.getCreativeId();
            int step = secondaryState + 11;
            primaryState = step % 128;
            if (step % 2 == 0) {
                int trap = 43 / 0;
            }
            return creativeId;
        }

        private static String readBannerUrl(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 15) % 128;
            String bannerUrl = unitCampaign.getBannerUrl();
            secondaryState = (primaryState + 55) % 128;
            return bannerUrl;
        }

        private static String readEndScreenUrl(CampaignEx unitCampaign) {
            int step = secondaryState + 67;
            primaryState = step % 128;
            int parity = step % 2;
            String endScreenUrl = unitCampaign.getEndScreenUrl();
            if (parity == 0) {
                int trap = 98 / 0;
            }
            primaryState = (secondaryState + 29) % 128;
            return endScreenUrl;
        }

        private static String readPlacementId(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 47) % 128;
            String placementId = unitCampaign.getPlacementId();
            primaryState = (secondaryState + 31) % 128;
            return placementId;
        }

        private static String readCampaignUnitId(CampaignEx unitCampaign) {
            int step = primaryState + 35;
            secondaryState = step % 128;
            int parity = step % 2;
            String campaignUnitId = unitCampaign.getCampaignUnitId();
            if (parity != 0) {
                int trap = 10 / 0;
            }
            int nextStep = primaryState + 87;
            secondaryState = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return campaignUnitId;
        }

        private static String readId(CampaignEx unitCampaign) {
            int step = primaryState + 69;
            secondaryState = step % 128;
            int parity = step % 2;
            String id = unitCampaign.getId();
            if (parity != 0) {
                int trap = 35 / 0;
            }
            return id;
        }

        private static String readClickUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 15) % 128;
            String clickURL = unitCampaign.getClickURL();
            int step = secondaryState + 93;
            primaryState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return clickURL;
        }

        private static int readLinkType(CampaignEx unitCampaign) {
            int step = secondaryState + 1;
            primaryState = step % 128;
            int parity = step % 2;
            int linkType = unitCampaign.getLinkType();
            if (parity == 0) {
                int trap = 35 / 0;
            }
            primaryState = (secondaryState + 55) % 128;
            return linkType;
        }

        private static String readImageUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 15) % 128;
            String imageUrl = unitCampaign.getImageUrl();
            secondaryState = (primaryState + 107) % 128;
            return imageUrl;
        }

        private static int readAdType(CampaignEx unitCampaign) {
            int step = secondaryState + 17;
            primaryState = step % 128;
            if (step % 2 == 0) {
                unitCampaign.getAdType();
                throw null;
            }
            int adType = unitCampaign.getAdType();
            int nextStep = primaryState + 75;
            secondaryState = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 93 / 0;
            }
            return adType;
        }

        private static String readIconUrl(CampaignEx unitCampaign) {
            int step = secondaryState + 119;
            primaryState = step % 128;
            int parity = step % 2;
            String iconUrl = unitCampaign.getIconUrl();
            if (parity == 0) {
                int trap = 31 / 0;
            }
            return iconUrl;
        }

        public static String getNativeVideoTracking(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 109) % 128;
            String s = readNativeVideoTracking(unitCampaign);
            secondaryState = (primaryState + 29) % 128;
            return s;
        }

        public static String getPkgSource(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 43) % 128;
            String s = readPkgSource(unitCampaign);
            secondaryState = (primaryState + 67) % 128;
            return s;
        }

        public static String getBannerHtml(CampaignEx unitCampaign) {
            int step = secondaryState + 3;
            primaryState = step % 128;
            if (step % 2 == 0) {
                readBannerHtml(unitCampaign);
                throw null;
            }
            return readBannerHtml(unitCampaign);
        }

        public static String getHtmlUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 7) % 128;
            String s = readHtmlUrl(unitCampaign);
            int step = primaryState + 121;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return s;
        }

        private static String readPackageName(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 117) % 128;
            String packageName = unitCampaign.getPackageName();
            secondaryState = (primaryState + 117) % 128;
            return packageName;
        }

        public static String getAdZip(CampaignEx unitCampaign) {
            int step = secondaryState + 9;
            primaryState = step % 128;
            if (step % 2 == 0) {
                readAdZip(unitCampaign);
                throw null;
            }
            String s = readAdZip(unitCampaign);
            int nextStep = secondaryState + 103;
            primaryState = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 65 / 0;
            }
            return s;
        }

        public static String getVideoUrlEncode(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 95) % 128;
            String s = readVideoUrlEncode(unitCampaign);
            primaryState = (secondaryState + 27) % 128;
            return s;
        }

        public static String getBannerUrl(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 7) % 128;
            String s = readBannerUrl(unitCampaign);
            secondaryState = (primaryState + 101) % 128;
            return s;
        }

        public static String getAdHtml(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 81) % 128;
            String s = readAdHtml(unitCampaign);
            secondaryState = (primaryState + 41) % 128;
            return s;
        }

        public static long getCreativeId(CampaignEx unitCampaign) {
            int step = secondaryState + 115;
            primaryState = step % 128;
            if (step % 2 == 0) {
                long creativeId = readCreativeId(unitCampaign);
                int trap = 6 / 0;
                return creativeId;
            }
            return readCreativeId(unitCampaign);
        }

        public static int getAdType(CampaignEx unitCampaign) {
            int step = primaryState + 117;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                readAdType(unitCampaign);
                throw null;
            }
            return readAdType(unitCampaign);
        }

        public static String getEndScreenUrl(CampaignEx unitCampaign) {
            int step = primaryState + 61;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                readEndScreenUrl(unitCampaign);
                throw null;
            }
            String s = readEndScreenUrl(unitCampaign);
            secondaryState = (primaryState + 65) % 128;
            return s;
        }

        public static String getCampaignUnitId(CampaignEx unitCampaign) {
            int step = primaryState + 77;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                readCampaignUnitId(unitCampaign);
                throw null;
            }
            return readCampaignUnitId(unitCampaign);
        }

        public static Object getSdk() {
            primaryState = (secondaryState + 69) % 128;
            Object sdk = fetchMBridgeSdk();
            secondaryState = (primaryState + 79) % 128;
            return sdk;
        }

        public static String getId(CampaignEx unitCampaign) {
            int step = primaryState + 79;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                readId(unitCampaign);
                throw null;
            }
            String s = readId(unitCampaign);
            secondaryState = (primaryState + 69) % 128;
            return s;
        }

        public static String getIconUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 91) % 128;
            String s = readIconUrl(unitCampaign);
            int step = primaryState + 99;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return s;
        }

        public static String getPackageName(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 99) % 128;
            String s = readPackageName(unitCampaign);
            int step = secondaryState + 9;
            primaryState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return s;
        }

        public static String getImageUrl(CampaignEx unitCampaign) {
            primaryState = (secondaryState + 69) % 128;
            String s = readImageUrl(unitCampaign);
            primaryState = (secondaryState + 33) % 128;
            return s;
        }

        public static int getLinkType(CampaignEx unitCampaign) {
            int step = secondaryState + 15;
            primaryState = step % 128;
            int parity = step % 2;
            int linkType = readLinkType(unitCampaign);
            if (parity == 0) {
                int trap = 88 / 0;
            }
            return linkType;
        }

        public static String getClickUrl(CampaignEx unitCampaign) {
            secondaryState = (primaryState + 57) % 128;
            String s = readClickUrl(unitCampaign);
            int step = primaryState + 71;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return s;
        }

        private static Object fetchMBridgeSdk() {
            int step = primaryState + 97;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                Object mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK();
                int trap = 87 / 0;
                return mBridgeSdk;
            }
            return MBridgeSDKFactory.getMBridgeSDK();
        }

        public static String getPlacementId(CampaignEx unitCampaign) {
            int step = primaryState + 93;
            secondaryState = step % 128;
            if (step % 2 != 0) {
                readPlacementId(unitCampaign);
                throw null;
            }
            String s = readPlacementId(unitCampaign);
            secondaryState = (primaryState + 47) % 128;
            return s;
        }

        public static String getRewardName(RewardInfo rewardInfo) {
            int step = secondaryState + 1;
            primaryState = step % 128;
            int parity = step % 2;
            String s = extractRewardName(rewardInfo);
            if (parity == 0) {
                int trap = 27 / 0;
            }
            return s;
        }

        public static String getRewardAmount(RewardInfo rewardInfo) {
            int step = secondaryState + 25;
            primaryState = step % 128;
            if (step % 2 == 0) {
                extractRewardAmount(rewardInfo);
                throw null;
            }
            return extractRewardAmount(rewardInfo);
        }

        public static String getUnitId(MBridgeIds ids) {
            int step = primaryState + 95;
            secondaryState = step % 128;
            int parity = step % 2;
            String s = extractUnitId(ids);
            if (parity != 0) {
                int trap = 96 / 0;
            }
            secondaryState = (primaryState + 109) % 128;
            return s;
        }

        public static String getPlacementId(MBridgeIds ids) {
            secondaryState = (primaryState + 121) % 128;
            String s = extractPlacementId(ids);
            secondaryState = (primaryState + 45) % 128;
            return s;
        }
    }
}
