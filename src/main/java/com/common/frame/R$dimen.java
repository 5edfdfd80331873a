package com.common.frame;

/**
 * Dimension resource ids. The number in a name is only part of that name. dp_10 holds the id
 * 2131099794, not a size, so read the size from the resources at run time.
 */
public final class R$dimen {
    /**
     * Within the dp block the ids rise by exactly one per entry in listed order: dp_1 is
     * 2131099793 and dp_98 is 2131099998, 206 entries in all. Adding an entry shifts the ids of
     * everything listed after it.
     */
    public static final int dp_1 = 2131099793;
    public static final int dp_10 = 2131099794;
    public static final int dp_100 = 2131099795;
    /**
     * Entries are ordered by name as text, so dp_1000 falls between dp_100 and dp_103, and dp_12
     * follows dp_118. Find a name by search, not by numeric position.
     */
    public static final int dp_1000 = 2131099796;
    public static final int dp_103 = 2131099797;
    public static final int dp_1030 = 2131099798;
    public static final int dp_104 = 2131099799;
    public static final int dp_105 = 2131099800;
    public static final int dp_1050 = 2131099801;
    public static final int dp_107 = 2131099802;
    public static final int dp_108 = 2131099803;
    public static final int dp_1080 = 2131099804;
    public static final int dp_11 = 2131099805;
    public static final int dp_110 = 2131099806;
    public static final int dp_111 = 2131099807;
    public static final int dp_112 = 2131099808;
    public static final int dp_113 = 2131099809;
    public static final int dp_115 = 2131099810;
    public static final int dp_118 = 2131099811;
    public static final int dp_12 = 2131099812;
    public static final int dp_120 = 2131099813;
    public static final int dp_1200 = 2131099814;
    public static final int dp_124 = 2131099815;
    public static final int dp_1249 = 2131099816;
    public static final int dp_125 = 2131099817;
    public static final int dp_1250 = 2131099818;
    public static final int dp_127 = 2131099819;
    public static final int dp_129 = 2131099820;
    public static final int dp_13 = 2131099821;
    public static final int dp_130 = 2131099822;
    public static final int dp_132 = 2131099823;
    public static final int dp_135 = 2131099824;
    public static final int dp_136 = 2131099825;
    public static final int dp_138 = 2131099826;
    public static final int dp_14 = 2131099827;
    public static final int dp_140 = 2131099828;
    public static final int dp_142 = 2131099829;
    public static final int dp_144 = 2131099830;
    public static final int dp_145 = 2131099831;
    public static final int dp_1450 = 2131099832;
    public static final int dp_148 = 2131099833;
    /**
     * getDimensionPixelSize rounds the scaled value and returns at least one pixel for any nonzero
     * size, while getDimensionPixelOffset truncates. Summing several of these ids with different
     * calls can be off by a pixel per term, so pick one call and use it throughout a layout
     * calculation.
     */
    public static final int dp_15 = 2131099834;
    public static final int dp_150 = 2131099835;
    public static final int dp_152 = 2131099836;
    public static final int dp_153 = 2131099837;
    public static final int dp_157 = 2131099838;
    public static final int dp_158 = 2131099839;
    public static final int dp_16 = 2131099840;
    public static final int dp_160 = 2131099841;
    public static final int dp_162 = 2131099842;
    public static final int dp_165 = 2131099843;
    public static final int dp_167 = 2131099844;
    public static final int dp_17 = 2131099845;
    public static final int dp_170 = 2131099846;
    public static final int dp_172 = 2131099847;
    public static final int dp_173 = 2131099848;
    public static final int dp_175 = 2131099849;
    public static final int dp_177 = 2131099850;
    public static final int dp_18 = 2131099851;
    public static final int dp_180 = 2131099852;
    public static final int dp_181 = 2131099853;
    public static final int dp_188 = 2131099854;
    public static final int dp_19 = 2131099855;
    public static final int dp_190 = 2131099856;
    public static final int dp_192 = 2131099857;
    public static final int dp_1920 = 2131099858;
    public static final int dp_193 = 2131099859;
    public static final int dp_195 = 2131099860;
    public static final int dp_198 = 2131099861;
    public static final int dp_2 = 2131099862;
    public static final int dp_20 = 2131099863;
    public static final int dp_200 = 2131099864;
    public static final int dp_205 = 2131099865;
    public static final int dp_21 = 2131099866;
    public static final int dp_210 = 2131099867;
    public static final int dp_216 = 2131099868;
    public static final int dp_22 = 2131099869;
    public static final int dp_224 = 2131099870;
    public static final int dp_225 = 2131099871;
    public static final int dp_23 = 2131099872;
    public static final int dp_235 = 2131099873;
    public static final int dp_237 = 2131099874;
    public static final int dp_24 = 2131099875;
    public static final int dp_240 = 2131099876;
    public static final int dp_25 = 2131099877;
    public static final int dp_250 = 2131099878;
    public static final int dp_252 = 2131099879;
    public static final int dp_255 = 2131099880;
    public static final int dp_256 = 2131099881;
    public static final int dp_258 = 2131099882;
    public static final int dp_26 = 2131099883;
    public static final int dp_260 = 2131099884;
    public static final int dp_266 = 2131099885;
    public static final int dp_267 = 2131099886;
    public static final int dp_27 = 2131099887;
    public static final int dp_274 = 2131099888;
    public static final int dp_28 = 2131099889;
    public static final int dp_280 = 2131099890;
    public static final int dp_29 = 2131099891;
    public static final int dp_290 = 2131099892;
    public static final int dp_295 = 2131099893;
    public static final int dp_296 = 2131099894;
    public static final int dp_3 = 2131099895;
    public static final int dp_30 = 2131099896;
    public static final int dp_300 = 2131099897;
    public static final int dp_304 = 2131099898;
    public static final int dp_306 = 2131099899;
    public static final int dp_31 = 2131099900;
    public static final int dp_316 = 2131099901;
    public static final int dp_32 = 2131099902;
    public static final int dp_33 = 2131099903;
    public static final int dp_333 = 2131099904;
    public static final int dp_335 = 2131099905;
    public static final int dp_339 = 2131099906;
    public static final int dp_34 = 2131099907;
    public static final int dp_340 = 2131099908;
    public static final int dp_35 = 2131099909;
    public static final int dp_350 = 2131099910;
    public static final int dp_355 = 2131099911;
    public static final int dp_36 = 2131099912;
    public static final int dp_360 = 2131099913;
    public static final int dp_37 = 2131099914;
    public static final int dp_373 = 2131099915;
    public static final int dp_38 = 2131099916;
    public static final int dp_39 = 2131099917;
    public static final int dp_395 = 2131099918;
    public static final int dp_4 = 2131099919;
    public static final int dp_40 = 2131099920;
    public static final int dp_400 = 2131099921;
    public static final int dp_41 = 2131099922;
    public static final int dp_42 = 2131099923;
    public static final int dp_43 = 2131099924;
    public static final int dp_44 = 2131099925;
    public static final int dp_45 = 2131099926;
    public static final int dp_450 = 2131099927;
    public static final int dp_46 = 2131099928;
    public static final int dp_460 = 2131099929;
    public static final int dp_47 = 2131099930;
    public static final int dp_48 = 2131099931;
    public static final int dp_49 = 2131099932;
    public static final int dp_5 = 2131099933;
    public static final int dp_50 = 2131099934;
    public static final int dp_500 = 2131099935;
    public static final int dp_51 = 2131099936;
    public static final int dp_52 = 2131099937;
    public static final int dp_53 = 2131099938;
    public static final int dp_530 = 2131099939;
    public static final int dp_54 = 2131099940;
    public static final int dp_55 = 2131099941;
    public static final int dp_550 = 2131099942;
    public static final int dp_558 = 2131099943;
    public static final int dp_56 = 2131099944;
    public static final int dp_560 = 2131099945;
    public static final int dp_57 = 2131099946;
    public static final int dp_58 = 2131099947;
    public static final int dp_580 = 2131099948;
    public static final int dp_59 = 2131099949;
    public static final int dp_6 = 2131099950;
    public static final int dp_60 = 2131099951;
    public static final int dp_600 = 2131099952;
    public static final int dp_61 = 2131099953;
    public static final int dp_62 = 2131099954;
    public static final int dp_63 = 2131099955;
    public static final int dp_630 = 2131099956;
    public static final int dp_64 = 2131099957;
    public static final int dp_65 = 2131099958;
    public static final int dp_650 = 2131099959;
    public static final int dp_66 = 2131099960;
    public static final int dp_67 = 2131099961;
    public static final int dp_68 = 2131099962;
    public static final int dp_688 = 2131099963;
    public static final int dp_69 = 2131099964;
    public static final int dp_7 = 2131099965;
    public static final int dp_70 = 2131099966;
    public static final int dp_700 = 2131099967;
    public static final int dp_72 = 2131099968;
    public static final int dp_73 = 2131099969;
    public static final int dp_74 = 2131099970;
    public static final int dp_749 = 2131099971;
    public static final int dp_75 = 2131099972;
    public static final int dp_750 = 2131099973;
    public static final int dp_77 = 2131099974;
    public static final int dp_78 = 2131099975;
    public static final int dp_8 = 2131099976;
    public static final int dp_80 = 2131099977;
    public static final int dp_800 = 2131099978;
    public static final int dp_81 = 2131099979;
    public static final int dp_825 = 2131099980;
    public static final int dp_83 = 2131099981;
    public static final int dp_84 = 2131099982;
    public static final int dp_85 = 2131099983;
    public static final int dp_850 = 2131099984;
    public static final int dp_86 = 2131099985;
    public static final int dp_875 = 2131099986;
    public static final int dp_88 = 2131099987;
    public static final int dp_89 = 2131099988;
    public static final int dp_9 = 2131099989;
    public static final int dp_90 = 2131099990;
    public static final int dp_92 = 2131099991;
    public static final int dp_93 = 2131099992;
    public static final int dp_934 = 2131099993;
    public static final int dp_94 = 2131099994;
    public static final int dp_95 = 2131099995;
    public static final int dp_954 = 2131099996;
    public static final int dp_96 = 2131099997;
    public static final int dp_98 = 2131099998;
    /**
     * The sp ids start at 2131100630, which is 632 above dp_98 at 2131099998. The two blocks are
     * not contiguous, so never derive an sp id from a dp id by arithmetic.
     */
    public static final int sp_10 = 2131100630;
    public static final int sp_11 = 2131100631;
    public static final int sp_12 = 2131100632;
    public static final int sp_13 = 2131100633;
    public static final int sp_14 = 2131100634;
    public static final int sp_15 = 2131100635;
    public static final int sp_16 = 2131100636;
    public static final int sp_17 = 2131100637;
    public static final int sp_18 = 2131100638;
    public static final int sp_19 = 2131100639;
    public static final int sp_20 = 2131100640;
    public static final int sp_21 = 2131100641;
    public static final int sp_22 = 2131100642;
    public static final int sp_24 = 2131100643;
    public static final int sp_25 = 2131100644;
    public static final int sp_26 = 2131100645;
    public static final int sp_27 = 2131100646;
    public static final int sp_28 = 2131100647;
    /**
     * The same text ordering puts sp_3 after sp_28 and sp_4 after sp_36.
     */
    public static final int sp_3 = 2131100648;
    public static final int sp_30 = 2131100649;
    public static final int sp_32 = 2131100650;
    public static final int sp_36 = 2131100651;
    public static final int sp_4 = 2131100652;
    public static final int sp_40 = 2131100653;
    public static final int sp_48 = 2131100654;
    public static final int sp_5 = 2131100655;
    public static final int sp_6 = 2131100656;
    public static final int sp_8 = 2131100657;
    /**
     * sp_8_5 sorts between sp_8 and sp_9 under that ordering and, like the rest, is only an id.
     */
    public static final int sp_8_5 = 2131100658;
    public static final int sp_9 = 2131100659;

    /**
     * Private constructor: constants only, never instantiated.
     */
    private R$dimen() {
    }
}
