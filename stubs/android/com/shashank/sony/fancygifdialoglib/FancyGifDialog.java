// Stand-in for the gif dialog library (FancyGifDialog and its Builder): a framework Dialog with an image,
// title, message and up to two buttons, built in code.
package com.shashank.sony.fancygifdialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyGifDialog {

    public static class Builder {

        private String title;
        private String message;
        private String positiveBtnText;
        private String negativeBtnText;
        // Button colours, "#RRGGBB"; this stand-in shows them as the button's text colour.
        private String nBtnColor;
        private String pBtnColor;
        private FancyGifDialogListener pListener;
        private FancyGifDialogListener nListener;
        private boolean cancel;
        private int gifImageResource;
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            negativeBtnText = text;
            return this;
        }

        public Builder setPositiveBtnBackground(String color) {
            pBtnColor = color;
            return this;
        }

        public Builder setNegativeBtnBackground(String color) {
            nBtnColor = color;
            return this;
        }

        public Builder setGifResource(int resource) {
            gifImageResource = resource;
            return this;
        }

        public Builder isCancellable(boolean cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder OnPositiveClicked(FancyGifDialogListener listener) {
            pListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyGifDialogListener listener) {
            nListener = listener;
            return this;
        }

        /** Builds and shows the dialog, and returns it so a wait without buttons can be ended. */
        public Dialog build() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(cancel);
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER_HORIZONTAL);
            box.setPadding(32, 32, 32, 32);
            // A plain ImageView shows the resource here, whereas the library uses an animating GIF
            // view.
            ImageView image = new ImageView(activity);
            image.setImageResource(gifImageResource);
            box.addView(image);
            TextView title = new TextView(activity);
            title.setText(this.title);
            title.setTextSize(20);
            box.addView(title);
            TextView message = new TextView(activity);
            message.setText(this.message);
            box.addView(message);
            LinearLayout buttons = new LinearLayout(activity);
            button(buttons, dialog, negativeBtnText, nBtnColor, nListener);
            button(buttons, dialog, positiveBtnText, pBtnColor, pListener);
            box.addView(buttons);
            dialog.setContentView(box);
            dialog.show();
            return dialog;
        }

        private void button(LinearLayout row, Dialog dialog, String text, String color,
                            FancyGifDialogListener callback) {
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
                    callback.OnClick();
                }
            });
            row.addView(button);
        }
    }
}
