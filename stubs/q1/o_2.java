// Stand-in for an obfuscated Google Mobile Ads internal: a Dagger module built with its kind.
package q1;

public class o_2 {
    public o_2(int kind) {}
}
