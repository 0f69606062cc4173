// Stand-in for the Play Core OnCompleteListener.
package b6;

import androidx.emoji2.text.s;

public interface a_2 {
    void a(s task);
}
