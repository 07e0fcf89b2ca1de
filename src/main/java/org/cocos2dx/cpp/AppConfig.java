/*
 * Process-wide settings kept in public static fields that are not final: flags, integer codes, and
 * unit ids and keys for ad, analytics and other services. Any class can read or overwrite them at
 * run time, and nothing here checks the values. AppOpenManager reads ha_BloomParty, and this class
 * does nothing else.
 */
package org.cocos2dx.cpp;

public class AppConfig {
    public static boolean ha_ArriveInspector = true;

    public static boolean ha_One_to_one = true;
    public static int ha_Afraid = 0;
    public static int ha_Host = 1;
    public static int ha_Employee = 2;
    public static int ha_Entity = 0;
    public static String ha_Pull = "";
    public static int ha_Pronoun = 0;
    public static boolean ha_WatchtowerCoff = false;
    public static boolean ha_PayBackupError = false;
    public static String ha_ViableMutex = "YOUR_ADMOB_VIABLE_MUTEX_UNIT_ID";
    public static String ha_Course = "YOUR_TEST_DEVICE_ID";
    public static String ha_Mix = "203";

    /**
     * id holds the same text as ha_Player, but they are separate fields, so assigning one leaves
     * the other unchanged.
     */
    public static String id = "YOUR_ADMOB_PLAYER_UNIT_ID";

    public static int ha_Breathe = 0;

    public static String ha_TallSadlyKey = "YOUR_IRONSOURCE_APP_KEY";

    public static String ha_Drop = "YOUR_ADMOB_DROP_UNIT_ID";
    public static String ha_Player = "YOUR_ADMOB_PLAYER_UNIT_ID";
    /**
     * AppOpenManager copies this into its static final AD_UNIT_ID when that class is initialised, so
     * a later assignment here does not change which unit it loads.
     */
    public static String ha_BloomParty = "YOUR_ADMOB_APP_OPEN_UNIT_ID";

    public static String ha_FullRevoke = "YOUR_ADMOB_FULL_REVOKE_UNIT_ID";
    public static String ha_DebuggerBrussels = "YOUR_ADMOB_DEBUGGER_BRUSSELS_UNIT_ID";
    public static String ha_InUnionRandom = "YOUR_IN_UNION_RANDOM_APP_ID";
    public static String ha_InGacLately = "YOUR_IN_GAC_LATELY_SLOT_ID";
    public static String ha_BondyAdadvertisementId = "YOUR_BONDY_SLOT_ID";
    public static String ha_InvokeComputer = "YOUR_ADMOB_INVOKE_COMPUTER_UNIT_ID";
    public static String ha_PianoRooster = "YOUR_PIANO_ROOSTER_SLOT_ID";

    public static String statsigKey = "YOUR_STATSIG_CLIENT_KEY";

    public static String ironSourceInId = "YOUR_IRONSOURCE_INTERSTITIAL_ID";
    public static String ironSourceReId = "YOUR_IRONSOURCE_REWARDED_ID";



}
