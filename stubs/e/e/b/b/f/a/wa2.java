// Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it fills no ads.
// Its shortened name is kept as TextHelpers writes it: checks an index against a list.
package e.e.b.b.f.a;

import java.util.List;

public class wa2 {
    public static void W(String name, int index, List list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException(name + ": index " + index + " of " + list.size());
        }
    }
}
