// Stand-in for the obfuscated pinyin4j format error (b.a.a.a.a.a_2); carries pinyin4j's exception.
package b.a.a.a.a;

public class a_2 extends Exception {
    public a_2(Throwable cause) {
        super(cause);
    }
}
