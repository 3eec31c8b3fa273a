// Stand-in for the obfuscated pinyin4j "ü" option (b.a.a.a.d): b = written as "v".
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

public final class d {
    public static final d b = new d(HanyuPinyinVCharType.WITH_V);

    final HanyuPinyinVCharType value;

    private d(HanyuPinyinVCharType value) {
        this.value = value;
    }
}
