// Stand-in for the gif dialog library's builder: a framework Dialog with an image, title, message and up
// to two buttons, built in code.
package k.e.a.a.a;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import k.e.a.a.b;

public class a_2 {

    public String a;   // title
    public String b;   // message
    public String c_3; // positive button text
    public String d_3; // negative button text
    public String e;   // negative text colour, "#RRGGBB"
    public String f;   // positive text colour
    public b h;        // positive callback
    public b i;        // negative callback
    public boolean j;  // cancelable
    public int k_4;    // image drawable
    private final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    /** Builds and shows the dialog, and returns it so a wait without buttons can be ended. */
    public Dialog a() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(j);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(32, 32, 32, 32);
        ImageView image = new ImageView(activity);
        image.setImageResource(k_4);
        box.addView(image);
        TextView title = new TextView(activity);
        title.setText(a);
        title.setTextSize(20);
        box.addView(title);
        TextView message = new TextView(activity);
        message.setText(b);
        box.addView(message);
        LinearLayout buttons = new LinearLayout(activity);
        button(buttons, dialog, d_3, e, i);
        button(buttons, dialog, c_3, f, h);
        box.addView(buttons);
        dialog.setContentView(box);
        dialog.show();
        return dialog;
    }

    private void button(LinearLayout row, Dialog dialog, String text, String color, b callback) {
        if (text == null) {
            return;
        }
        Button button = new Button(activity);
        button.setText(text);
        if (color != null) {
            button.setTextColor(Color.parseColor(color));
        }
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.a();
            }
        });
        row.addView(button);
    }
}
