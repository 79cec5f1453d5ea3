/*
 * Holds integer resource identifiers, grouped by resource kind into nested classes whose fields
 * callers read by name. Outside Styleables, each group's values sit in a numeric band that no
 * other group uses, and the nested classes appear in rising order of those bands. Within a group,
 * field number and numeric order often differ. Styleables holds two kinds of data: arrays of
 * identifiers, many equal to Attributes values, and small integers from 0 to 11 that fit as
 * positions in those arrays. No field is final, so every read fetches the field's current value at
 * run time instead of a constant folded in.
 */
package app.resources;

/**
 * 资源引用 ID 管理类
 * 此类包含所有资源的引用 ID
 */
public final class ResourceIds {

    /**
     * Each nested class is only a holder of static fields and is read as
     * ResourceIds.Animations.animation1 and so on; no instance is needed.
     */
    public static final class Animations {
        public static int animation1 = 2130772022;
    }

    public static final class Mipmaps {
        /**
         * Mipmap values run from 2130837504 to 2130837509 in steps of one, so mipmapN equals
         * 2130837503 plus N.
         */
        public static int mipmap1 = 2130837504;
        public static int mipmap2 = 2130837505;
        public static int mipmap3 = 2130837506;
        public static int mipmap4 = 2130837507;
        public static int mipmap5 = 2130837508;
        public static int mipmap6 = 2130837509;
    }
    
    /**
     * 属性资源引用 ID
     */
    public static final class Attributes {
        /**
         * Attributes is not in numeric order: attribute1 to attribute12 are all larger than
         * attribute13 to attribute38, and attribute13, 2130903075, is the smallest. Most of these
         * values reappear inside Styleables arrays, so a value changed here no longer matches its
         * copy there unless both are changed.
         */
        public static int attribute1 = 2130903356;
        public static int attribute2 = 2130903363;
        public static int attribute3 = 2130903376;
        public static int attribute4 = 2130903377;
        public static int attribute5 = 2130903378;
        public static int attribute6 = 2130903379;
        public static int attribute7 = 2130903380;
        public static int attribute8 = 2130903381;
        public static int attribute9 = 2130903382;
        public static int attribute10 = 2130903388;
        public static int attribute11 = 2130903407;
        public static int attribute12 = 2130903448;
        /**
         * attribute13 and attribute14 are exactly the two entries of styleable1, in this order.
         */
        public static int attribute13 = 2130903075;
        public static int attribute14 = 2130903077;
        public static int attribute15 = 2130903090;
        public static int attribute16 = 2130903092;
        public static int attribute17 = 2130903093;
        public static int attribute18 = 2130903134;
        public static int attribute19 = 2130903208;
        public static int attribute20 = 2130903209;
        public static int attribute21 = 2130903210;
        public static int attribute22 = 2130903212;
        public static int attribute23 = 2130903214;
        public static int attribute24 = 2130903215;
        public static int attribute25 = 2130903217;
        public static int attribute26 = 2130903218;
        public static int attribute27 = 2130903219;
        public static int attribute28 = 2130903220;
        public static int attribute29 = 2130903221;
        public static int attribute30 = 2130903222;
        public static int attribute31 = 2130903223;
        public static int attribute32 = 2130903224;
        public static int attribute33 = 2130903248;
        public static int attribute34 = 2130903311;
        public static int attribute35 = 2130903324;
        public static int attribute36 = 2130903340;
        public static int attribute37 = 2130903345;
        public static int attribute38 = 2130903355;
    }

    public static final class Booleans {
        /**
         * Booleans mostly come in consecutive pairs, 2131034139 and 2131034140, then 174 and 175,
         * then 210 and 211 at the end, while boolean7 and boolean8 stand alone.
         */
        public static int boolean1 = 2131034139;
        public static int boolean2 = 2131034140;
        public static int boolean3 = 2131034174;
        public static int boolean4 = 2131034175;
        public static int boolean5 = 2131034210;
        public static int boolean6 = 2131034211;
        public static int boolean7 = 2131034222;
        public static int boolean8 = 2131034245;
    }

