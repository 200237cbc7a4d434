/*
 * Holds sixty-one public int arrays of attribute resource ids. Each array is given its final
 * length in its field initializer and filled slot by slot in the one static initializer, which
 * runs once when the class is first initialized. Android's obtainStyledAttributes takes such an
 * array, requires its ids in ascending order and returns a TypedArray indexed by each id's
 * position in it. Every array here keeps that ascending order, so an entry's index is the index
 * used to read that attribute back. The class is abstract and has only static members, so it is
 * used only through its fields.
 */
package com.valrorix;

/**
 * Styleable attribute resource id arrays.
 */
public abstract class StyleableAttrs {

    /**
     * The length in each field initializer must equal the number of assignments to that array
     * below: one assignment too many throws ArrayIndexOutOfBoundsException while the class
     * initializes, and one too few leaves that slot at 0, breaking the ascending order.
     */
    public static final int[] attrIds1 = new int[9];
    public static final int[] attrIds2 = new int[3];
    public static final int[] attrIds3 = new int[27];
    public static final int[] attrIds4 = new int[10];
    public static final int[] attrIds5 = new int[17];
    public static final int[] attrIds6 = new int[5];
    public static final int[] attrIds7 = new int[24];
    public static final int[] attrIds8 = new int[13];
    public static final int[] attrIds9 = new int[1];
    public static final int[] attrIds10 = new int[42];
    public static final int[] attrIds11 = new int[7];
    public static final int[] attrIds12 = new int[3];
    public static final int[] attrIds13 = new int[2];
    public static final int[] attrIds14 = new int[3];
    public static final int[] attrIds15 = new int[24];
    public static final int[] attrIds16 = new int[2];
    public static final int[] attrIds17 = new int[7];
    public static final int[] attrIds18 = new int[2];
    public static final int[] attrIds19 = new int[17];
    public static final int[] attrIds20 = new int[1];
    public static final int[] attrIds21 = new int[2];
    public static final int[] attrIds22 = new int[3];
    public static final int[] attrIds23 = new int[8];
    public static final int[] attrIds24 = new int[3];
    public static final int[] attrIds25 = new int[7];
    public static final int[] attrIds26 = new int[22];
    public static final int[] attrIds27 = new int[4];
    public static final int[] attrIds28 = new int[11];
    public static final int[] attrIds29 = new int[10];
    public static final int[] attrIds30 = new int[13];
    public static final int[] attrIds31 = new int[11];
    public static final int[] attrIds32 = new int[5];
    public static final int[] attrIds33 = new int[2];
    public static final int[] attrIds34 = new int[2];
    public static final int[] attrIds35 = new int[7];
    public static final int[] attrIds36 = new int[3];
    public static final int[] attrIds37 = new int[3];
    public static final int[] attrIds38 = new int[5];
    public static final int[] attrIds39 = new int[5];
    public static final int[] attrIds40 = new int[16];
    public static final int[] attrIds41 = new int[8];
    public static final int[] attrIds42 = new int[36];
    public static final int[] attrIds43 = new int[1];
    public static final int[] attrIds44 = new int[2];
    public static final int[] attrIds45 = new int[1];
    public static final int[] attrIds46 = new int[1];
    public static final int[] attrIds47 = new int[13];
    public static final int[] attrIds48 = new int[29];
    public static final int[] attrIds49 = new int[10];
    public static final int[] attrIds50 = new int[11];
    public static final int[] attrIds51 = new int[8];
    public static final int[] attrIds52 = new int[30];
    public static final int[] attrIds53 = new int[10];
    public static final int[] attrIds54 = new int[1];
    public static final int[] attrIds55 = new int[3];
    public static final int[] attrIds56 = new int[27];
    public static final int[] attrIds57 = new int[16];
    public static final int[] attrIds58 = new int[1];
    /**
     * At 74 entries this is the largest array; attrIds10 follows with 42 and attrIds42 with 36.
     */
    public static final int[] attrIds59 = new int[74];
    public static final int[] attrIds60 = new int[3];
    /**
     * final fixes only each array reference; the elements stay writable by any code that can see
     * the field, and such a write changes what every later reader of that array gets.
     */
    public static final int[] attrIds61 = new int[9];

