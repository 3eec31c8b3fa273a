// Stand-in for the obfuscated pinyin4j case option (b.a.a.a.a_2): a = upper case, b = lower case.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;

public final class a_2 {
    public static final a_2 a = new a_2(HanyuPinyinCaseType.UPPERCASE);
    public static final a_2 b = new a_2(HanyuPinyinCaseType.LOWERCASE);

    final HanyuPinyinCaseType value;

    private a_2(HanyuPinyinCaseType value) {
        this.value = value;
    }
}