    public static final class Colors {
        /**
         * Colors form two runs in steps of one: color1 to color7 cover 2131099765 to 2131099771,
         * and color8 to color22 cover 2131099787 to 2131099801.
         */
        public static int color1 = 2131099765;
        public static int color2 = 2131099766;
        public static int color3 = 2131099767;
        public static int color4 = 2131099768;
        public static int color5 = 2131099769;
        public static int color6 = 2131099770;
        public static int color7 = 2131099771;
        public static int color8 = 2131099787;
        public static int color9 = 2131099788;
        public static int color10 = 2131099789;
        public static int color11 = 2131099790;
        public static int color12 = 2131099791;
        public static int color13 = 2131099792;
        public static int color14 = 2131099793;
        public static int color15 = 2131099794;
        public static int color16 = 2131099795;
        public static int color17 = 2131099796;
        public static int color18 = 2131099797;
        public static int color19 = 2131099798;
        public static int color20 = 2131099799;
        public static int color21 = 2131099800;
        public static int color22 = 2131099801;
    }

    public static final class Dimensions {
        /**
         * Dimensions form two runs in steps of one: dimension1 to dimension6 from 2131165334, and
         * dimension7 to dimension19 from 2131165356 to 2131165368.
         */
        public static int dimension1 = 2131165334;
        public static int dimension2 = 2131165335;
        public static int dimension3 = 2131165336;
        public static int dimension4 = 2131165337;
        public static int dimension5 = 2131165338;
        public static int dimension6 = 2131165339;
        public static int dimension7 = 2131165356;
        public static int dimension8 = 2131165357;
        public static int dimension9 = 2131165358;
        public static int dimension10 = 2131165359;
        public static int dimension11 = 2131165360;
        public static int dimension12 = 2131165361;
        public static int dimension13 = 2131165362;
        public static int dimension14 = 2131165363;
        public static int dimension15 = 2131165364;
        public static int dimension16 = 2131165365;
        public static int dimension17 = 2131165366;
        public static int dimension18 = 2131165367;
        public static int dimension19 = 2131165368;
    }

    public static final class Drawables {
        /**
         * From drawable1 to drawable31 the fields alternate between two rising series:
         * odd-numbered fields start at 2131230752 and even-numbered fields start at 2131231339.
         */
        public static int drawable1 = 2131230752;
        public static int drawable2 = 2131231339;
        public static int drawable3 = 2131230753;
        public static int drawable4 = 2131231341;
        public static int drawable5 = 2131230754;
        public static int drawable6 = 2131231342;
        public static int drawable7 = 2131230755;
        public static int drawable8 = 2131231343;
        public static int drawable9 = 2131230756;
        public static int drawable10 = 2131231344;
        public static int drawable11 = 2131230757;
        public static int drawable12 = 2131231345;
        public static int drawable13 = 2131230758;
        public static int drawable14 = 2131231346;
        public static int drawable15 = 2131230766;
        public static int drawable16 = 2131231351;
        public static int drawable17 = 2131230768;
        public static int drawable18 = 2131231352;
        public static int drawable19 = 2131230769;
        public static int drawable20 = 2131231357;
        public static int drawable21 = 2131230775;
        public static int drawable22 = 2131231387;
        public static int drawable23 = 2131230777;
        public static int drawable24 = 2131231389;
        public static int drawable25 = 2131230780;
        public static int drawable26 = 2131231390;
        public static int drawable27 = 2131230785;
        public static int drawable28 = 2131231391;
        public static int drawable29 = 2131230786;
        public static int drawable30 = 2131231392;
        public static int drawable31 = 2131230787;
        /**
         * drawable32 to drawable41 form one rising run, from 2131230788 to 2131230941.
         */
        public static int drawable32 = 2131230788;
        public static int drawable33 = 2131230884;
        public static int drawable34 = 2131230891;
        public static int drawable35 = 2131230893;
        public static int drawable36 = 2131230909;
        public static int drawable37 = 2131230922;
        public static int drawable38 = 2131230926;
        public static int drawable39 = 2131230934;
        public static int drawable40 = 2131230935;
        public static int drawable41 = 2131230941;
        /**
         * From drawable42 the fields alternate again. Even-numbered fields run from 2131230726 to
         * 2131230751 in steps of one, ending just below drawable1. Odd-numbered fields climb from
         * 2131230944 to 2131231338, ending just below drawable2. So the smallest Drawables value
         * is in drawable42, not drawable1.
         */
        public static int drawable42 = 2131230726;
        public static int drawable43 = 2131230944;
        public static int drawable44 = 2131230727;
        public static int drawable45 = 2131230946;
        public static int drawable46 = 2131230728;
        public static int drawable47 = 2131230957;
        public static int drawable48 = 2131230729;
        public static int drawable49 = 2131230958;
        public static int drawable50 = 2131230730;
        public static int drawable51 = 2131230963;
        public static int drawable52 = 2131230731;
        public static int drawable53 = 2131230964;
        public static int drawable54 = 2131230732;
        public static int drawable55 = 2131230968;
        public static int drawable56 = 2131230733;
        public static int drawable57 = 2131230970;
        public static int drawable58 = 2131230734;
        public static int drawable59 = 2131230975;
        public static int drawable60 = 2131230735;
        public static int drawable61 = 2131230977;
        public static int drawable62 = 2131230736;
        public static int drawable63 = 2131230978;
        public static int drawable64 = 2131230737;
        public static int drawable65 = 2131230979;
        public static int drawable66 = 2131230738;
        public static int drawable67 = 2131230980;
        public static int drawable68 = 2131230739;
        public static int drawable69 = 2131230998;
        public static int drawable70 = 2131230740;
        public static int drawable71 = 2131231002;
        public static int drawable72 = 2131230741;
        public static int drawable73 = 2131231003;
        public static int drawable74 = 2131230742;
        public static int drawable75 = 2131231005;
        public static int drawable76 = 2131230743;
        public static int drawable77 = 2131231318;
        public static int drawable78 = 2131230744;
        public static int drawable79 = 2131231330;
        public static int drawable80 = 2131230745;
        public static int drawable81 = 2131231331;
        public static int drawable82 = 2131230746;
        public static int drawable83 = 2131231332;
        public static int drawable84 = 2131230747;
        public static int drawable85 = 2131231333;
        public static int drawable86 = 2131230748;
        public static int drawable87 = 2131231335;
        public static int drawable88 = 2131230749;
        public static int drawable89 = 2131231336;
        public static int drawable90 = 2131230750;
        public static int drawable91 = 2131231337;
        public static int drawable92 = 2131230751;
        public static int drawable93 = 2131231338;
    }

