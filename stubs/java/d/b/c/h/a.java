// Stand-in for AppCompat's alert dialog builder, shown as a framework AlertDialog.
package d.b.c.h;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class a {
    public final AlertController.b a_4;

    public a(Context context) {
        a_4 = new AlertController.b(context);
    }

    /** Builds the dialog from the parameters and shows it. */
    public AlertDialog d() {
        AlertController.b params = a_4;
        return new AlertDialog.Builder(params.a).setTitle(params.e).setIcon(params.c)
                .setItems(params.n, params.p).show();
    }
}
