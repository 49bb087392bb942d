// Stand-in for AppCompat's drawer arrow drawable: a plain bar whose level follows the drawer.
package d.b.d.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class d_2 extends ColorDrawable {
    public d_2(Context context) {
        super(Color.GRAY);
    }

    public void setProgress(float progress) {
        setLevel((int) (progress * 10000));
    }
}
