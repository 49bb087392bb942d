// Stand-in for the material library's Snackbar: its content view is added to the parent while it shows.
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import e.d.b.b.z.o;

public class Snackbar {
    /** Theme attributes that pick the material layout when both are set. */
    public static final int[] s = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    /** Duration: -1 short, 0 long, -2 indefinite, or milliseconds. */
    public int e_4;
    public final ViewGroup parent;
    public final View view;
    public final o.b m = new o.b() {
        @Override
        public void show() {
            parent.addView(view);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            o.b().onDismissed(this);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = content;
    }

    public int i() {
        return e_4;
    }
}
