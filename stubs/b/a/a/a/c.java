// Stand-in for the obfuscated pinyin4j tone option (b.a.a.a.c): b = no tone marks.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

public final class c {
    public static final c b = new c(HanyuPinyinToneType.WITHOUT_TONE);

    final HanyuPinyinToneType value;

    private c(HanyuPinyinToneType value) {
        this.value = value;
    }
}