    static {
        // Values fall into two numeric groups, near 16.84 million and near 2.13 billion, and
        // because each array is ascending the smaller group comes first; here indices 0-2 are
        // small and 3-8 large. The largest value in the class, 2130970214, is still below
        // Integer.MAX_VALUE 2147483647, so signed int order matches numeric order.
        attrIds1[0] = 16842964;
        attrIds1[1] = 16843919;
        attrIds1[2] = 16844096;
        // 2130969112 recurs in attrIds5, 17, 19, 26, 40, 42, 47 and 53 at different indices (2 in
        // attrIds5, 9 in attrIds26), so an index is meaningful only for the array it was taken
        // from.
        attrIds1[3] = 2130969112;
        attrIds1[4] = 2130969142;
        attrIds1[5] = 2130969452;
        attrIds1[6] = 2130969453;
        attrIds1[7] = 2130969454;
        attrIds1[8] = 2130969938;

        // attrIds2 is the three consecutive ids 2130969446 to 2130969448.
        attrIds2[0] = 2130969446;
        attrIds2[1] = 2130969447;
        attrIds2[2] = 2130969448;

        // attrIds3[3] to [17] run from 2130968663 to 2130968678 with only 2130968667 skipped
        // between indices 6 and 7; adding that id would land at index 7 and shift indices 7-26 up
        // by one.
        attrIds3[0] = 2130968640;
        attrIds3[1] = 2130968652;
        attrIds3[2] = 2130968662;
        attrIds3[3] = 2130968663;
        attrIds3[4] = 2130968664;
        attrIds3[5] = 2130968665;
        attrIds3[6] = 2130968666;
        attrIds3[7] = 2130968668;
        attrIds3[8] = 2130968669;
        attrIds3[9] = 2130968670;
        attrIds3[10] = 2130968671;
        attrIds3[11] = 2130968672;
        attrIds3[12] = 2130968673;
        attrIds3[13] = 2130968674;
        attrIds3[14] = 2130968675;
        attrIds3[15] = 2130968676;
        attrIds3[16] = 2130968677;
        attrIds3[17] = 2130968678;
        // The last nine entries leave that run, ending with 2130970183 and 2130970184, the largest
        // values in this array.
        attrIds3[18] = 2130969297;
        attrIds3[19] = 2130969298;
        attrIds3[20] = 2130969371;
        attrIds3[21] = 2130969554;
        attrIds3[22] = 2130969560;
        attrIds3[23] = 2130969646;
        attrIds3[24] = 2130969648;
        attrIds3[25] = 2130970183;
        attrIds3[26] = 2130970184;

        // attrIds4 holds one small-valued id at index 0 followed by nine large-valued ones.
        attrIds4[0] = 16843065;
        attrIds4[1] = 2130969247;
        attrIds4[2] = 2130969316;
        attrIds4[3] = 2130969321;
        attrIds4[4] = 2130969585;
        attrIds4[5] = 2130969813;
        attrIds4[6] = 2130969816;
        attrIds4[7] = 2130970112;
        attrIds4[8] = 2130970115;
        attrIds4[9] = 2130970122;

        // attrIds5[3] to [9] are the consecutive run 2130969162-2130969168; 2130969658, 2130969660
        // and 2130969661 at indices 13-15 also appear together in attrIds7 and attrIds23.
        attrIds5[0] = 2130968616;
        attrIds5[1] = 2130968660;
        attrIds5[2] = 2130969112;
        attrIds5[3] = 2130969162;
        attrIds5[4] = 2130969163;
        attrIds5[5] = 2130969164;
        attrIds5[6] = 2130969165;
        attrIds5[7] = 2130969166;
        attrIds5[8] = 2130969167;
        attrIds5[9] = 2130969168;
        attrIds5[10] = 2130969251;
        attrIds5[11] = 2130969582;
        attrIds5[12] = 2130969636;
        attrIds5[13] = 2130969658;
        attrIds5[14] = 2130969660;
        attrIds5[15] = 2130969661;
        attrIds5[16] = 2130969759;

        // attrIds6 ends with 2130969796 then 2130969804, a pair that makes up all of attrIds34 and
        // also appears adjacent in that order in attrIds7, 10, 59 and many other arrays.
        attrIds6[0] = 16843072;
        attrIds6[1] = 2130968983;
        attrIds6[2] = 2130969336;
        attrIds6[3] = 2130969796;
        attrIds6[4] = 2130969804;

        // attrIds7 and attrIds51 share the same ids at indices 0-4, so those five positions read
        // the same attributes in both arrays; from index 5 on they differ.
        attrIds7[0] = 16843039;
        attrIds7[1] = 16843040;
        attrIds7[2] = 16843840;
        attrIds7[3] = 2130968660;
        attrIds7[4] = 2130968709;
        attrIds7[5] = 2130968710;
        attrIds7[6] = 2130968711;
        attrIds7[7] = 2130968712;
        attrIds7[8] = 2130968713;
        attrIds7[9] = 2130968715;
        attrIds7[10] = 2130968716;
        attrIds7[11] = 2130968717;
        attrIds7[12] = 2130968718;
        // Indices 14-16 hold the run 2130969499-2130969501, which are also the first three entries
        // of attrIds23.
        attrIds7[13] = 2130969234;
        attrIds7[14] = 2130969499;
        attrIds7[15] = 2130969500;
        attrIds7[16] = 2130969501;
        attrIds7[17] = 2130969658;
        attrIds7[18] = 2130969660;
        attrIds7[19] = 2130969661;
        attrIds7[20] = 2130969665;
        attrIds7[21] = 2130969796;
        attrIds7[22] = 2130969804;
        attrIds7[23] = 2130969812;

        // attrIds8[8] to [12] are 2130968997, 2130968998, 2130969000, 2130969001 and 2130969003,
        // found in attrIds50 at [0], [1], [3], [4] and [6] because attrIds50 also holds 2130968999
        // and 2130969002 in between.
        attrIds8[0] = 16843071;
        attrIds8[1] = 16843072;
        attrIds8[2] = 2130968799;
        attrIds8[3] = 2130968800;
        attrIds8[4] = 2130968801;
        attrIds8[5] = 2130968803;
        attrIds8[6] = 2130968804;
        attrIds8[7] = 2130968805;
        attrIds8[8] = 2130968997;
        attrIds8[9] = 2130968998;
        attrIds8[10] = 2130969000;
        attrIds8[11] = 2130969001;
        attrIds8[12] = 2130969003;

        // A single-element array still has the int-array form obtainStyledAttributes takes; its
        // one attribute is always read at index 0.
        attrIds9[0] = 2130968807;

        // attrIds10 has seven small-valued ids at indices 0-6; its run 2130968870-2130968880 skips
        // 2130968873, and 2130968900-2130968906 at indices 25-31 is unbroken.
        attrIds10[0] = 16842804;
        attrIds10[1] = 16842901;
        attrIds10[2] = 16842904;
        attrIds10[3] = 16842923;
        attrIds10[4] = 16843039;
        attrIds10[5] = 16843087;
        attrIds10[6] = 16843237;
        attrIds10[7] = 2130968861;
        attrIds10[8] = 2130968862;
        attrIds10[9] = 2130968866;
        attrIds10[10] = 2130968867;
        attrIds10[11] = 2130968870;
        attrIds10[12] = 2130968871;
        attrIds10[13] = 2130968872;
        attrIds10[14] = 2130968874;
        attrIds10[15] = 2130968875;
        attrIds10[16] = 2130968876;
        attrIds10[17] = 2130968877;
        attrIds10[18] = 2130968878;
        attrIds10[19] = 2130968879;
        attrIds10[20] = 2130968880;
        attrIds10[21] = 2130968885;
        attrIds10[22] = 2130968886;
        attrIds10[23] = 2130968887;
        attrIds10[24] = 2130968889;
        attrIds10[25] = 2130968900;
        attrIds10[26] = 2130968901;
        attrIds10[27] = 2130968902;
        attrIds10[28] = 2130968903;
        attrIds10[29] = 2130968904;
        attrIds10[30] = 2130968905;
        attrIds10[31] = 2130968906;
        // From index 32 the entries leave the consecutive runs; 2130969796 and 2130969804 sit at
        // indices 37 and 38.
        attrIds10[32] = 2130969129;
        attrIds10[33] = 2130969248;
        attrIds10[34] = 2130969301;
        attrIds10[35] = 2130969305;
        attrIds10[36] = 2130969767;
        attrIds10[37] = 2130969796;
        attrIds10[38] = 2130969804;
        attrIds10[39] = 2130969823;
        attrIds10[40] = 2130970041;
        attrIds10[41] = 2130970051;

        // attrIds11 and attrIds27 share 2130969793 and 2130969849, at indices 4 and 6 here but 2
        // and 3 in attrIds27.
        attrIds11[0] = 2130968860;
        attrIds11[1] = 2130968881;
        attrIds11[2] = 2130968882;
        attrIds11[3] = 2130968883;
        attrIds11[4] = 2130969793;
        attrIds11[5] = 2130969848;
        attrIds11[6] = 2130969849;

        // attrIds12 holds 2130969317, 2130969319 and 2130969320, while 2130969318 between them
        // sits in attrIds24, so neighbouring ids are split across the two arrays.
        attrIds12[0] = 2130969317;
        attrIds12[1] = 2130969319;
        attrIds12[2] = 2130969320;

        // attrIds13 holds 2130968896 and 2130968899, and attrIds14 starts with 2130968897 between
        // them.
        attrIds13[0] = 2130968896;
        attrIds13[1] = 2130968899;

        // attrIds14[1], 2130969532, is also the only entry of attrIds43.
        attrIds14[0] = 2130968897;
        attrIds14[1] = 2130969532;
        attrIds14[2] = 2130969794;

        // attrIds15[4] to [11] are the unbroken run of eight ids 2130969144-2130969151.
        attrIds15[0] = 2130968912;
        attrIds15[1] = 2130968913;
        attrIds15[2] = 2130968914;
        attrIds15[3] = 2130969004;
        attrIds15[4] = 2130969144;
        attrIds15[5] = 2130969145;
        attrIds15[6] = 2130969146;
        attrIds15[7] = 2130969147;
        attrIds15[8] = 2130969148;
        attrIds15[9] = 2130969149;
        attrIds15[10] = 2130969150;
        attrIds15[11] = 2130969151;
        attrIds15[12] = 2130969161;
        attrIds15[13] = 2130969227;
        attrIds15[14] = 2130969559;
        attrIds15[15] = 2130969777;
        attrIds15[16] = 2130969779;
        attrIds15[17] = 2130969939;
        attrIds15[18] = 2130970082;
        attrIds15[19] = 2130970084;
        attrIds15[20] = 2130970085;
        attrIds15[21] = 2130970092;
        attrIds15[22] = 2130970095;
        attrIds15[23] = 2130970098;

        // attrIds16 is the consecutive pair 2130969382 and 2130969383.
        attrIds16[0] = 2130969382;
        attrIds16[1] = 2130969383;

        // attrIds17 has only large-valued ids; 2130969248 and 2130969823 also occur in attrIds10
        // and attrIds19.
        attrIds17[0] = 2130968911;
        attrIds17[1] = 2130969112;
        attrIds17[2] = 2130969152;
        attrIds17[3] = 2130969153;
        attrIds17[4] = 2130969248;
        attrIds17[5] = 2130969823;
        attrIds17[6] = 2130969837;

        // attrIds18 and attrIds20 both start with 2130968707, and attrIds20 holds only that id, so
        // index 0 reads it in either array.
        attrIds18[0] = 2130968707;
        attrIds18[1] = 2130968708;

        // attrIds19, 27, 52 and 59 all start with 16842766, so index 0 reads the same attribute in
        // each of them.
        attrIds19[0] = 16842766;
        attrIds19[1] = 2130968660;
        attrIds19[2] = 2130968661;
        attrIds19[3] = 2130968761;
        attrIds19[4] = 2130969112;
        attrIds19[5] = 2130969129;
        attrIds19[6] = 2130969169;
        attrIds19[7] = 2130969170;
        attrIds19[8] = 2130969248;
        attrIds19[9] = 2130969299;
        attrIds19[10] = 2130969556;
        attrIds19[11] = 2130969701;
        attrIds19[12] = 2130969767;
        attrIds19[13] = 2130969796;
        attrIds19[14] = 2130969804;
        attrIds19[15] = 2130969823;
        attrIds19[16] = 2130970177;

        attrIds20[0] = 2130968707;

        // attrIds21 holds two ids 104 apart, 2130969353 and 2130969457.
        attrIds21[0] = 2130969353;
        attrIds21[1] = 2130969457;

        // attrIds22 has two small-valued ids and then one large-valued id, which therefore sits at
        // index 2.
        attrIds22[0] = 16843017;
        attrIds22[1] = 16843264;
        attrIds22[2] = 2130969229;

        // attrIds23 repeats seven of attrIds7's ids but adds 2130969663 at index 6, so 2130969665
        // is at index 7 here and at index 20 in attrIds7.
        attrIds23[0] = 2130969499;
        attrIds23[1] = 2130969500;
        attrIds23[2] = 2130969501;
        attrIds23[3] = 2130969658;
        attrIds23[4] = 2130969660;
        attrIds23[5] = 2130969661;
        attrIds23[6] = 2130969663;
        attrIds23[7] = 2130969665;

        // attrIds24's last id, 2130970121, is also the last entry of attrIds52.
        attrIds24[0] = 2130969314;
        attrIds24[1] = 2130969318;
        attrIds24[2] = 2130970121;

        // attrIds25 ends with the run 2130969843-2130969846 at indices 3-6.
        attrIds25[0] = 16843296;
        attrIds25[1] = 16843916;
        attrIds25[2] = 2130969103;
        attrIds25[3] = 2130969843;
        attrIds25[4] = 2130969844;
        attrIds25[5] = 2130969845;
        attrIds25[6] = 2130969846;

        // attrIds26[1] to [4] are the small-valued run 16843191-16843194, the same four ids as
        // attrIds29[0] to [3].
        attrIds26[0] = 16842964;
        attrIds26[1] = 16843191;
        attrIds26[2] = 16843192;
        attrIds26[3] = 16843193;
        attrIds26[4] = 16843194;
        attrIds26[5] = 16843237;
        attrIds26[6] = 2130968660;
        attrIds26[7] = 2130968661;
        attrIds26[8] = 2130969016;
        attrIds26[9] = 2130969112;
        attrIds26[10] = 2130969300;
        attrIds26[11] = 2130969302;
        attrIds26[12] = 2130969303;
        attrIds26[13] = 2130969304;
        attrIds26[14] = 2130969306;
        attrIds26[15] = 2130969307;
        attrIds26[16] = 2130969767;
        attrIds26[17] = 2130969796;
        attrIds26[18] = 2130969804;
        attrIds26[19] = 2130969940;
        attrIds26[20] = 2130969941;
        attrIds26[21] = 2130970097;

        // attrIds27 starts with 16842766, the same first entry as attrIds19, followed by three
        // large-valued ids.
        attrIds27[0] = 16842766;
        attrIds27[1] = 2130968859;
        attrIds27[2] = 2130969793;
        attrIds27[3] = 2130969849;

        // attrIds28[2] to [5] are the run 2130969054-2130969057, and [8] to [10] are
        // 2130970212-2130970214, which ends with the largest value in the class.
        attrIds28[0] = 16843277;
        attrIds28[1] = 2130968660;
        attrIds28[2] = 2130969054;
        attrIds28[3] = 2130969055;
        attrIds28[4] = 2130969056;
        attrIds28[5] = 2130969057;
        attrIds28[6] = 2130969642;
        attrIds28[7] = 2130969750;
        attrIds28[8] = 2130970212;
        attrIds28[9] = 2130970213;
        attrIds28[10] = 2130970214;

        // attrIds29 ends at 2130969360, which also closes attrIds40's run 2130969357-2130969360
        // and sits at attrIds42[26].
        attrIds29[0] = 16843191;
        attrIds29[1] = 16843192;
        attrIds29[2] = 16843193;
        attrIds29[3] = 16843194;
        attrIds29[4] = 2130969334;
        attrIds29[5] = 2130969346;
        attrIds29[6] = 2130969347;
        attrIds29[7] = 2130969354;
        attrIds29[8] = 2130969355;
        attrIds29[9] = 2130969360;

        // 2130968861 and 2130968866 appear here and in attrIds10, while 2130968863 to 2130968865
        // at indices 3-5 appear only in this array.
        attrIds30[0] = 16843237;
        attrIds30[1] = 2130968802;
        attrIds30[2] = 2130968861;
        attrIds30[3] = 2130968863;
        attrIds30[4] = 2130968864;
        attrIds30[5] = 2130968865;
        attrIds30[6] = 2130968866;
        attrIds30[7] = 2130969767;
        attrIds30[8] = 2130969796;
        attrIds30[9] = 2130969804;
        attrIds30[10] = 2130969931;
        attrIds30[11] = 2130969940;
        attrIds30[12] = 2130969941;

        // attrIds31 holds both ids of attrIds33, 2130968797 at index 5 and 2130970179 at index 10;
        // 2130970179 is also attrIds54's only entry.
        attrIds31[0] = 16843015;
        attrIds31[1] = 2130968787;
        attrIds31[2] = 2130968789;
        attrIds31[3] = 2130968791;
        attrIds31[4] = 2130968792;
        attrIds31[5] = 2130968797;
        attrIds31[6] = 2130968853;
        attrIds31[7] = 2130968868;
        attrIds31[8] = 2130969130;
        attrIds31[9] = 2130969138;
        attrIds31[10] = 2130970179;

        // attrIds32 has five large-valued ids, of which 2130969078 and 2130969079 also appear as
        // attrIds42[5] and [6].
        attrIds32[0] = 2130969073;
        attrIds32[1] = 2130969078;
        attrIds32[2] = 2130969079;
        attrIds32[3] = 2130969083;
        attrIds32[4] = 2130969373;

        attrIds33[0] = 2130968797;
        attrIds33[1] = 2130970179;

        // attrIds34 is only the pair 2130969796 and 2130969804, here at indices 0 and 1, though
        // other arrays hold them much further in.
        attrIds34[0] = 2130969796;
        attrIds34[1] = 2130969804;

        // attrIds35 is two runs, 2130970057-2130970060 and 2130970116-2130970118; attrIds52 holds
        // the ids just before and after each run, but not these.
        attrIds35[0] = 2130970057;
        attrIds35[1] = 2130970058;
        attrIds35[2] = 2130970059;
        attrIds35[3] = 2130970060;
        attrIds35[4] = 2130970116;
        attrIds35[5] = 2130970117;
        attrIds35[6] = 2130970118;

        // attrIds36 and attrIds37 differ only at index 0 (16843958 versus 16842804); indices 1 and
        // 2 hold the same ids in both.
        attrIds36[0] = 16843958;
        attrIds36[1] = 16844159;
        attrIds36[2] = 2130969456;

        attrIds37[0] = 16842804;
        attrIds37[1] = 16844159;
        attrIds37[2] = 2130969456;

        // attrIds38[2], 2130969636, also sits in attrIds5 and attrIds47.
        attrIds38[0] = 2130969476;
        attrIds38[1] = 2130969478;
        attrIds38[2] = 2130969636;
        attrIds38[3] = 2130969949;
        attrIds38[4] = 2130970083;

        // attrIds39 has three small-valued ids followed by two large-valued ones, the last being
        // 2130969796 without 2130969804 after it.
        attrIds39[0] = 16843093;
        attrIds39[1] = 16843097;
        attrIds39[2] = 16843173;
        attrIds39[3] = 2130969498;
        attrIds39[4] = 2130969796;

        // attrIds40 starts at 2130968612, and its indices 3-13 draw on the 2130969332-2130969360
        // range that attrIds42 also uses, with different positions in each array.
        attrIds40[0] = 2130968612;
        attrIds40[1] = 2130968660;
        attrIds40[2] = 2130969112;
        attrIds40[3] = 2130969332;
        attrIds40[4] = 2130969333;
        attrIds40[5] = 2130969338;
        attrIds40[6] = 2130969339;
        attrIds40[7] = 2130969343;
        attrIds40[8] = 2130969344;
        attrIds40[9] = 2130969345;
        attrIds40[10] = 2130969357;
        attrIds40[11] = 2130969358;
        attrIds40[12] = 2130969359;
        attrIds40[13] = 2130969360;
        attrIds40[14] = 2130969370;
        attrIds40[15] = 2130969581;

        // attrIds41's first id, 2130969239, also sits at attrIds42[9] and attrIds48[16].
        attrIds41[0] = 2130969239;
        attrIds41[1] = 2130969341;
        attrIds41[2] = 2130969583;
        attrIds41[3] = 2130969658;
        attrIds41[4] = 2130969663;
        attrIds41[5] = 2130969665;
        attrIds41[6] = 2130969796;
        attrIds41[7] = 2130969804;

        // attrIds42 starts with four small-valued ids; 2130969345 to 2130969352 form an unbroken
        // run at indices 16-23.
        attrIds42[0] = 16842931;
        attrIds42[1] = 16842964;
        attrIds42[2] = 16842973;
        attrIds42[3] = 16843039;
        attrIds42[4] = 2130968764;
        attrIds42[5] = 2130969078;
        attrIds42[6] = 2130969079;
        attrIds42[7] = 2130969101;
        attrIds42[8] = 2130969112;
        attrIds42[9] = 2130969239;
        attrIds42[10] = 2130969333;
        attrIds42[11] = 2130969335;
        attrIds42[12] = 2130969337;
        attrIds42[13] = 2130969338;
        attrIds42[14] = 2130969339;
        attrIds42[15] = 2130969340;
        attrIds42[16] = 2130969345;
        attrIds42[17] = 2130969346;
        attrIds42[18] = 2130969347;
        attrIds42[19] = 2130969348;
        attrIds42[20] = 2130969349;
        attrIds42[21] = 2130969350;
        attrIds42[22] = 2130969351;
        attrIds42[23] = 2130969352;
        attrIds42[24] = 2130969356;
        attrIds42[25] = 2130969358;
        attrIds42[26] = 2130969360;
        attrIds42[27] = 2130969361;
        attrIds42[28] = 2130969581;
        attrIds42[29] = 2130969796;
        attrIds42[30] = 2130969804;
        // Indices 31-34 hold the run 2130969943-2130969946, and the array ends at 2130970106.
        attrIds42[31] = 2130969943;
        attrIds42[32] = 2130969944;
        attrIds42[33] = 2130969945;
        attrIds42[34] = 2130969946;
        attrIds42[35] = 2130970106;

        // attrIds9, 20, 43, 45, 46, 54 and 58 each hold a single id, read at index 0.
        attrIds43[0] = 2130969532;

        // attrIds44 holds two large-valued ids, 2130969586 and 2130970182.
        attrIds44[0] = 2130969586;
        attrIds44[1] = 2130970182;

        attrIds45[0] = 2130969327;

        attrIds46[0] = 2130968714;

        // attrIds47 has three small-valued ids at indices 0-2 and ten large-valued ones, ending at
        // 2130970081.
        attrIds47[0] = 16842804;
        attrIds47[1] = 16843087;
        attrIds47[2] = 16843088;
        attrIds47[3] = 2130968660;
        attrIds47[4] = 2130969059;
        attrIds47[5] = 2130969061;
        attrIds47[6] = 2130969112;
        attrIds47[7] = 2130969228;
        attrIds47[8] = 2130969249;
        attrIds47[9] = 2130969636;
        attrIds47[10] = 2130969940;
        attrIds47[11] = 2130969941;
        attrIds47[12] = 2130970081;

        // attrIds48 has seven small-valued ids at indices 0-6, so its first large-valued id,
        // 2130968627, is at index 7.
        attrIds48[0] = 16842804;
        attrIds48[1] = 16842970;
        attrIds48[2] = 16843039;
        attrIds48[3] = 16843087;
        attrIds48[4] = 16843088;
        attrIds48[5] = 16843296;
        attrIds48[6] = 16843364;
        attrIds48[7] = 2130968627;
        attrIds48[8] = 2130968628;
        attrIds48[9] = 2130968642;
        attrIds48[10] = 2130968650;
        attrIds48[11] = 2130968660;
        attrIds48[12] = 2130968900;
        attrIds48[13] = 2130968982;
        attrIds48[14] = 2130969060;
        attrIds48[15] = 2130969235;
        attrIds48[16] = 2130969239;
        attrIds48[17] = 2130969249;
        attrIds48[18] = 2130969308;
        attrIds48[19] = 2130969374;
        attrIds48[20] = 2130969745;
        attrIds48[21] = 2130969746;
        attrIds48[22] = 2130969785;
        attrIds48[23] = 2130969786;
        attrIds48[24] = 2130969787;
        attrIds48[25] = 2130969947;
        attrIds48[26] = 2130969958;
        attrIds48[27] = 2130970178;
        attrIds48[28] = 2130970187;

        // attrIds49 covers 2130969011 to 2130969021 except 2130969016, so from index 5 on an id
        // sits one below its offset from 2130969011; 2130969017, offset 6, is at index 5.
        attrIds49[0] = 2130969011;
        attrIds49[1] = 2130969012;
        attrIds49[2] = 2130969013;
        attrIds49[3] = 2130969014;
        attrIds49[4] = 2130969015;
        attrIds49[5] = 2130969017;
        attrIds49[6] = 2130969018;
        attrIds49[7] = 2130969019;
        attrIds49[8] = 2130969020;
        attrIds49[9] = 2130969021;

        // attrIds50 is the unbroken run 2130968997-2130969003 at indices 0-6, followed by four
        // more ids.
        attrIds50[0] = 2130968997;
        attrIds50[1] = 2130968998;
        attrIds50[2] = 2130968999;
        attrIds50[3] = 2130969000;
        attrIds50[4] = 2130969001;
        attrIds50[5] = 2130969002;
        attrIds50[6] = 2130969003;
        attrIds50[7] = 2130969796;
        attrIds50[8] = 2130969804;
        attrIds50[9] = 2130969940;
        attrIds50[10] = 2130969941;

        // attrIds51 ends with the common pair 2130969796 and 2130969804 at indices 6 and 7.
        attrIds51[0] = 16843039;
        attrIds51[1] = 16843040;
        attrIds51[2] = 16843840;
        attrIds51[3] = 2130968660;
        attrIds51[4] = 2130968709;
        attrIds51[5] = 2130969009;
        attrIds51[6] = 2130969796;
        attrIds51[7] = 2130969804;

        // attrIds52 has five small-valued ids and then 25 large-valued ones; the run
        // 2130970067-2130970071 sits at indices 16-20.
        attrIds52[0] = 16842766;
        attrIds52[1] = 16842788;
        attrIds52[2] = 16843078;
        attrIds52[3] = 16843486;
        attrIds52[4] = 16843487;
        attrIds52[5] = 2130969236;
        attrIds52[6] = 2130969237;
        attrIds52[7] = 2130969368;
        attrIds52[8] = 2130969369;
        attrIds52[9] = 2130969587;
        attrIds52[10] = 2130970054;
        attrIds52[11] = 2130970055;
        attrIds52[12] = 2130970056;
        attrIds52[13] = 2130970061;
        attrIds52[14] = 2130970062;
        attrIds52[15] = 2130970063;
        attrIds52[16] = 2130970067;
        attrIds52[17] = 2130970068;
        attrIds52[18] = 2130970069;
        attrIds52[19] = 2130970070;
        attrIds52[20] = 2130970071;
        attrIds52[21] = 2130970075;
        attrIds52[22] = 2130970076;
        attrIds52[23] = 2130970077;
        attrIds52[24] = 2130970112;
        attrIds52[25] = 2130970113;
        attrIds52[26] = 2130970114;
        attrIds52[27] = 2130970119;
        attrIds52[28] = 2130970120;
        attrIds52[29] = 2130970121;

        // attrIds53 starts with 16843039, which also appears in attrIds7, 10, 42, 48, 51 and 59.
        attrIds53[0] = 16843039;
        attrIds53[1] = 2130968610;
        attrIds53[2] = 2130968630;
        attrIds53[3] = 2130968657;
        attrIds53[4] = 2130968660;
        attrIds53[5] = 2130968661;
        attrIds53[6] = 2130969112;
        attrIds53[7] = 2130969552;
        attrIds53[8] = 2130969796;
        attrIds53[9] = 2130969804;

        attrIds54[0] = 2130970179;

        // attrIds55 is the only array with no large-valued id, and its first entry, 16842754, is
        // the smallest value in the class.
        attrIds55[0] = 16842754;
        attrIds55[1] = 16842994;
        attrIds55[2] = 16843087;

        // attrIds56 covers 2130969964 to 2130969992 minus 2130969986 and 2130969989, so indices
        // 0-21 equal the id minus 2130969964, indices 22-23 that minus one, and 24-26 that minus
        // two; 2130969990 gives 26 - 2 = 24.
        attrIds56[0] = 2130969964;
        attrIds56[1] = 2130969965;
        attrIds56[2] = 2130969966;
        attrIds56[3] = 2130969967;
        attrIds56[4] = 2130969968;
        attrIds56[5] = 2130969969;
        attrIds56[6] = 2130969970;
        attrIds56[7] = 2130969971;
        attrIds56[8] = 2130969972;
        attrIds56[9] = 2130969973;
        attrIds56[10] = 2130969974;
        attrIds56[11] = 2130969975;
        attrIds56[12] = 2130969976;
        attrIds56[13] = 2130969977;
        attrIds56[14] = 2130969978;
        attrIds56[15] = 2130969979;
        attrIds56[16] = 2130969980;
        attrIds56[17] = 2130969981;
        attrIds56[18] = 2130969982;
        attrIds56[19] = 2130969983;
        attrIds56[20] = 2130969984;
        attrIds56[21] = 2130969985;
        attrIds56[22] = 2130969987;
        attrIds56[23] = 2130969988;
        attrIds56[24] = 2130969990;
        attrIds56[25] = 2130969991;
        attrIds56[26] = 2130969992;

        // attrIds57 has twelve small-valued ids at indices 0-11, more than any other array, then
        // four large-valued ones.
        attrIds57[0] = 16842901;
        attrIds57[1] = 16842902;
        attrIds57[2] = 16842903;
        attrIds57[3] = 16842904;
        attrIds57[4] = 16842906;
        attrIds57[5] = 16842907;
        attrIds57[6] = 16843105;
        attrIds57[7] = 16843106;
        attrIds57[8] = 16843107;
        attrIds57[9] = 16843108;
        attrIds57[10] = 16843692;
        attrIds57[11] = 16844165;
        attrIds57[12] = 2130969215;
        attrIds57[13] = 2130969225;
        attrIds57[14] = 2130970000;
        attrIds57[15] = 2130970050;

        // attrIds58 holds one id, 2130970045, read at index 0.
        attrIds58[0] = 2130970045;

        // attrIds59 has seven small-valued ids; indices 7-17 are the run of eleven ids
        // 2130968769-2130968779.
        attrIds59[0] = 16842766;
        attrIds59[1] = 16842906;
        attrIds59[2] = 16843039;
        attrIds59[3] = 16843071;
        attrIds59[4] = 16843088;
        attrIds59[5] = 16843095;
        attrIds59[6] = 16843098;
        attrIds59[7] = 2130968769;
        attrIds59[8] = 2130968770;
        attrIds59[9] = 2130968771;
        attrIds59[10] = 2130968772;
        attrIds59[11] = 2130968773;
        attrIds59[12] = 2130968774;
        attrIds59[13] = 2130968775;
        attrIds59[14] = 2130968776;
        attrIds59[15] = 2130968777;
        attrIds59[16] = 2130968778;
        attrIds59[17] = 2130968779;
        // Indices 18-23 are the run 2130969022-2130969027, and indices 26-33 the run
        // 2130969119-2130969126.
        attrIds59[18] = 2130969022;
        attrIds59[19] = 2130969023;
        attrIds59[20] = 2130969024;
        attrIds59[21] = 2130969025;
        attrIds59[22] = 2130969026;
        attrIds59[23] = 2130969027;
        attrIds59[24] = 2130969036;
        attrIds59[25] = 2130969038;
        attrIds59[26] = 2130969119;
        attrIds59[27] = 2130969120;
        attrIds59[28] = 2130969121;
        attrIds59[29] = 2130969122;
        attrIds59[30] = 2130969123;
        attrIds59[31] = 2130969124;
        attrIds59[32] = 2130969125;
        attrIds59[33] = 2130969126;
        attrIds59[34] = 2130969131;
        attrIds59[35] = 2130969133;
        attrIds59[36] = 2130969134;
        attrIds59[37] = 2130969135;
        attrIds59[38] = 2130969136;
        attrIds59[39] = 2130969137;
        attrIds59[40] = 2130969139;
        attrIds59[41] = 2130969140;
        attrIds59[42] = 2130969143;
        attrIds59[43] = 2130969243;
        attrIds59[44] = 2130969244;
        attrIds59[45] = 2130969245;
        attrIds59[46] = 2130969246;
        attrIds59[47] = 2130969258;
        attrIds59[48] = 2130969259;
        attrIds59[49] = 2130969260;
        attrIds59[50] = 2130969261;
        // Indices 51-55 are the run 2130969670-2130969674, and indices 64-70 the run
        // 2130969921-2130969927.
        attrIds59[51] = 2130969670;
        attrIds59[52] = 2130969671;
        attrIds59[53] = 2130969672;
        attrIds59[54] = 2130969673;
        attrIds59[55] = 2130969674;
        attrIds59[56] = 2130969684;
        attrIds59[57] = 2130969685;
        attrIds59[58] = 2130969686;
        attrIds59[59] = 2130969697;
        attrIds59[60] = 2130969698;
        attrIds59[61] = 2130969699;
        attrIds59[62] = 2130969796;
        attrIds59[63] = 2130969804;
        attrIds59[64] = 2130969921;
        attrIds59[65] = 2130969922;
        attrIds59[66] = 2130969923;
        attrIds59[67] = 2130969924;
        attrIds59[68] = 2130969925;
        attrIds59[69] = 2130969926;
        attrIds59[70] = 2130969927;
        attrIds59[71] = 2130969955;
        attrIds59[72] = 2130969956;
        attrIds59[73] = 2130969957;

        // attrIds60 starts with 16842804, as do attrIds10, 37, 47, 48 and 61.
        attrIds60[0] = 16842804;
        attrIds60[1] = 2130969127;
        attrIds60[2] = 2130969128;

        // attrIds61 has seven small-valued ids followed by two large-valued ones, ending at
        // 2130969822.
        attrIds61[0] = 16842804;
        attrIds61[1] = 16842904;
        attrIds61[2] = 16842965;
        attrIds61[3] = 16842998;
        attrIds61[4] = 16843071;
        attrIds61[5] = 16843072;
        attrIds61[6] = 16843087;
        attrIds61[7] = 2130968660;
        attrIds61[8] = 2130969822;
    }
}
