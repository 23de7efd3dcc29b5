// Stand-in for the bottom-sheet alert dialog library, which no registry here serves. Its shortened
// names are kept as FullscreenActivity_ViewBinding and ColorPickerView write them: g_2 the dialog,
// a its builder, f_2 the builder's params, c_2 an action button, d_2 / b_2 / e_2 the button's
// style, the button's alignment and the dialog's style.
package e.c.a;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the params' view (l) at the bottom of the screen on a background of colour m, with the
 * params' buttons (o) under it; p tells whether a tap outside or back cancels it.
 */
public class g_2 extends Dialog {
    public f_2 c_4;

    public g_2(Context context, f_2 params) {
        super(context);
        c_4 = params;
    }

    public g_2(Context context, int theme, f_2 params) {
        super(context, theme);
        c_4 = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(c_4.m);
        if (c_4.l.getParent() != null) {
            ((ViewGroup) c_4.l.getParent()).removeView(c_4.l);
        }
        sheet.addView(c_4.l);
        for (final c_2 action : c_4.o) {
            Button button = new Button(getContext());
            button.setText(action.b);
            button.setTextColor(action.c);
            button.setBackgroundColor(action.d);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.g.onClick(g_2.this, DialogInterface.BUTTON_POSITIVE);
                }
            });
            sheet.addView(button, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(sheet);
        setCancelable(c_4.p);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(c_4.k == e_2.BOTTOM_SHEET ? Gravity.BOTTOM : Gravity.CENTER);
    }

    public static class a {
        public final f_2 a = new f_2();

        public a(Context context) {
            a.a = context;
        }
    }

    public static class f_2 {
        public Context a;
        public int g;
        public e_2 k;
        public View l;
        public int m;
        public List<c_2> o = new ArrayList<>();
        public boolean p = true;
    }

    public static class c_2 {
        public final Context a;
        public final String b;
        public final int c;
        public final int d;
        public final d_2 e;
        public final b_2 f;
        public final DialogInterface.OnClickListener g;

        public c_2(Context context, String text, int textColor, int backgroundColor, d_2 style,
                   b_2 alignment, DialogInterface.OnClickListener listener) {
            a = context;
            b = text;
            c = textColor;
            d = backgroundColor;
            e = style;
            f = alignment;
            g = listener;
        }
    }

    public enum d_2 {POSITIVE}

    public enum b_2 {JUSTIFIED}

    public enum e_2 {BOTTOM_SHEET}
}
