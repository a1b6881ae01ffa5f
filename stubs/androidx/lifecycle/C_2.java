// Stand-in for a renamed androidx.lifecycle class that TaggedAdapter(int) holds for kinds it has no
// other target for; the served library has no class of this name.
package androidx.lifecycle;

public class C_2 {
}
