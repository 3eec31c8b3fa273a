// Stand-in for the obfuscated pinyin4j output format (b.a.a.a.b_2); wraps pinyin4j's format.
package b.a.a.a;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class b_2 {
    public final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public void a(a_2 caseType) {
        format.setCaseType(caseType.value);
    }

    public void a(c toneType) {
        format.setToneType(toneType.value);
    }

    public void a(d vCharType) {
        format.setVCharType(vCharType.value);
    }
}
