/*
 * Builds two lookup tables that turn enum ordinals into case numbers 1 to 3: one for
 * IdentifierConfig.IdMode and one for PrivacySettings.Identifier.Mode. Unlike
 * EpisodeItemBindingBase, the assignments here are not guarded, so a constant absent at runtime
 * makes class initialization fail. Any constant not listed keeps 0.
 */
package privacy;

import settings.PrivacySettings;

public abstract class EnumSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] idModes = new int[IdentifierConfig.IdMode.values().length];
        idModes[IdentifierConfig.IdMode.DISABLE_ID.ordinal()] = 1;
        idModes[IdentifierConfig.IdMode.FALLBACK.ordinal()] = 2;
        idModes[IdentifierConfig.IdMode.ALLOW_ID.ordinal()] = 3;
        $EnumSwitchMapping$0 = idModes;

        int[] settingModes = new int[PrivacySettings.Identifier.Mode.values().length];
        settingModes[PrivacySettings.Identifier.Mode.DISABLE_ID.ordinal()] = 1;
        settingModes[PrivacySettings.Identifier.Mode.ALLOW_ID.ordinal()] = 2;
        settingModes[PrivacySettings.Identifier.Mode.LEGACY.ordinal()] = 3;
        $EnumSwitchMapping$1 = settingModes;
    }
}