    public static final class Ids {
        public static int id1 = 2131296264;
    }

    public static final class Layouts {
        /**
         * layout2 and layout3 are consecutive, and layout4 to layout9 run from 2131427416 to
         * 2131427421; layout1 stands apart.
         */
        public static int layout1 = 2131427405;
        public static int layout2 = 2131427408;
        public static int layout3 = 2131427409;
        public static int layout4 = 2131427416;
        public static int layout5 = 2131427417;
        public static int layout6 = 2131427418;
        public static int layout7 = 2131427419;
        public static int layout8 = 2131427420;
        public static int layout9 = 2131427421;
    }

    public static final class Raw {
        /**
         * raw2 to raw8 run from 2131624001 to 2131624007 in steps of one, while raw1 and raw9 lie
         * well outside that run.
         */
        public static int raw1 = 2131623965;
        public static int raw2 = 2131624001;
        public static int raw3 = 2131624002;
        public static int raw4 = 2131624003;
        public static int raw5 = 2131624004;
        public static int raw6 = 2131624005;
        public static int raw7 = 2131624006;
        public static int raw8 = 2131624007;
        public static int raw9 = 2131624235;
    }

    public static final class Strings {
        /**
         * string2 to string6 run from 2131689765 to 2131689769, and string7 and string8 are a
         * consecutive pair.
         */
        public static int string1 = 2131689641;
        public static int string2 = 2131689765;
        public static int string3 = 2131689766;
        public static int string4 = 2131689767;
        public static int string5 = 2131689768;
        public static int string6 = 2131689769;
        public static int string7 = 2131689879;
        public static int string8 = 2131689880;
    }

    public static final class Styles {
        public static int style1 = 2131820551;
    }
    
