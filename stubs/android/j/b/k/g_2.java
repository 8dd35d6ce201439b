// Stand-in for AppCompat's AlertDialog and its Builder (`a`, params in field `a`): the framework AlertDialog.
package j.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g_2 extends AlertDialog {

    g_2(Context context, int theme) {
        super(context, theme);
    }

    /** The builder's parts: title, message, positive and negative button text and listener. */
    public static class Params {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
    }

    public static class a {
        public final Params a = new Params();
        private final Context context;
        private final int theme;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog; a button appears only when its text is set. */
        public g_2 a() {
            g_2 dialog = new g_2(context, theme);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
            }
            return dialog;
        }

        public g_2 b() {
            g_2 dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
