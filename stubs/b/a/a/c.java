// Stand-in for the obfuscated pinyin4j helper (b.a.a.c) that PinyinUtils calls; hands on to pinyin4j.
package b.a.a;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class c {
    /** The pinyin readings of one character in the given format; null when it has none. */
    public static String[] a(char ch, b.a.a.a.b_2 format) throws b.a.a.a.a.a_2 {
        try {
            return PinyinHelper.toHanyuPinyinStringArray(ch, format.format);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new b.a.a.a.a.a_2(e);
        }
    }
}