    /**
     * 可样式资源引用 ID（包含索引）
     */
    public static final class Styleables {
        /**
         * These index fields hold values from 0 to 11. The largest, 11, is the last position in
         * the twelve-entry arrays styleable9, styleable12 and styleable13. Indexing a shorter
         * array with such a value throws ArrayIndexOutOfBoundsException. Values repeat across
         * fields, as in attr2 and attr3 both 2.
         */
        public static int attr1 = 1;
        public static int attr2 = 2;
        public static int attr3 = 2;
        public static int attr4 = 3;
        public static int attr5 = 3;
        public static int attr6 = 4;
        public static int attr7 = 4;
        public static int attr8 = 5;
        public static int attr9 = 5;
        public static int attr10 = 6;
        public static int attr11 = 6;
        public static int attr12 = 7;
        public static int attr13 = 7;
        public static int attr14 = 8;
        public static int attr15 = 8;
        public static int attr16 = 9;
        public static int attr17 = 9;
        public static int attr18 = 10;
        public static int attr19 = 11;
        /**
         * attr20 has no initializer, so it holds Java's default 0, the first position; the same is
         * true of attr23, attr25, attr35, attr39, attr40, attr43, attr44, attr48, attr50, attr58,
         * attr73 and attr74.
         */
        public static int attr20;
        public static int attr21 = 1;
        public static int attr22 = 2;
        public static int attr23;
        public static int attr24 = 1;
        public static int attr25;
        public static int attr26 = 1;
        public static int attr27 = 2;
        public static int attr28 = 3;
        public static int attr29 = 4;
        public static int attr30 = 5;
        public static int attr31 = 6;
        public static int attr32 = 7;
        public static int attr33 = 8;
        public static int attr34 = 9;
        public static int attr35;
        public static int attr36 = 10;
        public static int attr37 = 1;
        public static int attr38 = 11;
        public static int attr39;
        public static int attr40;
        public static int attr41 = 1;
        public static int attr42 = 1;
        public static int attr43;
        public static int attr44;
        public static int attr45 = 1;
        public static int attr46 = 1;
        public static int attr47 = 2;
        public static int attr48;
        public static int attr49 = 1;
        public static int attr50;
        public static int attr51 = 2;
        public static int attr52 = 1;
        public static int attr53 = 3;
        public static int attr54 = 2;
        public static int attr55 = 4;
        public static int attr56 = 3;
        public static int attr57 = 4;
        /**
         * From attr58 to attr72 two counts interleave: even-numbered fields go 0 to 7 and
         * odd-numbered fields go 5 to 11, so neighbouring fields point at far-apart positions.
         */
        public static int attr58;
        public static int attr59 = 5;
        public static int attr60 = 1;
        public static int attr61 = 6;
        public static int attr62 = 2;
        public static int attr63 = 7;
        public static int attr64 = 3;
        public static int attr65 = 8;
        public static int attr66 = 4;
        public static int attr67 = 9;
        public static int attr68 = 5;
        public static int attr69 = 10;
        public static int attr70 = 6;
        public static int attr71 = 11;
        public static int attr72 = 7;
        public static int attr73;
        public static int attr74;
        public static int attr75 = 1;
        
        /**
         * Every array lists its values in rising numeric order, so values below the Attributes
         * band come first. Values at or above 2130903075 each equal an Attributes field, except
         * 2130903216 in styleable5. The lower values equal no field in this class.
         */
        public static int[] styleable1 = { 2130903075, 2130903077 };
        public static int[] styleable2 = { 2130903092, 2130903407 };
        public static int[] styleable3 = { 2130903345, 2130903363 };
        /**
         * styleable4 begins with three values below the Attributes band and ends with attribute15
         * and attribute33.
         */
        public static int[] styleable4 = { 16843173, 16843551, 16844359, 2130903090, 2130903248 };
        public static int[] styleable5 = { 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221 };
        public static int[] styleable6 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903212, 2130903222, 2130903223, 2130903224, 2130903448 };
        /**
         * styleable8 is styleable7 without its middle entry 16842960, so the value 16842961 is at
         * position 2 in one and at position 1 in the other.
         */
        public static int[] styleable7 = { 16842755, 16842960, 16842961 };
        public static int[] styleable8 = { 16842755, 16842961 };
        public static int[] styleable9 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static int[] styleable10 = { 16843173, 16844052 };
        public static int[] styleable11 = { 2130903340, 2130903355, 2130903356 };
        /**
         * styleable12 and styleable13 share nine values, but not always at the same position. For
         * example, 2130903376 (attribute3) is at position 4 in styleable12 but at position 3 in
         * styleable13, so a position for one array can't be reused for the other. Position 11
         * holds 2130903407 (attribute11) in both arrays.
         */
        public static int[] styleable12 = { 2130903093, 2130903134, 2130903209, 2130903210, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903407 };
        public static int[] styleable13 = { 2130903093, 2130903208, 2130903324, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903382, 2130903388, 2130903407 };
    }
}
